package com.ht.connected.home.mobile.core.list.adapter.expandable;

import android.content.Context;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.ui.provider.ExpandableDataProvider;

import java.util.List;

/**
 * The expandable list adapter that BaseBindingFragment.setupRecyclerView builds for the list
 * screens: DeviceGroupAdapter under the names the screens call, plus the screen's Listener for a
 * removed group and a moved group.
 */
public class ItemActionListener extends DeviceGroupAdapter {

    /**
     * What the list screen is told: a group was removed, or a group was moved from one position to
     * another.
     */
    public interface Listener {
        void onGroupRemoved(int groupPosition);

        void onItemMoved(int fromPosition, int toPosition);
    }

    /** Other names the screens implement the Listener by. */
    public interface Callback extends Listener {
    }

    public interface ItemListener extends Listener {
    }

    private boolean expandEnabled = true;
    private boolean swipeEnabled = true;

    public ItemActionListener(Context context, RecyclerViewExpandableItemManager expandableManager) {
        super(context, expandableManager);
    }

    public void setListener(final Listener listener) {
        setChangeListener(listener == null ? null : new ChangeListener() {
            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                listener.onItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onDataChanged(int groupPosition) {
                listener.onGroupRemoved(groupPosition);
            }
        });
    }

    public void onGroupChanged(Context context, int groupPosition) {
        applyGroupOffset(context, groupPosition);
    }

    public void setItems(List<BaseCommonGroupItem> items) {
        setGroupItems(items);
    }

    public void setItemList(List<BaseCommonGroupItem> items) {
        setGroupItems(items);
    }

    public void setEditMode(boolean enable) {
        applyEditMode(enable);
    }

    public void setModifyMode(boolean enable) {
        applyEditMode(enable);
    }

    /** Check boxes on the rows are the selectable state of the rows. */
    public void setCheckVisible(boolean visible) {
        setSelectable(visible);
    }

    public void refreshItems() {
        refreshExpandableItems();
    }

    public ExpandableDataProvider getItemManager() {
        return getDataStore();
    }

    /** Select mode shows each row's select area (the flag the rows read as expandable). */
    public void setSelectMode(boolean selectMode) {
        setCompact(selectMode);
    }

    /** Actions on the rows here means reordering them by drag. */
    public void setActionEnabled(boolean enabled) {
        setDragEnabled(enabled);
    }

    public void setExpandEnabled(boolean enabled) {
        this.expandEnabled = enabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupItemHolder holder, int groupPosition, int x, int y, boolean expand) {
        return expandEnabled && super.onCheckCanExpandOrCollapseGroup(holder, groupPosition, x, y, expand);
    }

    @Override
    public int onGetGroupItemSwipeReactionType(GroupItemHolder holder, int groupPosition, int x, int y) {
        return swipeEnabled ? super.onGetGroupItemSwipeReactionType(holder, groupPosition, x, y) : 0;
    }
}
