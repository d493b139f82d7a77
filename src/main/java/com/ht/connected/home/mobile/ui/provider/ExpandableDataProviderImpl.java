/*
 * List-backed implementation of the provider. Each group is wrapped together with its own child
 * list and child id counter, and the outer list holds these wrappers in display order. Each insert
 * stamps a fresh id from a counter onto the group or child before storing it, so ids stay distinct
 * within their scope even after items move. Positions are plain list indices, so moving or
 * removing a group shifts the positions of the groups after it. An optional listener is told about
 * group removals.
 */
package com.ht.connected.home.mobile.ui.provider;

import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData;

import java.util.LinkedList;
import java.util.List;

public class ExpandableDataProviderImpl extends ExpandableDataProvider {


    private List<GroupData> groups;
    private IdGenerator groupIdGenerator;
    private GroupRemovedListener groupRemovedListener;

    public interface GroupRemovedListener {
        public void onGroupRemoved(int groupPosition);
    }

    /**
     * Pairs one group with its children. The child counter belongs to each group, so child ids
     * restart at 0 in every group and are unique only within it.
     */
    private static class GroupData {
        private GroupItem group;
        private List<ChildItem> children;

        private IdGenerator childIdGenerator;

        public GroupData(ConcreteGroupData group) {
            this.group = group;
            this.children = new LinkedList<>();
            this.childIdGenerator = new IdGenerator();
        }

        public void insertChild(int childPosition, ConcreteChildData child) {
            child.setChildId(childIdGenerator.next());
            // childPosition may equal the current size to append; any larger value throws
            // IndexOutOfBoundsException.
            children.add(childPosition, child);
        }
    }

    public ExpandableDataProviderImpl() {
        groups = new LinkedList<>();
        groupIdGenerator = new IdGenerator();
    }

    @Override
    public void insertGroup(int groupPosition, ConcreteGroupData group) {
        // Group ids come from one provider-wide counter that clear does not reset, so ids are
        // never reused within a provider: three inserts give 0, 1 and 2, and an insert after clear
        // gives 3.
        group.setGroupId(groupIdGenerator.next());
        groups.add(groupPosition, new GroupData(group));
    }

    @Override
    public void insertChild(int groupPosition, int childPosition, ConcreteChildData child) {
        groups.get(groupPosition).insertChild(childPosition, child);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // There is no explicit range check here; a bad groupPosition fails inside the list's get
        // instead.
        return groups.get(groupPosition).children.size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        // The position is checked up front so the exception message names the bad value.
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("groupPosition = " + groupPosition);
        }
        return groups.get(groupPosition).group;

    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("groupPosition = " + groupPosition);
        }

        final List<ChildItem> children = groups.get(groupPosition).children;
        if (childPosition < 0 || childPosition >= children.size()) {
            throw new IndexOutOfBoundsException("childPosition = " + childPosition);
        }
        return children.get(childPosition);
    }

    @Override
    public void moveGroup(int fromGroupPosition, int toGroupPosition) {

        if (fromGroupPosition == toGroupPosition) {
            return;
        }

        // toGroupPosition is an index into the list after removal. With [A, B, C], moving 0 to 2
        // removes A to leave [B, C], then adds it at index 2, giving [B, C, A].
        final GroupData item = groups.remove(fromGroupPosition);
        groups.add(toGroupPosition, item);
    }

    @Override
    public void clear() {
        groups.clear();
    }

    @Override
    public void removeGroup(int groupPosition) {
        // The listener receives the index the group had before removal; clear never calls it.
        final ExpandableDataProviderImpl.GroupData removedItem =  groups.remove(groupPosition);
        if (groupRemovedListener != null && removedItem != null) {
            groupRemovedListener.onGroupRemoved(groupPosition);
        }
    }

    private static class IdGenerator {
        long counter;

        /**
         * Post-increment hands out 0 first, then 1, 2 and so on.
         */
        public long next() {
            return counter++;
        }
    }

    public void setGroupRemovedListener(GroupRemovedListener mGroupRemovedListener) {
        this.groupRemovedListener = mGroupRemovedListener;
    }
}
