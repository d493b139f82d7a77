/*
 * Event that toggles the previous and next navigation buttons or reports a chosen protocol type.
 * Neither constructor fills the Boolean payload slot of the base class, so the protocol string is
 * kept in a field of its own.
 */
package com.ht.connected.home.mobile.presentation.device_mode.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class NavigationButtonEvent extends BaseEvent<Boolean> {

    @Override
    public NavigationButtonEventType getType() {
        return (NavigationButtonEventType) super.getType();
    }

    public enum NavigationButtonEventType {
        PREV_BUTTON_ENABLE,
        PREV_BUTTON_DISABLE,
        NEXT_BUTTON_ENABLE,
        NEXT_BUTTON_DISABLE,
        PROTOCOL_TYPE_SETTING,
    }
    /**
     * Set only by the two-argument constructor. It stays null for events built from the type
     * alone, such as the enable and disable events.
     */
    private String protocolType;

    public NavigationButtonEvent(Enum type) {
        super(type);
    }

    /**
     * Meant for PROTOCOL_TYPE_SETTING, whose value travels here rather than in the base payload.
     */
    public NavigationButtonEvent(Enum type, String protocolType) {
        super(type);
        this.protocolType = protocolType;
    }

    public String getProtocolType() {
        return protocolType;
    }
}
