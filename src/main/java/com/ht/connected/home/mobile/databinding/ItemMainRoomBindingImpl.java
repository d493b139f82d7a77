/*
 * Binds a Room and its RoomViewHolder to a row on the main home screen. setRoom and setHomeItem
 * store their value, set bit 1 or 2, announce property id 13 or 6 and ask for a rebind.
 * executeBindings takes and clears the bits under a lock. Mask 5 refreshes the divider and the
 * name, and mask 6 installs the shared RoomClickListener, which is the only path from a row tap to
 * the holder.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.room.RoomViewHolder;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

/**
 * Binds a Room to a list row. It shows the nickname, shows the divider only when the room is
 * checked, and forwards row clicks to the RoomViewHolder.
 */
public class ItemMainRoomBindingImpl extends MainHomeRoomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null until a bind sees a non-null holder. After that, the same instance is rebound each
     * time.
     */
    private RoomClickListener clickListener;
    // 1: room changed, 2: holder changed, 4: invalidate all
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id table, all three views are located by their binding tags, and mapBindings is
        // sized 3 for slots 0-2.
        sViewsWithIds = null;
    }

    public ItemMainRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMainRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the divider and slot 1 the name, passed in the order
        // the superclass expects.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (View) bindings[2], (TextView) bindings[1]);
        rootLayout.setTag(null);
        divider.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        // Sets bit 4 and requests the first bind, which covers both masks.
        invalidateAll();
    }

    @Override
    public void setHomeItem(RoomViewHolder homeItem) {
        this.homeItem = homeItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRoom(Room room) {
        this.room = room;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dividerVisible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter that arrives mid-bind sets a new bit and
            // schedules another pass.
            this.dirtyFlags = 0L;
        }
        Room item = room;
        RoomViewHolder presenter = homeItem;
        // These defaults stand when the room is null: no name, and isChecked false, so the divider
        // becomes GONE.
        String name = null;
        dividerVisible = 0;
        // Example: setRoom then setHomeItem before a bind leave flags at 3. 3 & 5 is 1, so the
        // name and divider update, and 3 & 6 is 2, so the listener is rebound.
        long dirtyFlags2 = dirtyFlags & 5L;
        if (dirtyFlags2 != 0L) {
            boolean isChecked = false;
            if (item != null) {
                isChecked = item.isChecked();
                name = item.getNickname();
            }
            if (dirtyFlags2 != 0L) {
                dirtyFlags |= isChecked ? 16L : 8L;
            }
            // 8 is View.GONE. An unchecked room hides the divider, and a checked one leaves it
            // VISIBLE (0).
            if (!isChecked) {
                dividerVisible = 8;
            }
        }
        RoomClickListener listenerPresenter = null;
        // The listener is reused across rebinds. A null holder leaves it null, so the row's click
        // listener is cleared.
        if ((dirtyFlags & 6L) != 0L && presenter != null) {
            RoomClickListener listenerPresenter2 = clickListener;
            if (listenerPresenter2 == null) {
                listenerPresenter2 = new RoomClickListener();
                clickListener = listenerPresenter2;
            }
            // withHolder returns this same listener, now pointing at the current holder.
            listenerPresenter = listenerPresenter2.withHolder(presenter);
        }
        // Mask 6 means the holder changed (2) or everything was invalidated (4).
        if ((dirtyFlags & 6L) != 0L) {
            rootLayout.setOnClickListener(listenerPresenter);
        }
        if ((dirtyFlags & 5L) != 0L) {
            divider.setVisibility(dividerVisible);
            // A null name from a missing room is passed straight to setText.
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops any pending bits and leaves only 4, which both masks include.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public static class RoomClickListener implements View.OnClickListener {
        private RoomViewHolder holder;

        public RoomClickListener withHolder(RoomViewHolder value) {
            this.holder = value;
            // Returning null for a null holder lets the caller clear the row's listener with the
            // same call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Assumes a non-null holder, which withHolder guarantees for any listener it returns.
            this.holder.onItemClicked(view);
        }
    }
}
