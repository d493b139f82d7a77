/*
 * Binds an expandable group header card. The setters store a HeaderItem and an expanded flag, set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views each bit covers. The header item drives the
 * title, the subtitle and which of the content or footer layouts is visible, while the expanded
 * flag drives the indicator icon. invalidateAll marks every view for the next pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.ui.group.holder.HeaderGroupHolder;

public class HeaderItemBinding extends ExpandableHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.expand_handle, 7);
    }
    // views
    private final LinearLayout mContentLayout;
    private final LinearLayout mFooterLayout;

    public HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array: slot 0 is the root card, slots 6 and 7 are the
        // container and expand_handle views found through sViewsWithIds, and the other slots are
        // found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (FrameLayout) bindings[6]
            , (View) bindings[7]
            , (ExpandableItemIndicator) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The binding tags are cleared now that each view is held in a field.
        this.cardView.setTag(null);
        this.indicator.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[3];
        this.mFooterLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit 0x8 so the first pass fills every bound view.
        invalidateAll();
    }
    @Override
    public void setViewModel(HeaderGroupHolder ViewModel) {
        // Only stores the holder: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x1 means the expanded state changed, and it triggers only the indicator update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHeaderItem(HeaderItem HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            // Bit 0x2 means the header item changed, and it triggers the visibility, title and
            // subtitle updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits for another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        HeaderItem headerItem = this.headerItem;
        HeaderItem.HeaderType headerItemGetHeaderUIType = null;
        String headerItemGetLabel = null;
        int headerItemGetItemCount = 0;
        int contentLayoutVisibility = 0;
        int footerLayoutVisibility = 0;

        // Mask 0xa matches a new header item (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item the type stays null and counts as not a room device, so the content
            // is shown, the footer is hidden, the label is null and the count is 0.
            if (headerItem != null) {
                headerItemGetHeaderUIType = headerItem.getHeaderUIType();
                headerItemGetLabel = headerItem.getLabel();
                headerItemGetItemCount = headerItem.getItemCount();
            }

            // room device headers show the footer layout instead of the content layout
            boolean isRoomDevice = headerItemGetHeaderUIType == HeaderItem.HeaderType.ROOM_DEVICE;
            boolean isNotRoomDevice = headerItemGetHeaderUIType != HeaderItem.HeaderType.ROOM_DEVICE;
            if (isRoomDevice) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (isNotRoomDevice) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // Example: a ROOM_DEVICE item gives content GONE and footer VISIBLE, and any other
            // type, or null, gives the reverse.
            contentLayoutVisibility = isNotRoomDevice ? View.VISIBLE : View.GONE;
            footerLayoutVisibility = isRoomDevice ? View.VISIBLE : View.GONE;
        }
        // Mask 0x9 matches an expanded change (0x1) or a full invalidation (0x8), so changing only
        // the item leaves the indicator as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            BaseCommonGroupItem.showExpandIcon(indicator, expanded, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mContentLayout.setVisibility(contentLayoutVisibility);
            mFooterLayout.setVisibility(footerLayoutVisibility);

            // The title gets the label and the item count together, while the subtitle gets the
            // plain label.
            HeaderItem.showHeaderLabel(titleText, headerItemGetLabel, headerItemGetItemCount);

            TextViewBindingAdapter.setText(subtitleText, headerItemGetLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x8 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
