/*
 * Event posted on the EventBus when a list row is acted on, carrying the action, the row's group
 * item and its positions. The three-argument constructor marks a group-level event with
 * childPosition -1. The four-argument one sets hasChild, so isChildEvent tells subscribers that
 * the child position is real.
 */
package com.ht.connected.home.mobile.ui.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

public class ItemEvent extends BaseEvent<BaseCommonGroupItem> {

    public boolean hasChild = false;
    public int groupPosition;
    public int childPosition;

    public ItemEvent(Enum actionType, BaseCommonGroupItem object, int groupPosition) {
        super(actionType, object);
        this.groupPosition = groupPosition;
        this.childPosition = -1;
    }

    public ItemEvent(Enum actionType, BaseCommonGroupItem object, int groupPosition, int childPosition) {
        super(actionType, object);
        this.hasChild = true;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    /**
     * The cast succeeds only if the event was built with an ItemEvent.ActionType; any other enum
     * passed to a constructor makes this throw ClassCastException.
     */
    @Override
    public ActionType getType() {
        return (ActionType) super.getType();
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public boolean isChildEvent() {
        return hasChild;
    }

    public enum ActionType {
        ITEM_CLICKED,
        ITEM_LONG_CLICKED,
        SETTING_CLICKED,
        MODIFY_CLICKED,
        REMOVE_CLICKED,
        CHECK_CLICKED
    }

}
