/*
 * Connects the room-add screen to its RoomRegistAddActivity. The constructor finds the back
 * button, content frame and title by id, passes them to the superclass, and forces a full rebind.
 * Setting the activity raises a dirty bit and requests a rebind. The later pass attaches one
 * shared ClickListener to the back button, and that listener calls the activity's onClicked. The
 * flags are read and written under a lock on the binding.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for act_room_add: finds the views of RoomRegistAddActivityBinding by id.
 */
public class RoomRegistAddBinding extends RoomRegistAddActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the views that have ids, and slot 0 is the root. This matches the count
        // of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RoomRegistAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RoomRegistAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types at these slots and follow the superclass's parameter
        // order, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full rebind queued here gives the back button its listener on the first pass, or
        // clears it if no activity has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than BR.activity returns false and stores nothing.
        if (BR.activity == variableId) {
            setActivity((com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity value) {
        this.activity = value;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed. executeBindings tests it together with the
            // full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together keeps a concurrent setter's bit for the next
            // pass. For example, the constructor leaves 0x2, and 0x2 & 0x3 is 2, which is nonzero,
            // so the button is wired.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity handler = this.activity;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // One listener per binding. Changing the activity only retargets it through
                // setValue.
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            this.backButton.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Forwards clicks to onClicked on the activity and passes along the view that was clicked.
     */
    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity value) {
            this.value = value;
            // A null target returns null, so no view holds a forwarder that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClicked(view);
        }
    }
}
