/*
 * Feeds an expandable, draggable RecyclerView with group rows of many kinds and device child rows,
 * all held in an ExpandableDataProviderImpl that the adapter creates and listens to. setGroupItems
 * copies groups and their children into that store. Each bind passes the current edit, selectable,
 * compact and header flags to the holder. Group view types are item-type ordinals that pick the
 * holder class, and header and empty rows can neither expand nor drag. A group drag is limited to
 * the run of groups between two headers, and a finished move is written to the store and then
 * reported through ChangeListener.
 */
package com.ht.connected.home.mobile.core.list.adapter.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.ui.child.holder.ChildItemHolder;
import com.ht.connected.home.mobile.ui.group.holder.EmptyGroupHolder;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.ui.group.holder.HeaderGroupHolder;
import com.ht.connected.home.mobile.ui.provider.ExpandableDataProvider;
import com.ht.connected.home.mobile.ui.provider.ExpandableDataProviderImpl;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.device.child.holder.IotDeviceChildHolder;
import com.ht.connected.home.mobile.device.group.holder.IotDeviceGroupHolder;
import com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder;
import com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.viewholder.VisitCarViewHolder;
import com.ht.connected.home.mobile.presentation.home_member.holder.MemberViewHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.holder.AutomationItemHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.holder.RoomViewHolder;
import com.ht.connected.home.mobile.presentation.my_home_setting.holder.MyHomeViewHolder;

import java.util.List;

/**
 * Group view types are ItemType ordinals. getGroupItemViewType returns them, while onCreateGroupViewHolder, isNotHeaderItem and
 * isNotEmptyItem compare against them, so all of these must agree.
 */
