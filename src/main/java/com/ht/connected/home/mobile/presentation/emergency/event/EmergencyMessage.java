/*
 * The constructor accepts only an EmergencyMessageType, so the cast in getType always holds, and
 * the message text is the base event's data.
 */
package com.ht.connected.home.mobile.presentation.emergency.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

/**
 * Carries the text of a newer emergency push to the open emergency screen.
 */
public class EmergencyMessage extends BaseEvent<String> {
    public enum EmergencyMessageType {
        EMERGENCY_PUSH_MESSAGE
    }

    public EmergencyMessage(EmergencyMessageType type, String message) {
        super(type, message);
    }

    @Override
    public EmergencyMessageType getType() {
        return (EmergencyMessageType) super.getType();
    }
}
