/*
 * Abstract contract for a two-level list model: groups addressed by position, each holding
 * children addressed by position within that group. Readers use the count and get methods. Writers
 * insert, move, remove or clear groups, and insert children into an existing group.
 */
package com.ht.connected.home.mobile.ui.provider;

import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData;

public abstract class ExpandableDataProvider {

    /**
     * Shared by groups and children: a text label and a pinned flag, both settable.
     */
    public abstract static class BaseItem {
        public abstract String getText();

        public abstract void setText(String text);

        public abstract boolean isPinned();

        public abstract void setPinned(boolean pinned);
    }

    /**
     * Groups add a stable id and a flag that marks section headers; children add only an id.
     */
    public abstract static class GroupItem extends BaseItem {
        public abstract boolean isSectionHeader();
        public abstract long getGroupId();
    }

    public abstract static class ChildItem extends BaseItem {
        public abstract long getChildId();
    }

    public abstract int getGroupCount();
    public abstract int getChildCount(int groupPosition);

    public abstract GroupItem getGroup(int groupPosition);
    public abstract ChildItem getChild(int groupPosition, int childPosition);

    public abstract void moveGroup(int fromGroupPosition, int toGroupPosition);

    public abstract void clear();
    public abstract void removeGroup(int groupPosition);

    /**
     * Inserts take the concrete data types, while the getters return the abstract items.
     */
    public abstract void insertGroup(int groupPosition, ConcreteGroupData groupData);
    public abstract void insertChild(int groupPosition, int childPosition, ConcreteChildData childData);
}
