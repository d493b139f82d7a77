/*
 * Holds the room-setting layout's views for RoomSettingBinding: the root, plus a text view and a
 * RecyclerView found by id. The constructor maps three slots, clears the root tag and calls
 * invalidateAll, which sets the shared dirty flags and schedules a pass. setViewModel only keeps
 * the fragment in mViewModel, with no flag change and no rebind. executeBindings just zeroes the
 * flags under the lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;

/**
 * Binds the room-setting layout. No view here reads a bound variable, so a rebind only clears the
 * dirty flags.
 */
public class FragRoomSettingBindingImpl extends RoomSettingBinding {

    /**
     * Null because the layout merges no included bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
     * start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.rv_room, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingFragment ViewModel) {
        // Other code has to read mViewModel itself, because changing it never schedules a pass
        // here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what lets hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
