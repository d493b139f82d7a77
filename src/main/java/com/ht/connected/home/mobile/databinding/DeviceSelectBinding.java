/*
 * Binding for a layout whose root RelativeLayout holds a LinearLayout, a RecyclerView and a
 * Button, all handed to the RoomListBinding superclass. It has no binding expressions, so
 * mDirtyFlags only tracks whether the first, empty executeBindings pass has run.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class DeviceSelectBinding extends RoomListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are resolved by id, and slot 0, the root, is found through its tag, which
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.rvSelect, 2);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.btn_cancel, 3);
    }

    // dirty flag
    private  long mDirtyFlags = -1;

    public DeviceSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, with slot 0 in second position
        // as the root RelativeLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.Button) bindings[3]
        );
        this.contentLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since this binding has nothing to assign to views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
