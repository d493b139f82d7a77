/*
 * Bus event pairing a home/away action with an untyped payload; HomeAwayAction lists the expected
 * actions.
 */
package com.ht.connected.home.mobile.device.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class HomeAwayEvent extends BaseEvent<Object> {

    public HomeAwayEvent(Enum action, Object data) {
        super(action, data);
    }

    public enum HomeAwayAction {
        HOMEAWAY_DEVICE_CHOOSED,
        HOMEAWAY_IR_CHOOSE,
        HOMEAWAY_CHOOSE
    }
}
