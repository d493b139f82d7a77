/*
 * Binds one room-select row from a RoomItem and a RoomItemViewHolder presenter. Setters store
 * their value, OR in a dirty bit (0x1 for the item, 0x2 for the presenter) and request a rebind.
 * executeBindings takes the bits and writes the icon, background and name under mask 5, and the
 * frame's click listener under mask 6. invalidateAll's bit 4 falls in both masks.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.holder.RoomItemViewHolder;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

/**
 * Binding for one room-select row. It shows the room icon and name, shows the checked state on the
 * frame, and forwards frame clicks to the row's presenter.
 */
public class ItemRoomBindingImpl extends RoomSelectItemBinding {

    /**
     * Both are null because the layout has no includes and no views looked up by id. All four
     * slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * This listener is created on the first pass that has a presenter and is then reused, with
     * only its target swapped.
     */
    private RoomSelectClickListener clickListener;

    // views
    private final FrameLayout rootLayout;

    public ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 4 slots. Slot 0 is the root layout; slots 1 to 3 are the frame,
        // icon and name passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow RoomSelectItemBinding's constructor order: icon (slot 2), frame (slot
        // 1), name (slot 3). A local field count of 0 means only the setters start a rebind.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
        );

        // The mapped views have their binding tags cleared, which frees the tags for other use.
        this.iconImage.setTag(null);

        this.frameLayout.setTag(null);

        // initialize

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        this.nameText.setTag(null);
        // setRootTag tags the root so this binding can be found from the view.
        setRootTag(root);
        // This sets bit 4, so the first pass writes every view before any setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while a setter or invalidateAll has left a bit that executeBindings has
            // not yet cleared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything. Masks 5 (item or all) and 6 (presenter or all) both
            // match it, so one pass refreshes every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RoomItem item = this.item;
        RoomItemViewHolder presenter = this.presenter;

        boolean roomItemIsChecked = false;

        RoomItem.RoomType roomItemRoomType = null;

        String roomItemRoomName = null;

        // Example: setItem alone leaves 0x1. Since 0x1 & 5 = 1 the item is read, and since 0x1 & 6
        // = 0 the listener step is skipped.
        if ((dirtyFlags & 5) != 0) {

            // A null item leaves the defaults (false, null type, null name), so a reused row is
            // cleared rather than keeping stale content.
            if (item != null) {
                // read item.isChecked

                roomItemIsChecked = item.isChecked();
                // read item.getRoomType

                roomItemRoomType = item.getRoomType();
                // read item.getRoomName

                roomItemRoomName = item.getRoomName();
            }
        }

        RoomSelectClickListener roomItemPresenterOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 6) != 0) {

            if (presenter != null) {
                // read presenter::onItemClick

                roomItemPresenterOnItemClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new RoomSelectClickListener()) : clickListener;
                roomItemPresenterOnItemClickAndroidViewViewOnClickListener = roomItemPresenterOnItemClickAndroidViewViewOnClickListener.setHandler(presenter);
            }
        }

        if ((dirtyFlags & 5) != 0) {


            // The icon, background and name are always written together under mask 5, even when
            // only one of the item's values changed.
            RoomItem.setRoomIcon(this.iconImage, roomItemRoomType);


            com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.setSelectRoomBackground(this.frameLayout, roomItemIsChecked);


            TextViewBindingAdapter.setText(this.nameText, roomItemRoomName);
        }
        if ((dirtyFlags & 6) != 0) {


            // With a null presenter the listener is null, which removes the frame's click
            // listener.
            this.frameLayout.setOnClickListener(roomItemPresenterOnItemClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class RoomSelectClickListener implements View.OnClickListener {
        private RoomItemViewHolder value;

        public RoomSelectClickListener setHandler(RoomItemViewHolder value) {
            this.value = value;
            // A null handler returns null, so the view gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onItemClick(view);
        }
    }
    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.holder.RoomItemViewHolder Presenter) {
        // The presenter is stored before bit 0x2 is set under the lock, so the pass that sees the
        // bit reads the new presenter.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(RoomItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 is not in mask 6, so an item change leaves the frame's click listener as it
            // is.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
