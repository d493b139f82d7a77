/*
 * Carries only its type. The constructor accepts nothing but an EmergencyEventType, so the cast in
 * getType always holds.
 */
package com.ht.connected.home.mobile.presentation.emergency.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

/**
 * Start or end of an emergency, with no payload. MainHomeFragment keeps its security sounds
 * silent between the two.
 */
public class EmergencyEvent extends BaseEvent<Void> {
    public enum EmergencyEventType {
        EMERGUNCY_START,
        EMERGUNCY_END
    }

    public EmergencyEvent(EmergencyEventType type) {
        super(type);
    }

    @Override
    public EmergencyEventType getType() {
        return (EmergencyEventType) super.getType();
    }
}
