/*
 * Binds one room row in the room selection step of adding an IR remote. Setting the item or the
 * holder stores it, marks a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits. When mask 0x5 matches it refreshes the icon, background and name, and when mask 0x6
 * matches it attaches a reusable click listener bound to the holder. That listener forwards clicks
 * to the holder's onItemClick.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

/**
 * Row binding for a room item: name, icon and checked background from the item, plus a click
 * handler from the view holder.
 */
public class ItemIrRoomBindingImpl extends com.ht.connected.home.mobile.databinding.RoomItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root is not among the superclass's views, so this class holds it itself.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemIrRoomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sViewsWithIds is null because all four slots (root, background, icon, name) are reached
        // through tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIrRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon, slot 1 the container and slot 3 the name, so the array order differs
        // from the argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These fields were assigned by the superclass call above. They must not be touched before
        // it.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Queues the first bind.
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
                // Sets only 0x4, which both masks in executeBindings (0x5 and 0x6) include, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class RoomItemClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on every bind, so a click always reaches the holder from the latest pass that
         * set it.
         */
        private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder.RoomItemViewHolder presenter;
        /**
         * Returns null for a null holder, so the view's click listener is cleared rather than left
         * pointing at nothing.
         */
        public RoomItemClickListener bind(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder.RoomItemViewHolder value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // presenter is non-null whenever this listener is installed on a view, since bind
            // hands out null otherwise.
            this.presenter.onItemClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder.RoomItemViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 6 for the view model and 13 for the item. These ids must match what callers pass to
        // notifyPropertyChanged observers.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock lets a setter that races with this pass
            // leave its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemIsChecked = false;
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType itemRoomType = null;
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem item = this.item;
        // Read once into locals so that one pass works from a single item and a single holder.
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder.RoomItemViewHolder viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnItemClick = null;

        // 0x5 is the item bit plus invalidate-all. With a null item the name is null, the row is
        // unchecked and the room type is null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                itemName = item.getRoomName();
                // isChecked picks the selected background through setSelectRoomBackground below.
                itemIsChecked = item.isChecked();
                itemRoomType = item.getRoomType();
            }
        }
        // 0x6 is the view-model bit plus invalidate-all. One listener object is created once and
        // rebound on each pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null holder skips this block and leaves viewModelOnItemClick null, so the
            // container's listener is cleared.
            if (viewModel != null) {
                // Created on the first bind with a non-null holder and kept for the life of the
                // binding.
                if (mClickListener == null) {
                    mClickListener = new RoomItemClickListener();
                }
                viewModelOnItemClick = mClickListener.bind(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setViewModel alone gives 0x2. That matches 0x6 here but not 0x5, so only
            // the listener is rebound and the name and icon stay as they were.
            this.container.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The static icon and background adapters on RoomItem receive null or false when no
            // item is set.
            com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.setRoomIcon(this.icon, itemRoomType);
            com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.setSelectRoomBackground(this.container, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, itemName);
        }
    }
    /**
     * Null until the first bind with a non-null holder, then reused.
     */
    private RoomItemClickListener mClickListener;
}
