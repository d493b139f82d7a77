/*
 * Bundles an event type with a DanjiData payload by handing both to BaseEvent, and getType casts
 * the type it returns back to DanjiEventType.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.item.DanjiData;

/**
 * Event carrying DanjiData. SELECT_DANJI_CLICK is the only type declared.
 */
public class DanjiEvent extends BaseEvent<DanjiData> {
    @Override
    public DanjiEventType getType() {
        // The constructor accepts any Enum, so this cast throws ClassCastException if the stored
        // type is an enum other than DanjiEventType.
        return (DanjiEventType) super.getType();
    }

    public enum DanjiEventType {
        SELECT_DANJI_CLICK,

        ;
    }

    public DanjiEvent(Enum eventType, DanjiData data) {
        super(eventType, data);
    }
}
