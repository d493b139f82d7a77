/*
 * Event wrapping an enum value for BaseEvent; StopKind declares REGIST_STOP as its only value.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class RegistStopEvent extends BaseEvent<Void> {

    public enum StopKind {
        REGIST_STOP,
    }

    public RegistStopEvent(Enum m) {
        super(m);
    }
}
