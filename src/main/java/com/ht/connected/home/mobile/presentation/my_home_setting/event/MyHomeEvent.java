/*
 * Carries an EventType with either a MyHomeItem or a list position for posting on an event bus.
 * The item constructor leaves position at 0 and the position constructor leaves the item null.
 * getType casts back to EventType, so passing another enum throws ClassCastException there.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class MyHomeEvent extends BaseEvent<MyHomeItem> {

    public enum EventType {
        MY_HOME_DATA,
        MY_HOME_SELECTED,
        MY_HOME_DETAIL,
        MY_HOME_INVITE_COUNT
    }

    private int position;

    public MyHomeEvent(Enum eventType, MyHomeItem item) {
        super(eventType, item);
    }

    public MyHomeEvent(Enum eventType, int position) {
        super(eventType, null);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public EventType getType() {
        return (EventType) super.getType();
    }
}