public class DeviceGroupAdapter extends AbstractExpandableItemAdapter
        <GroupItemHolder, ChildItemHolder>
        implements ExpandableDraggableItemAdapter<GroupItemHolder, ChildItemHolder>
                , ExpandableSwipeableItemAdapter<GroupItemHolder, ChildItemHolder>
                , ExpandableDataProviderImpl.GroupRemovedListener {
    /**
     * Created in the constructor and never reassigned; getDataStore hands out this same instance
     * under the ExpandableDataProvider interface.
     */
    private ExpandableDataProviderImpl dataStore;
    /**
     * Used to collapse all groups and to scroll to a group.
     */
    private RecyclerViewExpandableItemManager expandableManager;
    /**
     * These flags are read only when rows are bound. editMode also lets a handle tap on a group
     * that cannot expand report true in onCheckCanExpandOrCollapseGroup.
     */
    private boolean editMode;
    private boolean selectable;
    private boolean compact;
    private boolean headerVisible = true;
    /**
     * Checked in onCheckGroupCanStartDrag; when false, no group drag can begin.
     */
    private boolean dragEnabled = true;
    /**
     * May stay null; every callback site checks before calling it.
     */
    private ChangeListener listener;

    private Context context;

    /**
     * The adapter owns its data store and registers itself as the store's listener. With stable
     * ids on, the ids returned by getGroupId and getChildId must stay unique and fixed per item across updates.
     */
    public DeviceGroupAdapter(Context context, RecyclerViewExpandableItemManager expandableManager) {
        this.context = context;
        this.expandableManager = expandableManager;
        // provide data set
        this.dataStore = new ExpandableDataProviderImpl();

        // set listener
        dataStore.setGroupRemovedListener(this);

        // Have stable item ids.
        setHasStableIds(true);
    }

    /**
     * Rebuilds the store from scratch and keeps the source order. For example, groups [A with 2
     * children, B with none] become group 0 with children (0,0) and (0,1), then group 1. An empty
     * list leaves an empty store. A null list or a null child list throws before
     * notifyDataSetChanged runs.
     */
    public void setGroupItems(List<BaseCommonGroupItem> sourceGroupItems) {
        getDataStore().clear();
        for (int i = 0; i < sourceGroupItems.size(); i++) {
            final BaseCommonGroupItem groupItem = sourceGroupItems.get(i);
            getDataStore().insertGroup(i, groupItem);
            final List<BaseCommonChildItem> baseCommonChildItems = groupItem.getBaseCommonChildItem();
            for (int j = 0; j < baseCommonChildItems.size(); j++) {
                final BaseCommonChildItem childItem = baseCommonChildItems.get(j);
                getDataStore().insertChild(i, j, childItem);
            }
        }
        // Positions and ids may all have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Sets the flag, collapses every group and then rebinds all rows, so groups are always
     * collapsed after a toggle.
     */
    public void applyEditMode(boolean enable) {
        setEditMode(enable);
        refreshExpandableItems();
        notifyDataSetChanged();
    }

    public void setChangeListener(ChangeListener changelistener) {
        this.listener = changelistener;
    }

    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Unlike applyEditMode, these setters do not notify the adapter; the new value shows only on
     * the next bind.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public void setDragEnabled(boolean enableDrag) {
        this.dragEnabled = enableDrag;
    }

    public void refreshExpandableItems() {
        expandableManager.collapseAll();
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * Redraws every row when a group drag starts and again when it ends; the position arguments
     * are not used.
     */
    @Override
    public void onGroupDragStarted(int groupPosition) {
        notifyDataSetChanged();
    }

    @Override
    public void onGroupDragFinished(int groupPosition, int childPosition, boolean result) {
        notifyDataSetChanged();
    }

    /**
     * Called by the data store, through the listener registered in the constructor, when it
     * removes a group. The list is redrawn before the listener hears of the change.
     */
    @Override
    public void onGroupRemoved(int groupPosition) {
        notifyDataSetChanged();

        if (listener != null) listener.onDataChanged(groupPosition);
    }

    /**
     * Scrolls so the group is in view. It passes the device row height as the child height and 16
     * dp converted to pixels as the top and bottom margins. With a density of 2.0 the margin is 32
     * px, and the int cast truncates, so a density of 1.5 gives 24.
     */
    public void applyGroupOffset(Context context, int groupPosition) {
        final int deviceHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.item_device_height);
        final int margin = (int)(context.getResources().getDisplayMetrics().density * 16);
        expandableManager.scrollToGroup(groupPosition,
                deviceHeight,
                margin,
                margin);
    }

    /**
     * Runs when a drop commits a group move. The target lies inside the section range that
     * onGetGroupItemDraggableRange gave for the dragged group.
     */
    @Override
    public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
        getDataStore().moveGroup(fromGroupPosition, toGroupPosition);

        if (listener != null) listener.onItemMoved(fromGroupPosition, toGroupPosition);
    }

    /**
     * Leaves the store unchanged; onCheckChildCanStartDrag always returns false, so no child drag
     * begins.
     */
    @Override
    public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {

    }

    /**
     * Redraws every row when a child drag starts and when it ends.
     */
    @Override
    public void onChildDragStarted(int fromChildPosition, int toChildPosition) {
        notifyDataSetChanged();
    }

    @Override
    public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean commitStart) {
        notifyDataSetChanged();
    }

    public ExpandableDataProvider getDataStore() {
        return dataStore;
    }

    // First group of the section that contains the given group
    private int findGroupStart(int groupPosition) {
        // A header has no section of its own, so a header position throws.
        BaseCommonGroupItem item = (BaseCommonGroupItem) getDataStore().getGroup(groupPosition);
        if (item.getItemType() == BaseCommonGroupItem.ItemType.HEADER_ITEM) {
            throw new IllegalStateException("section item is expected");
        }
        int start = groupPosition;
        // Walks back to the row after the nearest header, or to 0. With rows [HEADER, DEV, DEV,
        // HEADER, DEV], position 2 gives 1 and position 4 gives 4.
        for (int i = groupPosition - 1; i >= 0; i--) {
            final BaseCommonGroupItem currentItem = (BaseCommonGroupItem) getDataStore().getGroup(i);
            if (currentItem.getItemType() == BaseCommonGroupItem.ItemType.HEADER_ITEM) break;
            start = i;
        }

        return start;
    }

    // Last group of the section that contains the given group
    private int findGroupEnd(int groupPosition) {
        BaseCommonGroupItem item = (BaseCommonGroupItem) getDataStore().getGroup(groupPosition);
        // The same header check as findGroupStart applies here.
        if (item.getItemType() == BaseCommonGroupItem.ItemType.HEADER_ITEM) {
            throw new IllegalStateException("section item is expected");
        }
        // With rows [HEADER, DEV, DEV, HEADER, DEV], position 1 gives 2 because the scan stops at
        // the header at 3. Position 4 gives 4.
        int end = groupPosition;
        // getGroupCount() is the group count, so the scan stops at the last group.
        for (int i = groupPosition + 1; i < getGroupCount(); i++) {
            final BaseCommonGroupItem currentItem = (BaseCommonGroupItem) getDataStore().getGroup(i);
            if (currentItem.getItemType() == BaseCommonGroupItem.ItemType.HEADER_ITEM) break;
            end = i;
        }

        return end;
    }

    private boolean isEditMode() {
        return editMode;
    }

    private boolean isSelectable() {
        return selectable;
    }

    private boolean isHeaderVisible() {
        return headerVisible;
    }

    /**
     * A holder's raw view type carries both group and child type information. getGroupViewType
     * extracts the group part so it can be compared with an ItemType ordinal.
     */
    private static boolean isNotHeaderItem(GroupItemHolder holder){
        return RecyclerViewExpandableItemManager.getGroupViewType(
                holder.getItemViewType()) != BaseCommonGroupItem.ItemType.HEADER_ITEM.ordinal();
    }

    private static boolean isNotEmptyItem(GroupItemHolder holder) {
        return RecyclerViewExpandableItemManager.getGroupViewType(
                holder.getItemViewType()) != BaseCommonGroupItem.ItemType.EMPTY_ITEM.ordinal();
    }

    private boolean isCompact() {
        return compact;
    }

    @Override
    public int getGroupCount() {
        return getDataStore().getGroupCount();
    }

    /**
     * Each branch pairs one ItemType ordinal with one layout and holder class. An ordinal with no
     * branch gets a null holder, so every type a group can carry must be listed here.
     */
    @Override
    public GroupItemHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        GroupItemHolder holder = null;
        // Inflating with attachToRoot false lets RecyclerView attach the view itself, while parent
        // still supplies the layout params.
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == BaseCommonGroupItem.ItemType.HEADER_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_header_group, parent, false);
            holder = new HeaderGroupHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.MY_HOME_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_my_home_group, parent, false);
            holder = new MyHomeViewHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.HOMEWAY_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_homeway_group, parent, false);
            holder = new HomewayViewHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.IR_REMOCON_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_ir_remocon_group, parent, false);
            holder = new IrRemoteViewHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.AUTOMATION_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_automation_group, parent, false);
            holder = new AutomationItemHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.DEVICE_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_device_group, parent, false);
            holder = new IotDeviceGroupHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.HOME_MEMBER.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_home_member_group, parent, false);
            holder = new MemberViewHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.ROOM_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_room_group, parent, false);
            holder = new RoomViewHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.VISIT_CAR_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_visit_car_group, parent, false);
            holder = new VisitCarViewHolder(view);
        } else if (viewType == BaseCommonGroupItem.ItemType.EMPTY_ITEM.ordinal()) {
            final View view = layoutInflater.inflate(R.layout.item_empty_group, parent, false);
            holder = new EmptyGroupHolder(view);
        }

        return holder;
    }

    /**
     * Only the view type equal to the DEVICE_ITEM ordinal gets a holder; any other child view type
     * gets null.
     */
    @Override
    public ChildItemHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        ChildItemHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == BaseCommonGroupItem.ItemType.DEVICE_ITEM.ordinal()) {
            View v = layoutInflater.inflate(R.layout.item_device_child, parent, false);
            holder = new IotDeviceChildHolder(v);
        }
        return holder;
    }

    @Override
    public void onSwipeGroupItemStarted(GroupItemHolder holder, int groupPosition) {

    }

    @Override
    public int getChildCount(int groupPosition) {
        return getDataStore().getChildCount(groupPosition);
    }

    /**
     * The holder gets its position, the total group count and all four flags as they are at bind
     * time. A flag changed after this shows only on a later bind.
     */
    @Override
    public void onBindGroupViewHolder(GroupItemHolder holder, int groupPosition, int viewType) {

        final BaseCommonGroupItem groupItem = (BaseCommonGroupItem)
                getDataStore().getGroup(groupPosition);

        holder.bind(groupItem,
                groupPosition,
                getGroupCount(),
                isEditMode(),
                isSelectable(),
                isCompact(),
                isHeaderVisible());
    }

    /**
     * Group and child items from the store are cast to the common base types, so the store must
     * hold only those subclasses or the cast throws ClassCastException.
     */
    @Override
    public void onBindChildViewHolder(ChildItemHolder holder, int groupPosition, int childPosition, int viewType) {
        final ExpandableDataProvider.GroupItem groupItem =
                getDataStore().getGroup(groupPosition);
        final ExpandableDataProvider.ChildItem childItem =
                getDataStore().getChild(groupPosition, childPosition);

        holder.bind(
                (BaseCommonGroupItem) groupItem,
                (BaseCommonChildItem) childItem,
                groupPosition,
                childPosition,
                getGroupCount(),
                isEditMode(),
                isSelectable());
    }

    /**
     * Reordering the ItemType enum changes these numbers, together with every comparison that uses
     * them.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        final BaseCommonGroupItem groupItem = (BaseCommonGroupItem)
                getDataStore().getGroup(groupPosition);
        return groupItem.getItemType().ordinal();
    }

    /**
     * Reads the child from the group item's own list rather than from the store, so the two must
     * stay in step. setGroupItems fills the store from that same list.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        final BaseCommonGroupItem groupItem = (BaseCommonGroupItem)
                getDataStore().getGroup(groupPosition);
        final BaseCommonChildItem childItem = groupItem.getBaseCommonChildItem().get(childPosition);
        return childItem.getItemType().ordinal();
    }

    /**
     * Ids come from the stored items because stable ids are on; see the constructor.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return getDataStore().getGroup(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getDataStore().getChild(groupPosition, childPosition).getChildId();
    }

    /**
     * Turns the touch point into the container's coordinates by subtracting its left and top plus
     * its rounded translation, then tests the point against the expand handle. For example, with
     * left 10 and translationX 3.6 the offset is 10 + 4 = 14, so a touch at x = 50 is tested at
     * 36.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupItemHolder holder, int groupPosition, int x, int y, boolean expand) {
        final boolean isListItemView = isNotHeaderItem(holder)
                && isNotEmptyItem(holder);
        if (isListItemView) {
            final View container = holder.container;
            final View expandHandle = holder.expandHandle;
            final int offsetX = container.getLeft() + (int) (container.getTranslationX() + 0.5f);
            final int offsetY = container.getTop() + (int) (container.getTranslationY() + 0.5f);

            final BaseCommonGroupItem groupItem = (BaseCommonGroupItem) getDataStore()
                    .getGroup(groupPosition);
            final boolean isPinned = groupItem.isPinned();
            final boolean isChildEmpty = groupItem.getBaseCommonChildItem().size() == 0;
            final boolean isDeviceOnline = groupItem.isConnected();
            // A pinned group, a group with no children, or a group whose isConnected is false does
            // not expand here. A handle tap returns true only in edit mode; otherwise it triggers
            // the container's click and returns false, so the tap acts as a row click.
            if (isPinned || isChildEmpty || !isDeviceOnline) {
                final boolean isHandleHit = CommonUtils.isPointInView(expandHandle, x - offsetX, y - offsetY);
                if (isHandleHit) {
                    if (isEditMode()) return true;
                    container.performClick();
                }
                return false;
            }
            // Any other list group toggles only when the touch lands on the expand handle.
            return CommonUtils.isPointInView(expandHandle, x - offsetX, y - offsetY);
        }
        // Header and empty rows never expand or collapse.
        return false;
    }

    @Override
    public boolean onCheckChildCanStartDrag(ChildItemHolder holder, int groupPosition, int childPosition, int x, int y) {
        return false;
    }

    /**
     * Uses the same offset arithmetic as onCheckCanExpandOrCollapseGroup, but tests the move
     * handle instead. A drag starts only while dragEnabled is set, and never from a header or
     * empty row.
     */
    @Override
    public boolean onCheckGroupCanStartDrag(GroupItemHolder holder, int groupPosition, int x, int y) {
        final boolean isListItemView = isNotHeaderItem(holder)
                && isNotEmptyItem(holder);
        if (isListItemView && dragEnabled) {
            final View container = holder.container;
            final View moveHandle = holder.moveHandle;
            final int offsetX = container.getLeft() + (int) (container.getTranslationX() + 0.5f);
            final int offsetY = container.getTop() + (int) (container.getTranslationY() + 0.5f);

            return CommonUtils.isPointInView(moveHandle, x - offsetX, y - offsetY);
        }
        return false;
    }

    @Override
    public int onGetGroupItemSwipeReactionType(GroupItemHolder holder, int groupPosition, int x, int y) {
        return 0;
    }

    @Override
    public int onGetChildItemSwipeReactionType(ChildItemHolder holder, int groupPosition, int childPosition, int x, int y) {
        return 0;
    }

    /**
     * Groups may be dropped at any position, because the draggable range already limits where they
     * can go.
     */
    @Override
    public boolean onCheckGroupCanDrop(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Limits a dragged group to its own section between headers. With rows [HEADER, DEV, DEV,
     * HEADER, DEV], dragging position 2 gives the range 1..2.
     */
    @Override
    public ItemDraggableRange onGetGroupItemDraggableRange(GroupItemHolder holder, int groupPosition) {
        int start = findGroupStart(groupPosition);
        int end = findGroupEnd(groupPosition);
        return new com.h6ah4i.android.widget.advrecyclerview.expandable.GroupPositionItemDraggableRange(start, end);
    }

    /**
     * A child would be limited to its own group, though child drags never start.
     */
    @Override
    public ItemDraggableRange onGetChildItemDraggableRange(ChildItemHolder holder, int groupPosition, int childPosition) {
        return new com.h6ah4i.android.widget.advrecyclerview.expandable.GroupPositionItemDraggableRange(groupPosition, groupPosition);
    }

    /**
     * Child drops are always refused.
     */
    @Override
    public boolean onCheckChildCanDrop(int groupPosition, int childPosition, int x, int y) {
        return false;
    }

    @Override
    public void onSetGroupItemSwipeBackground(GroupItemHolder holder, int groupPosition, int x) {

    }

    @Override
    public void onSetChildItemSwipeBackground(ChildItemHolder holder, int groupPosition, int childPosition, int x) {

    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeChildItem(ChildItemHolder holder, int x, int y, int groupPosition) {
        return null;
    }

    @Override
    public void onSwipeChildItemStarted(ChildItemHolder holder, int groupPosition, int childPosition) {

    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeGroupItem(GroupItemHolder holder, int x, int y) {
        return null;
    }

    /**
     * onItemMoved fires after the store has moved the group, and onDataChanged fires from onGroupRemoved.
     */
    public interface ChangeListener {
        void onItemMoved(int fromPosition, int toPosition);

        void onDataChanged(int groupPosition);
    }
}
