/*
 * Concrete binding for the device search progress layout. It maps eleven view ids plus the root to
 * slots in one array, casts each slot to its view type and passes the views to the
 * DeviceModeSearchBinding constructor. setPresenter stores a DeviceModeSearchFragment. The rebind
 * cycle only tracks a dirty mask: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchFragment;

public class SearchProgressBinding extends DeviceModeSearchBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the indexes run from 1 to 11 and the array needs 12 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sub_title, 1);
        sViewsWithIds.put(R.id.iv_circle, 2);
        sViewsWithIds.put(R.id.iv_loading_point_1, 3);
        sViewsWithIds.put(R.id.iv_loading_point_2, 4);
        sViewsWithIds.put(R.id.iv_loading_point_3, 5);
        sViewsWithIds.put(R.id.tv_percent, 6);
        sViewsWithIds.put(R.id.ll_key, 7);
        sViewsWithIds.put(R.id.tv_key_title, 8);
        sViewsWithIds.put(R.id.tv_key_first, 9);
        sViewsWithIds.put(R.id.tv_key_middle, 10);
        sViewsWithIds.put(R.id.tv_key_residuum, 11);
    }

    /**
     * The root RelativeLayout from slot 0, kept here because the superclass constructor takes only
     * the eleven child views.
     */
    private final RelativeLayout mRoot;

    public SearchProgressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 12-slot array, one slot for each
        // sViewsWithIds entry plus the root. The count must grow with every id added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. For example,
        // slot 8 (tv_key_title) comes after slots 9 to 11, and slot 1 (tv_sub_title) is passed
        // last. The 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding on it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty mask and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void setPresenter(DeviceModeSearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the same lock the other methods use. No view is written, so after
        // this call hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending, including the all-ones starting value, until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than combining it with the old value, then requests the rebind
        // outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
