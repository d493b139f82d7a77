/*
 * Event that carries a Protocol with the single UPDATE_PERIOD_DATA type; PeriodStateSubscriber
 * posts it on the default EventBus after a period change.
 */
package com.ht.connected.home.mobile.presentation.period.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;

public class PeriodEvent extends BaseEvent<Protocol> {

    public enum PeriodEventType {
        UPDATE_PERIOD_DATA
    }

    public PeriodEvent(Enum type, Protocol data) {
        super(type, data);
    }
}
