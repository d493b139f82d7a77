/*
 * Event that reports a homeway being selected or disconnected, optionally carrying the HomewayItem
 * involved. getType narrows the base type to HomewayEventType.
 */
package com.ht.connected.home.mobile.presentation.device_mode.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public class HomewayEvent extends BaseEvent<HomewayItem> {

    @Override
    public HomewayEventType getType() {
        return (HomewayEventType) super.getType();
    }

    public enum HomewayEventType {
        HOMEWAY_SELECTED
        ,HOMEWAY_DISCONNECTED
        ;
    }

    /**
     * This form carries only the type, with no HomewayItem given to the base class.
     */
    public HomewayEvent(Enum type) {
        super(type);
    }

    /**
     * Pass a HomewayEventType constant, because getType casts the stored type back to that enum.
     */
    public HomewayEvent(Enum type, HomewayItem item) {
        super(type, item);
    }

}
