/*
 * Maps the room list layout into a RoomRegistrationBinding but binds no data. mapBindings finds
 * the root as slot 0 and finds the empty-list text and the room recycler view by id. The
 * constructor marks a pass pending, and executeBindings only clears the dirty flags, so a stored
 * EditRoomFragment never reaches a view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.EditRoomFragment;

/**
 * Binds no expressions. The views are only mapped and exposed.
 */
public class FragEditRoomBindingImpl extends RoomRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_list, 1);
        sViewsWithIds.put(R.id.rv_room, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragEditRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count. Slots 0 to 2 are read in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: the root from slot 0, the
     * recycler view from slot 2, then the text from slot 1.
     */
    private FragEditRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, because no view
     * depends on it.
     */
    @Override
    public void setPresenter(@Nullable EditRoomFragment ViewModel) {
            this.mViewModel = ViewModel;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only marks a pass as pending, because executeBindings never
                // tests individual bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Executes Binding
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. After the first pass, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
