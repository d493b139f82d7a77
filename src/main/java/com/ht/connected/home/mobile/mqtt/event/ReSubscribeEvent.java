/*
 * Event with only an action and no item, typed by RE_SUBSCRIBE.
 */
package com.ht.connected.home.mobile.mqtt.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class ReSubscribeEvent extends BaseEvent<Void> {

    public ReSubscribeEvent(Enum action) {
        super(action);
    }

    public enum ReSubscribeType {RE_SUBSCRIBE}
}
