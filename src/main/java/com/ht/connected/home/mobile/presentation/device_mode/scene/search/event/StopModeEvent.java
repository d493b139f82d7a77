/*
 * Event with no payload (Void) that signals a mode stop, built from an action enum alone.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class StopModeEvent extends BaseEvent<Void> {
    public StopModeEvent(Enum action) {
        super(action);
    }

    public enum Action {
        MODE_STOP
    }
}
