/*
 * Binds a room group row. The item supplies the device count, label, checked icon and child count.
 * Two boolean fields drive button, status icon and expand-area visibility and the expand
 * indicator. The presenter receives clicks and long clicks. Setters store a value, OR in a bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, computes values for
 * the masks that match, and then writes only the views those masks cover. Derived bits from 0x40
 * to 0x800 live only in the local copy and are never stored back.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.holder.RoomViewHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import java.util.List;

/**
 * Binds one room row. Each input sets a bit in dirtyFlags, and executeBindings only touches the
 * views whose inputs changed. Bits: 0x1 editable, 0x2 item, 0x4 highlighted, 0x8 presenter, 0x20
 * full rebind.
 */
public class ItemRoomGroupBindingImpl extends RoomRegistItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 and 12 are found by view ID rather than by tag. They must stay below the 13
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // iv_icon fills slot 11, passed up as the ImageView after the indicator. expand_handle
        // fills slot 12, passed up as the plain View. Neither has its tag cleared in the
        // constructor.
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.expand_handle, 12);
    }
    // views
    private final LinearLayout expandArea;
    // listeners
    private RoomItemClickListener itemClickListener;
    /**
     * Both listeners are built lazily on the first pass that has a presenter, then retargeted with
     * setValue on later passes.
     */
    private RoomItemLongClickListener longClickListener;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x20 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    public ItemRoomGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array. Every index cast below (0 to 12) must be under
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRoomGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow RoomRegistItemBinding's constructor order, not slot order. For example,
        // slot 0, the CardView, is the fourth view passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The located views have their tags cleared. Only the root keeps a binding tag, through
        // setRootTag.
        this.button.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.card.setTag(null);
        this.frame.setTag(null);
        this.expandIndicator.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 8 has no field in the base class, so it is held here for the expand area
        // visibility.
        this.expandArea = (android.widget.LinearLayout) bindings[8];
        this.expandArea.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag tags the root view so this binding can be found from it.
        setRootTag(root);
        // This sets bit 0x20, so the first pass writes every view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void setPresenter(RoomViewHolder Presenter) {
        // The field is written before the bit is set under the lock, so a pass that reads 0x8 also
        // sees the new presenter.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Stored in the editable field that executeBindings reads under bit 0x1.
        this.editable = Expanded;
        synchronized (this) {
            // Bit 0x1 feeds mask 0x21 (buttons, status icon, clickability), mask 0x23 (expand
            // indicator) and mask 0x25 (expand area).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
    }

    @Override
    public void setEditable(boolean Editable) {
        // Stored in highlighted, which only feeds the expandArea visibility (bit 0x4 is in mask
        // 0x25).
        this.highlighted = Editable;
        synchronized (this) {
            // Bit 0x4 is matched only by 0x25 and 0x27 among the tested masks, so only the expand
            // area is rewritten.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem Item) {
        // Bit 0x2 refreshes both texts, the checked icon and the expand indicator.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs after this sets its bit for the
        // next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local. A setter that runs during the pass affects the
        // next pass, not this one.
        boolean editableItems = this.editable;
        com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem itemItem = this.item;
        boolean highlightedItems = this.highlighted;
        int roomRegistItemEditableItem = 0;
        java.lang.String roomRegistItemItemRoomItemLabel = null;
        java.lang.String StringValueOfRoomRegistItemItemRoomRoomDeviceCnt = null;
        int roomRegistItemEditableItemItem = 0;
        RoomViewHolder presenter = this.presenter;
        int roomRegistItemEditableView8Gone = 0;
        List<BaseCommonChildItem> roomRegistItemItemRoomItemBaseCommonChildItem = null;
        int RoomRegistItemItemRoomItemBaseCommonChildItemSize = 0;
        boolean RoomRegistItemItemRoomRoomIsChecked = false;
        RoomItemLongClickListener presenterOnLongClick = null;
        RoomItemClickListener presenterOnClick = null;

        // 0x3f covers every input bit and 0x20. With none set, nothing is computed, and every
        // later write is also skipped because its mask is inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The 0x100/0x200 and 0x400/0x800 bits are set on the local copy only. They record
            // which branch of editable was taken in this pass.
            if ((dirtyFlags & 0x27L) != 0) {
                // Mask 0x25 (editable, highlighted or full rebind) records 0x200 when editable is
                // true and 0x100 when it is false. The 0x100 test below picks up that choice.
                if ((dirtyFlags & 0x25L) != 0) {
                    if(editableItems) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(editableItems) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the edit buttons and the status
                    // icon show only while editable is true.
                    roomRegistItemEditableView8Gone = (((editableItems) ? (true) : false)) ? (0) : (8);
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // The label, checked state and count are read only for 0x22 (item or full
                    // rebind), because only the 0x22 write block uses them. An editable change
                    // alone skips these reads.
                    if ((dirtyFlags & 0x22L) != 0) {
                        Room roomRegistItemItemRoom = null;
                        int roomRegistItemItemRoomDeviceCnt = 0;
                        // A null item or room leaves the label null and the count at 0, so
                        // titleText shows "0".
                        if (itemItem != null) {
                            // read item.label
                            roomRegistItemItemRoomItemLabel = itemItem.getLabel();
                            // read item.room
                            roomRegistItemItemRoom = itemItem.getRoom();
                        }
                        if (roomRegistItemItemRoom != null) {
                            // read item.room.isChecked
                            RoomRegistItemItemRoomRoomIsChecked = roomRegistItemItemRoom.isChecked();
                            // read item.room.deviceCnt
                            roomRegistItemItemRoomDeviceCnt = roomRegistItemItemRoom.getDeviceCnt();
                        }
                        // read String.valueOf(item.room.deviceCnt)
                        StringValueOfRoomRegistItemItemRoomRoomDeviceCnt = String.valueOf(roomRegistItemItemRoomDeviceCnt);
                    }
                    // The child list is read for any 0x23 match, so the expand indicator gets the
                    // current count after an editable change as well as an item change.
                    if (itemItem != null) {
                        // read item.baseCommonChildItem
                        roomRegistItemItemRoomItemBaseCommonChildItem = itemItem.getBaseCommonChildItem();
                    }
                    // A null child list counts as size 0.
                    if (roomRegistItemItemRoomItemBaseCommonChildItem != null) {
                        // read item.baseCommonChildItem.size
                        RoomRegistItemItemRoomItemBaseCommonChildItemSize = roomRegistItemItemRoomItemBaseCommonChildItem.size();
                    }
            }

            // Mask 0x28 means the presenter changed or a full rebind. With a null presenter both
            // handlers stay null and the views below lose them.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (presenter != null) {
                        // Each listener is created once and reused; setValue only swaps its
                        // target.
                        if (itemClickListener == null) {
                            itemClickListener = new RoomItemClickListener();
                        }
                        // setValue returns the listener itself here, because presenter is non-null
                        // in this branch.
                        presenterOnClick = itemClickListener.setValue(presenter);
                        if (longClickListener == null) {
                            longClickListener = new RoomItemLongClickListener();
                        }
                        presenterOnLongClick = longClickListener.setValue(presenter);
                    }
            }

            // Reached only when editable is false (0x100); highlighted then decides the
            // visibility.
            if ((dirtyFlags & 0x100L) != 0) {
                if ((dirtyFlags & 0x100L) != 0) {
                        if (highlightedItems){
                                // 0x80 and 0x40 record the highlighted branch in the local copy
                                // only.
                                dirtyFlags |= 0x80L;
                        }
                        else{
                                dirtyFlags |= 0x40L;
                        }
                }
                    // highlighted true gives 0 (VISIBLE) and false gives 8 (GONE). The step below
                    // uses this value only when editable is false.
                    roomRegistItemEditableItem = ((highlightedItems) ? (0) : (8));
            }
            // Example: editable true gives 8 whatever highlighted is. Editable false with
            // highlighted true gives 0, and with highlighted false gives 8.
            if ((dirtyFlags & 0x25L) != 0) {

                    if((editableItems)) {
                            // read editable ? View.GONE:highlighted? View.VISIBLE:View.GONE
                            roomRegistItemEditableItemItem = 8;
                    }
                    else{
                            // read editable ? View.GONE:highlighted? View.VISIBLE:View.GONE
                            roomRegistItemEditableItemItem = roomRegistItemEditableItem;
                    }
            }
        }

        // Example: setExpanded(true) alone gives bit 0x1. Since 0x1 & 0x21 is nonzero, button,
        // leftButton and statusIcon get 0 (visible) and contentLayout becomes clickable. Since 0x1
        // & 0x22 is zero, the texts are not rewritten.
        if ((dirtyFlags & 0x21L) != 0) {

            this.button.setVisibility(roomRegistItemEditableView8Gone);
            this.leftButton.setVisibility(roomRegistItemEditableView8Gone);
            // contentLayout accepts clicks only while editable.
            this.contentLayout.setClickable(editableItems);
            this.statusIcon.setVisibility(roomRegistItemEditableView8Gone);
        }
        // One click listener instance serves button, leftButton, rightButton and frame and hands
        // the clicked view to the presenter. Only frame gets the long-click listener. A null
        // presenter clears all five handlers.
        if ((dirtyFlags & 0x28L) != 0) {

            this.button.setOnClickListener(presenterOnClick);
            this.leftButton.setOnClickListener(presenterOnClick);
            this.rightButton.setOnClickListener(presenterOnClick);
            this.frame.setOnClickListener(presenterOnClick);
            this.frame.setOnLongClickListener(presenterOnLongClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // rightButton shows the room's checked state. When the item or room is null, false is
            // passed.
            RoomItem.setMyHomeSelectedIcon(this.rightButton, RoomRegistItemItemRoomRoomIsChecked);
            // titleText shows the device count and subtitleText shows the label.
            TextViewBindingAdapter.setText(this.titleText, StringValueOfRoomRegistItemItemRoomRoomDeviceCnt);
            TextViewBindingAdapter.setText(this.subtitleText, roomRegistItemItemRoomItemLabel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Depends on editable and on the child count, so it reruns when either the editable
            // bit or the item bit is set.
            BaseCommonGroupItem.showExpandIcon(this.expandIndicator, editableItems, RoomRegistItemItemRoomItemBaseCommonChildItemSize);
        }
        // expandArea is written only for mask 0x25, so an item change alone leaves its visibility
        // as it was.
        if ((dirtyFlags & 0x25L) != 0) {

            this.expandArea.setVisibility(roomRegistItemEditableItemItem);
        }
    }
    // Listener Stub Implementations
    public static class RoomItemClickListener implements android.view.View.OnClickListener{
        private RoomViewHolder value;
        /**
         * Called on each presenter rebind to retarget the single shared listener instead of
         * allocating a new one.
         */
        public RoomItemClickListener setValue(RoomViewHolder value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This class attaches the listener only after setValue has been given a non-null
            // presenter.
            this.value.onClick(view);
        }
    }
    /**
     * The long-click counterpart of RoomItemClickListener, retargeted the same way by setValue and
     * attached only to frame.
     */
    public static class RoomItemLongClickListener implements android.view.View.OnLongClickListener{
        private RoomViewHolder value;
        public RoomItemLongClickListener setValue(RoomViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // The holder's return value decides whether the long click is consumed.
            return this.value.onLongClick(view);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true until executeBindings clears the bits, including right after
            // invalidateAll sets 0x20.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested in executeBindings, so one pass rebinds all views. The
            // assignment replaces any bits already pending.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
