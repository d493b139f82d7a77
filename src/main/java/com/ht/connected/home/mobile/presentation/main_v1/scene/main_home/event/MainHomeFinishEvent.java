/*
 * An event with no payload whose type, one of the two FinishEventType values, names which activity
 * should finish.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class MainHomeFinishEvent extends BaseEvent<Void>  {

    public MainHomeFinishEvent(Enum eventType) {
        super(eventType);
    }
    public enum FinishEventType {
        FINISH_SIDE_MENU_ACTIVITY,
        FINISH_DEVICE_RESIST_MENU_ACTIVITY
    }

    @Override
    public FinishEventType getType() {
        // Casts the stored type, so an event built with any enum other than FinishEventType throws
        // ClassCastException here.
        return (FinishEventType) super.getType();
    }
}
