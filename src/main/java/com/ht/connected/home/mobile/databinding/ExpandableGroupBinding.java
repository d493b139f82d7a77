/*
 * Binds an expandable group card that represents an empty group. setSelectedState and setEmptyItem
 * store their values in superclass fields, set a dirty bit and schedule a rebind; executeBindings
 * later pushes those values to the views. The selected state decides whether the layout is
 * clickable, and together with the empty item's child count it drives the expand indicator. The
 * empty item's type drives the title. invalidateAll runs once from the constructor, which forces
 * the first full pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem;
import com.ht.connected.home.mobile.ui.group.holder.EmptyGroupHolder;

public class ExpandableGroupBinding extends ExpandableCardBinding {

    /**
     * The expand handle has no bound value and is only looked up by id, landing in slot 4; the
     * constructor reads slots 0 to 3 as card, layout, title and indicator.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_handle, 4);
    }

    /**
     * Bits: 0x1 is the selected state, 0x2 is the empty item, 0x8 is the full rebind from invalidateAll().
     */
    private long dirtyFlags = -1;

    public ExpandableGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: indices 0 to 3 hold bound views and index 4 holds the expand handle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ExpandableGroupBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.FrameLayout) bindings[1], (android.view.View) bindings[4], (com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator) bindings[3], (android.widget.TextView) bindings[2]);
        // Clears the tags after mapping so these views carry no leftover binding tag.
        this.mCard.setTag(null);
        this.mLayout.setTag(null);
        this.mIndicator.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setViewModel(EmptyGroupHolder ViewModel) {
        // This sets no dirty bit and never triggers a rebind; executeBindings() does not read the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setSelectedState(boolean SelectedState) {
        this.mSelected = SelectedState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setEmptyItem(EmptyItem EmptyItem) {
        this.mEmptyItem = EmptyItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being updated therefore sets a fresh bit and schedules another pass, and its change
        // is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selectedState = mSelected;
        com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem emptyItem = mEmptyItem;

        int childCount = 0;
        boolean selectedStateInverse = false;
        com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem.EmptyType emptyItemEmptyType = null;
        java.util.List<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem> emptyItemBaseCommonChildItems = null;
        // Mask 0xb covers the selected bit, the empty-item bit and the full rebind. Example: a
        // lone setSelectedState call leaves flags 0x1, which passes masks 0x9 and 0xb but not 0xa,
        // so the clickability and indicator update while the title is left alone.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                selectedStateInverse = !(selectedState);
            }
            if (((dirtyFlags & 0xaL) != 0) && emptyItem != null) {
                // read emptyItem.emptyType
                emptyItemEmptyType = emptyItem.getEmptyType();
            }
            // The child list is read whenever mask 0xb passes, even for a selection-only change,
            // because the indicator call below needs the current count. A null item or a null list
            // gives a count of 0.
            if (emptyItem != null) {
                // read emptyItem.baseCommonChildItem
                emptyItemBaseCommonChildItems = emptyItem.getBaseCommonChildItem();
            }


            // read emptyItem.baseCommonChildItem.size()
            childCount = emptyItemBaseCommonChildItems != null ? emptyItemBaseCommonChildItems.size() : 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The layout is clickable only while the card is not selected.
            this.mLayout.setClickable(selectedStateInverse);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.showExpandIcon(this.mIndicator, selectedState, childCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives a null type when the empty item is null.
            com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem.showEmptyContent(this.mTitle, emptyItemEmptyType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x8 alone; all three masks in executeBindings() include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
