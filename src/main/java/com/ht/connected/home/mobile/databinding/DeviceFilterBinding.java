/*
 * Binds the filter screen's 24 views to a superclass that holds them, along with a history
 * fragment as its view model. The constructor passes slots 1 to 23 in the superclass parameter
 * order and keeps slot 0 as the root RelativeLayout. setViewModel only stores the fragment. It
 * sets no dirty bit and requests no rebind. Dirty flags only drive hasPendingBindings until
 * executeBindings zeroes them.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.ht.connected.home.mobile.R;

/**
 * The binding for the filter layout. No expression in it reads the view model, so executeBindings has nothing to
 * bind and only clears the flags.
 */
public class DeviceFilterBinding extends SceneHistoryBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 are keyed by id. Slot 0, the root, has no entry and is found as the tagged
        // root. The last four entries name the same R class by its full name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_filter, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.rl_check, 8);
        sViewsWithIds.put(R.id.all_check, 9);
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.tv_device, 11);
        sViewsWithIds.put(R.id.rl_device, 12);
        sViewsWithIds.put(R.id.fl_box_device, 13);
        sViewsWithIds.put(R.id.tv_homeway, 14);
        sViewsWithIds.put(R.id.rl_homeway, 15);
        sViewsWithIds.put(R.id.fl_box_homeway, 16);
        sViewsWithIds.put(R.id.tv_system, 17);
        sViewsWithIds.put(R.id.rl_system, 18);
        sViewsWithIds.put(R.id.fl_box_system, 19);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_home, 20);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_home_title, 21);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_home_select, 22);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_all_title, 23);
    }
    // views
    private final RelativeLayout rootLayout;

    public DeviceFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the array size, one past slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DeviceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here is not ascending. Each cast must match the superclass parameter at
        // that position, or the cast or the field meaning goes wrong.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[9]
            , (ImageButton) bindings[2]
            , (FlexboxLayout) bindings[13]
            , (FlexboxLayout) bindings[16]
            , (FlexboxLayout) bindings[19]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[1]
            , (ScrollView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag and the first invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code reads bit 0x2. Any nonzero value just makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags start with every bit set, so this returns true even before invalidateAll has run. Only executeBindings
        // brings them back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.main.scene.history.HistoryFragment viewModel) {
        // No bit is set and no rebind is requested here. A new view model takes effect only
        // through code that reads the viewModel field.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed under the same lock that invalidateAll uses to set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
