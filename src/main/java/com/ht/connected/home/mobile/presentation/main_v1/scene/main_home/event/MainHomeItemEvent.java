/*
 * An event typed by MainHomeItemEventType that carries an optional group item. One constructor
 * leaves the item out and the other attaches it.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

public class MainHomeItemEvent extends BaseEvent<BaseCommonGroupItem> {

    public MainHomeItemEvent(Enum eventType) {
        super(eventType);
    }

    public MainHomeItemEvent(Enum eventType, BaseCommonGroupItem value) {
        super(eventType, value);
    }

    public enum MainHomeItemEventType {
        SHOW_IR_CLICKED,
        DEVICE_CLICK_BLOCK,
        DEVICE_CLICK_UNBLOCK
    }

    @Override
    public MainHomeItemEventType getType() {
        // The cast succeeds only when the event was constructed with a MainHomeItemEventType
        // value; any other enum throws ClassCastException on this call.
        return (MainHomeItemEventType) super.getType();
    }
}
