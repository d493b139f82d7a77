/*
 * Maps a RelativeLayout root, a RecyclerView and an empty-state TextView into
 * DeviceModeRoomSelectBinding and stores a RoomSelectFragment. setVariable with id 5 delegates to
 * setViewModel, which sets dirty bit 0x1, notifies property 5 and schedules a rebind.
 * executeBindings takes and clears the flags but binds no expression, so the fragment is only held
 * in viewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_room_select: finds the views of DeviceModeRoomSelectBinding by id.
 */
public class DeviceModeRoomBinding extends DeviceModeRoomSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are found by id; slot 0, the root, is not in the map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceModeRoomBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceModeRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1 then 2 must match the superclass parameter order; a cast fails if a view's
        // type in the layout changes.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is cast to RelativeLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; a value of another type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectFragment value) {
        // Stored in the superclass field; no view is updated from it.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings false after this pass; no view is
        // touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
