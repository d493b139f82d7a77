/*
 * Binds a device group row whose views all go to the GroupItemBinding superclass as plain
 * references. No binding expression writes to these views. The group item and device detail
 * setters only store their values, and executeBindings only clears the dirty flags, so this class
 * writes nothing to the views itself. hasPendingBindings stays true from construction until the
 * first executeBindings pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import com.ht.connected.home.mobile.R;

public class DeviceGroupItemBinding extends com.ht.connected.home.mobile.databinding.GroupItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 come from view ids and slot 0 is the root, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.ll_cmd, 3);
        sViewsWithIds.put(R.id.btn_context1, 4);
        sViewsWithIds.put(R.id.tv_context1, 5);
        sViewsWithIds.put(R.id.tv_context2, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.view_clicked, 8);
        sViewsWithIds.put(R.id.rl_loading, 9);
    }

    public DeviceGroupItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. Slot 4, the
        // context button, comes first, and slot 0, the root, comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the superclass's titleLayout view; setRootTag then tags the root with
        // this binding.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind. Since executeBindings ignores the bits, this only
        // marks the binding pending until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending while any bit is set, starting from the all-ones initial value.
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setGroupItem(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem GroupItem) {
        // Stored without setting a dirty bit or requesting a rebind, since executeBindings never
        // reads it.
        this.mGroupItem = GroupItem;
    }
    @Override
    public void setDeviceDetail(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.device_detail.holder.TraitItemView DeviceDetail) {
        // Like setGroupItem, this only stores the value and triggers no rebind.
        this.mDeviceDetail = DeviceDetail;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
