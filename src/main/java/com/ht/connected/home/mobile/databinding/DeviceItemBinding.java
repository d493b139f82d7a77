/*
 * Binds the device item layout by mapping six views into the parent binding's fields: slot 0 is
 * the tagged root layout and slots 1 to 5 are found by id. The binding declares no variables, so
 * its dirty bits only record whether the first bind is still pending. executeBindings writes
 * nothing to the views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.boxed_vertical.BoxedVertical;

public class DeviceItemBinding extends BoxedVerticalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids 1 to 5 fill every slot except the root, which mapBindings locates by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_icon, 1);
        sViewsWithIds.put(R.id.tx_device_name, 2);
        sViewsWithIds.put(R.id.boxed_vertical, 3);
        sViewsWithIds.put(R.id.tx_value, 4);
        sViewsWithIds.put(R.id.tx_control_name, 5);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots, and the private constructor casts each slot to the type the
        // parent constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BoxedVertical) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        // Clears the binding tag of the root layout, slot 0, once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect, which makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit this class ever sets. It keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
