/*
 * Binds one home entry in a list, where a MyHomeItem, a selected flag and a MyHomeViewHolder drive
 * the buttons, texts, indicator and visibility of an expandable card. Each setter stores its
 * value, ORs a bit into mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags and updates only the views whose inputs
 * changed. Click and long-click events reach the view holder through two listener objects that are
 * reused across passes, and every flag access is made under the binding's own lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.my_home_setting.holder.MyHomeViewHolder;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

public class MyHomeItemBinding extends ItemMyHomeGroupBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Three views are located by id rather than by binding tag, and they are mapped to slots 11 to
     * 13 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.expand_handle, 13);
    }
    // views
    @NonNull
    private final LinearLayout mLayoutChild;
    @NonNull
    private final LinearLayout mLayoutGroup;
    // listeners
    @Nullable
    private ItemLongClickListener mLongClickListener;
    @Nullable
    private ItemClickListener mClickListener;

    public MyHomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 is the CardView, slots 1 to 10 are tagged views and slots 11 to
        // 13 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most slots feed the parent's view fields; slots 2 and 8 are kept here as the two private
        // LinearLayouts.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[9]
            , (CardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (View) bindings[13]
            , (ExpandableItemIndicator) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.actionButton.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.cardView.setTag(null);
        this.contentFrame.setTag(null);
        this.indicator.setTag(null);
        this.mLayoutChild = (LinearLayout) bindings[2];
        this.mLayoutChild.setTag(null);
        this.mLayoutGroup = (LinearLayout) bindings[8];
        this.mLayoutGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // Records this binding on the root view. invalidateAll then sets the invalidate-all bit so
        // the first pass writes every view.
        setRootTag(root);
        // invalidate all to execute all bindings once.
        invalidateAll();
    }

    @Override
    public void setPresentationModel(MyHomeViewHolder presentationModel) {
        // Bit 0x4 marks the holder as changed; executeBindings uses it only to rewire the click
        // and long-click listeners.
        this.mModel = presentationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Bit 0x1 marks the selection as changed. It refreshes the button visibility, the expand
        // indicator, the child clickability and the group visibility, but not the item texts.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItem(MyHomeItem item) {
        // Bit 0x2 marks the item as changed. It refreshes both the selection-dependent buttons and
        // every item text and icon.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass raises fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedVar = this.mSelected;
        MyHomeItem item = this.mItem;
        MyHomeViewHolder model = this.mModel;
        // Stays 0, which is View.VISIBLE, unless selected is true, in which case it becomes
        // View.GONE.
        int showExpandVariableSelectedGoneViewVisibilityViewVisible = 0;
        List<BaseCommonChildItem> itemBaseCommonChildItem = null;
        MyHomeItem.MyHomeLevelType itemMyHomeLevelType = null;
        String itemLabel = null;
        MyHomeItem.HomeInviteType itemHomeInviteType = null;
        boolean itemSelected = false;
        int itemTotalShareValue = 0;
        String itemOwnerEmail = null;
        int baseCommonChildItemSize = 0;
        ItemClickListener clickListener = null;
        ItemLongClickListener longClickListener = null;

        // Mask 0xb covers selected, item or invalidate-all. Example: after only setItem the flags
        // are 0x2, so this block and the 0xa block run while the 0x9 and 0xc blocks are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= selectedVar ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0 && selectedVar) {
                showExpandVariableSelectedGoneViewVisibilityViewVisible = View.GONE;
            }
            // A null item leaves the level type, invite type and child list null, so the child
            // count stays zero.
            if (item != null) {
                itemMyHomeLevelType = item.getMyHomeLevelType();
                itemBaseCommonChildItem = item.getBaseCommonChildItem();
                itemHomeInviteType = item.getHomeInviteType();
            }
            // The child count feeds showExpandIcon, and a null list counts as zero children.
            if (itemBaseCommonChildItem != null) {
                baseCommonChildItemSize = itemBaseCommonChildItem.size();
            }
            // Label, selection, share total and owner email are read only when the item changed or
            // everything is invalid, because only the 0xa views use them.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                itemLabel = item.getLabel();
                itemSelected = item.isSelected();
                itemTotalShareValue = item.getTotalShareValue();
                itemOwnerEmail = item.getOwnerEmail();
            }
        }
        // Mask 0xc covers the presentation model or invalidate-all. With a null model both
        // listeners stay null, so the block below removes the listeners from the views.
        if ((dirtyFlags & 0xcL) != 0 && model != null) {
            if (mClickListener == null) {
                mClickListener = new ItemClickListener();
            }
            // setModel returns this same listener, or null when given a null model.
            clickListener = mClickListener.setModel(model);
            if (mLongClickListener == null) {
                mLongClickListener = new ItemLongClickListener();
            }
            longClickListener = mLongClickListener.setModel(model);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.editButton.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
            this.contentFrame.setOnClickListener(clickListener);
            this.contentFrame.setOnLongClickListener(longClickListener);
        }
        // The delete, edit and expand controls depend on both the selection and the item data, so
        // they run on any of the 0xb bits.
        if ((dirtyFlags & 0xbL) != 0) {
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.showDeleteButton(this.actionButton, selectedVar, itemMyHomeLevelType, itemHomeInviteType);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.showModifyLabelButton(this.editButton, selectedVar, itemMyHomeLevelType, itemHomeInviteType);
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.showExpandIcon(this.indicator, selectedVar, baseCommonChildItemSize);
        }
        // Item-only views: the selected icon and background, the level title with owner email, the
        // label text and the share count.
        if ((dirtyFlags & 0xaL) != 0) {
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.setMyHomeSelectedIcon(this.deleteButton, itemSelected);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.showSelectButton(this.deleteButton, itemMyHomeLevelType, itemHomeInviteType);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.setMyHomeSelectedBackground(this.contentFrame, itemSelected);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.setMyHomeLevelType(this.titleText, itemMyHomeLevelType, itemOwnerEmail);
            TextViewBindingAdapter.setText(this.subtitleText, itemLabel);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem.showShareMemberValue(this.statusText, itemTotalShareValue);
        }
        // Mask 0x9 covers selected or invalidate-all. When selected, the child layout becomes
        // clickable and the group layout is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mLayoutChild.setClickable(selectedVar);
            this.mLayoutGroup.setVisibility(showExpandVariableSelectedGoneViewVisibilityViewVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit raised by a setter or by invalidateAll is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the invalidate-all bit instead of ORing it in. Since 0x8 is part of every
            // mask, the next pass refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The holder that receives every click from the action, edit and delete buttons and from
         * the content frame.
         */
        private MyHomeViewHolder model;

        public ItemClickListener setModel(MyHomeViewHolder model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, because this one listener serves four different views.
            model.onClick(view);
        }
    }
    /**
     * Long presses come only from the content frame, and the holder's return value decides whether
     * the event is consumed.
     */
    public static class ItemLongClickListener implements View.OnLongClickListener {
        private com.ht.connected.home.mobile.presentation.my_home_setting.holder.MyHomeViewHolder model;

        public ItemLongClickListener setModel(com.ht.connected.home.mobile.presentation.my_home_setting.holder.MyHomeViewHolder model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public boolean onLongClick(View view) {
            return this.model.onLongClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): item
        flag 2 (0x4L): presentationModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): selected is false
        flag 5 (0x20L): selected is true
    flag mapping end*/
}
