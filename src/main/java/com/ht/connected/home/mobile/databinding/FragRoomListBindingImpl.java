/*
 * Attaches a RoomRegistFragment presenter to the room-registration list layout, where only the
 * empty-list layout gets a bound click listener. The constructor maps six slots, passes them to
 * RoomRegistrationListBinding, clears the tags of the two tagged views and schedules a full pass
 * with bit 0x4. setPresenter stores the presenter, ORs in bit 0x2 and requests a rebind.
 * executeBindings swaps the flags out under the lock, and when either bit is present it points
 * emptyLayout at a reused RoomRegistrationClickHandler, or at null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistFragment;

/**
 * Binds only the empty-list layout, whose click goes to the presenter's onSaveClick. The bits are
 * shifted up by one: 0x2 means presenter changed, 0x4 means rebind all, and 0x1 is unused.
 */
public class FragRoomListBindingImpl extends RoomRegistrationListBinding {

    /**
     * Null because the layout merges no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views listed here get no bound values. They are mapped only so the base class can
     * hold them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_list, 2);
        sViewsWithIds.put(R.id.sr_room, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    // listeners
    private RoomRegistrationClickHandler mOldListener;

    public FragRoomListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 and 1 are not in sViewsWithIds. These two views have their tag reset to null
        // after mapping.
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Called after the views are assigned, because the first pass sets a listener on
        // emptyLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Rebind-all here is 0x4, not 0x2 as in the other bindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value, before the constructor's invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RoomRegistFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Without 0x2 the next executeBindings() skips the listener block, whose mask is 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: a presenter set after construction but before the first pass leaves 0x4 |
            // 0x2 = 0x6 here. The field is cleared to 0, and 0x6 & 0x6 is nonzero, so the listener
            // is rebuilt.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistFragment presenter = this.presenter;
        com.ht.connected.home.mobile.databinding.FragRoomListBindingImpl.RoomRegistrationClickHandler presenterOnSaveClickAndroidViewViewOnClickListener = null;

        // 0x6 is 0x2 or 0x4. A null presenter leaves the listener null, which clears the click
        // listener on emptyLayout.
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter::onSaveClick(android.view.View)
                    presenterOnSaveClickAndroidViewViewOnClickListener = (((mOldListener == null) ? (mOldListener = new RoomRegistrationClickHandler()) : mOldListener).withPresenter(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only emptyLayout receives a click listener. tv_save and the list get none from this
            // binding.
            this.emptyLayout.setOnClickListener(presenterOnSaveClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x2 presenter changed, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class RoomRegistrationClickHandler implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks go to. withPresenter updates it in place.
         */
        private RoomRegistFragment value;

        /**
         * Returns null for a null presenter so that no listener without a target is attached.
         * executeBindings only calls it with a non-null presenter.
         */
        public RoomRegistrationClickHandler withPresenter(RoomRegistFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onSaveClick, not onClick; the clicked view is the empty-list layout.
            this.value.onSaveClick(view);
        }
    }
}
