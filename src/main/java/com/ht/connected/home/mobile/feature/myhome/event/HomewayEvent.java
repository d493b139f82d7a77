/*
 * Carries a homeway item with an event type and its row position; HomewayViewHolder posts it on
 * EventBus to report a selection.
 */
package com.ht.connected.home.mobile.feature.myhome.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public class HomewayEvent extends BaseEvent<HomewayItem> {

    public int position;

    public HomewayEvent(Enum eventType, HomewayItem item, int position) {
        super(eventType, item);
        this.position = position;
    }

    public enum EventType {
        HOMEWAY_DATA,
        HOMEWAY_SELECTED
    }
}
