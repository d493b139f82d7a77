/*
 * Event carrying a Boolean network state, tagged with an enum value such as
 * EventType.NETWORK_STATE.
 */
package com.ht.connected.home.mobile.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class NetworkStateEvent extends BaseEvent<Boolean> {
    public NetworkStateEvent(Enum e, Boolean data) {
        super(e, data);
    }

    public enum EventType{
        NETWORK_STATE
    }
}
