/*
 * Carries an event type, PHONE_CALL_STATE, through BaseEvent, with the phone state string as its
 * optional payload.
 */
package com.ht.connected.home.mobile.presentation.sip_call.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

/**
 * Posted by CallStateListener with the phone state string ("IDLE", "RINGING", "OFFHOOK") of each
 * PHONE_STATE broadcast.
 */
public class PhoneCallEvent extends BaseEvent<String> {
    public enum Type {
        PHONE_CALL_STATE
    }

    public PhoneCallEvent(Enum type) {
        super(type);
    }

    public PhoneCallEvent(Enum type, String state) {
        super(type, state);
    }
}
