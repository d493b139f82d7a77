/*
 * Binds one homeway card. The constructors map fourteen slots, pass nine to HomewayItemBinding,
 * keep five as private fields and clear the tag of every view placed by index. setItem and
 * setPresenter store their value, set a dirty bit and request a rebind. executeBindings reads
 * every item property it needs in one block and derives visibilities and a drawable. It then
 * pushes them to the views and to the static show helpers on HomewayItem and BaseCommonGroupItem.
 * The click and long-click listeners are reusable objects that forward to the presenter, and they
 * are reattached only when the presenter bit or the full-rebind bit is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import java.util.List;

/**
 * Binds one homeway card. Bit 0x1 marks the item dirty, 0x2 the presenter and 0x4 forces a full
 * rebind. Higher bits set inside executeBindings record which side of each condition was taken.
 */
public class ItemHomewayGroupBindingImpl extends HomewayItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only expand_handle is looked up by id, at slot 13. Slots 0 to 12 are read by index.
        sViewsWithIds.put(R.id.expand_handle, 13);
    }
    // views
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.ImageView connectedIcon;
    private final android.widget.TextView labelView;
    private final android.widget.TextView statusView;
    private final android.widget.LinearLayout expandLayout;
    // listeners
    private HomewayClickListener clickListener;
    /**
     * Both listener objects are created on first use in executeBindings and reused after that;
     * only their presenter is swapped.
     */
    private HomewayLongClickListener longClickListener;

    public ItemHomewayGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomewayGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 6, 7 and 8 are not passed to the superclass; the constructor keeps them in
        // its own fields below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared on every view placed by index. The expand_handle view, found by id,
        // keeps its tag.
        this.button.setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.cardView.setTag(null);
        this.frameLayout.setTag(null);
        this.indicator.setTag(null);
        this.imageFirst.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[3];
        this.itemLayout.setTag(null);
        this.connectedIcon = (android.widget.ImageView) bindings[5];
        this.connectedIcon.setTag(null);
        this.labelView = (android.widget.TextView) bindings[6];
        this.labelView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[7];
        this.statusView.setTag(null);
        this.expandLayout = (android.widget.LinearLayout) bindings[8];
        this.expandLayout.setTag(null);
        this.imageSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the checks below mask with 0x5 and 0x6. It refreshes
                // both the item-driven and the presenter-driven views.
                mDirtyFlags = 0x4L;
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
    public void setPresenter(com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder Presenter) {
        // Bit 0x2 sends the next pass through the listener branches only. Item-driven views stay
        // as they are unless 0x1 or 0x4 is also set.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem Item) {
        // Bit 0x1 refreshes every item-driven view and re-reads removability through the edit-mode
        // branch.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a new pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works from one item and one
        // presenter even if a setter runs meanwhile.
        HomewayItem item = this.mItem;
        com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder presenter = this.mPresenter;
        List<BaseCommonChildItem> childItemList = null;
        BaseCommonGroupItem.ConnectionType itemConnectedType = null;
        BaseCommonGroupItem.ListMode itemModeType = null;
        HomewayItem.ProductType itemProductType = null;
        boolean itemIsSelected = false;
        String itemLabel = null;
        boolean itemIsDisconnected = false;
        boolean itemIsEditMode = false;
        int childItemCount = 0;
        int disconnectedVisibility = 0;
        Drawable modifyDrawable = null;
        int editModeVisibility = 0;
        boolean itemClickable = false;
        HomewayClickListener presenterOnClick = null;
        HomewayLongClickListener presenterOnLongClick = null;
        boolean itemIsRemovable = false;
        int removeButtonVisibility = 0;

        // 0x5 is the item bit 0x1 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every read keeps its default. The card then shows as not
            // disconnected and not in edit mode, with no children and a null label.
            if (item != null) {
                // read item.connectedType
                itemConnectedType = item.getConnectedType();
                // read item.isSelected()
                itemIsSelected = item.isSelected();
                // read item.label
                itemLabel = item.getLabel();
                // read item.productType
                itemProductType = item.getProductType();
                // read item.modeType
                itemModeType = item.getModeType();
                // read item.baseCommonChildItem
                childItemList = item.getBaseCommonChildItem();
            }

            // read item.connectedType == ConnectionType.DISCONNECTED
            itemIsDisconnected = itemConnectedType == BaseCommonGroupItem.ConnectionType.DISCONNECTED;
            // read item.modeType == ListMode.EDIT_MODE
            itemIsEditMode = itemModeType == BaseCommonGroupItem.ListMode.EDIT_MODE;
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits only record the branch taken. Of them, 0x4000 (edit mode) gates the
                // removability read below.
                if (itemIsDisconnected) {
                        // Bits from 0x8 upward are set only on the local copy and never written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsEditMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read childItemList.size()
            childItemCount = childItemList != null ? childItemList.size() : 0;
            // 0 is View.VISIBLE and 8 is View.GONE.
            disconnectedVisibility = itemIsDisconnected ? 0 : 8;
            // Disconnected items get the gray modify icon.
            modifyDrawable = itemIsDisconnected
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonFirst.getContext(), R.drawable.common_icon_slot_btn_modify_gray)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonFirst.getContext(), R.drawable.common_icon_slot_btn_modify);
            // Example: an item in EDIT_MODE gives 0 here, showing expandLayout and imageSecond.
            // Any other mode, or a null item, gives 8 and hides them.
            editModeVisibility = itemIsEditMode ? 0 : 8;
            // The item layout is clickable only in edit mode.
            itemClickable = itemIsEditMode;
        }
        // 0x6 is the presenter bit 0x2 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter both listeners stay null, so the setters below remove any
            // listeners attached earlier.
            if (presenter != null) {
                // read presenter::onLongClick
                presenterOnLongClick = ((longClickListener == null) ? (longClickListener = new HomewayLongClickListener()) : longClickListener).withPresenter(presenter);
                // read presenter::onClick
                presenterOnClick = ((clickListener == null) ? (clickListener = new HomewayClickListener()) : clickListener).withPresenter(presenter);
            }
        }
        // 0x4000 is set only on the edit-mode branch above, so isRemovable() is read only for
        // items in edit mode.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (item != null) {
                // read item.isRemovable()
                itemIsRemovable = item.isRemovable();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (itemIsRemovable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Edit mode with a removable item gives 0 here, and that value stays 0 below. Edit
            // mode with a non-removable item gives 8. Outside edit mode this block is skipped, and
            // the check below sets 8.
            removeButtonVisibility = itemIsRemovable ? 0 : 8;
        }
        // the remove button is only shown for removable items in edit mode
        if ((dirtyFlags & 0x5L) != 0) {
            // Hides the remove button whenever the item is not in edit mode, a null item included.
            if (!itemIsEditMode) {
                removeButtonVisibility = 8;
            }
        }
        else {
            removeButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three buttons and the frame share one click listener. The presenter receives the
            // clicked view and has to tell them apart from it.
            button.setOnClickListener(presenterOnClick);
            buttonFirst.setOnClickListener(presenterOnClick);
            buttonSecond.setOnClickListener(presenterOnClick);
            frameLayout.setOnClickListener(presenterOnClick);
            // Long click is attached to the item frame only.
            frameLayout.setOnLongClickListener(presenterOnLongClick);
        }
        // Uses the same 0x5 mask as the block that derives these values, so each value written
        // here was computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            button.setVisibility(removeButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonFirst, modifyDrawable);
            // Decides the selected-state look from connection, product, selection and mode. With a
            // null item these arguments are null or false.
            HomewayItem.showSelectedHomeway(this.buttonSecond, itemConnectedType, itemProductType, itemIsSelected, itemModeType);
            // The child count is 0 when the item or its child list is null.
            BaseCommonGroupItem.showV1ExpandIcon(this.indicator, itemModeType, childItemCount, itemConnectedType, null);
            imageFirst.setVisibility(disconnectedVisibility);
            itemLayout.setClickable(itemClickable);
            HomewayItem.showIconConnectedImageView(connectedIcon, itemConnectedType, itemProductType);
            // The text is set before showLabelConnectedTextView restyles the same view by
            // connection type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, itemLabel);
            BaseCommonGroupItem.showLabelConnectedTextView(labelView, itemConnectedType, null);
            // The status text follows connection type alone.
            BaseCommonGroupItem.showConnectedTextView(statusView, itemConnectedType, null, false);
            expandLayout.setVisibility(editModeVisibility);
            imageSecond.setVisibility(editModeVisibility);
        }
    }
    // Listener Stub Implementations
    public static class HomewayClickListener implements android.view.View.OnClickListener{
        /**
         * Set by withPresenter, so one listener instance can be repointed at a new presenter.
         */
        private com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder presenter;

            public HomewayClickListener withPresenter(com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder value) {
                presenter = value;
                // Returning null for a null presenter lets the binding clear the view's listener
                // instead of attaching one with nothing to call.
                return presenter == null ? null : this;
            }

        @Override
        public void onClick(android.view.View view) {
            // presenter is set whenever this listener is attached, since withPresenter returns
            // null otherwise.
            this.presenter.onClick(view);
        }
    }
    /**
     * The long-click counterpart of HomewayClickListener, with the same null handling in
     * withPresenter.
     */
    public static class HomewayLongClickListener implements android.view.View.OnLongClickListener{
        private com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder presenter;

            public HomewayLongClickListener withPresenter(com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder value) {
                presenter = value;
                return presenter == null ? null : this;
            }

        @Override
        public boolean onLongClick(android.view.View view) {
           // Passes the presenter's return value through, so the presenter decides whether the
           // long click is consumed.
           return this.presenter.onLongClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
