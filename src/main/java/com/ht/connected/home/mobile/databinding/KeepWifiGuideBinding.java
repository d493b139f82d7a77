/*
 * Binding for a twelve-view layout with no binding expressions: two Buttons, three ImageViews and
 * six TextViews found by id, plus a root RelativeLayout. The constructor hands the eleven child
 * views to the PasswordItemBinding superclass, keeps the root privately, clears its tag and
 * schedules a bind. Because executeBindings has nothing to assign, mDirtyFlags only records
 * whether that first pass has run.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class KeepWifiGuideBinding extends PasswordItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {

        // Slots 1 to 11 are resolved by id, and slot 0, the root, is located through its tag,
        // which is why the constructor asks mapBindings for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_keep_wifi_internet, 1);
        sViewsWithIds.put(R.id.tv_guide0, 2);
        sViewsWithIds.put(R.id.iv_device_serial, 3);
        sViewsWithIds.put(R.id.iv_device_wifi_guide, 4);
        sViewsWithIds.put(R.id.tv_guide1, 5);
        sViewsWithIds.put(R.id.tv_guide2, 6);
        sViewsWithIds.put(R.id.tv_guide3, 7);
        sViewsWithIds.put(R.id.tv_guide4, 8);
        sViewsWithIds.put(R.id.tv_guide5, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
    }
    // views
    private final RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1;

    public KeepWifiGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KeepWifiGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order (bindings[11] comes first), so each cast
        // must stay in its position to reach the matching inherited field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // The root is stored here rather than in the superclass, and its tag is cleared once
        // mapBindings has matched it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
