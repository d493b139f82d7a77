/*
 * Defines the event a member row posts when tapped, carrying that row's HomeMemberItem as its
 * payload.
 */
package com.ht.connected.home.mobile.presentation.home_member.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;

public class HomeMemberEvent extends BaseEvent<HomeMemberItem> {

    public HomeMemberEvent(Enum eventType, HomeMemberItem homeMemberItem) {
        super(eventType, homeMemberItem);
    }

    public enum EventType {
        MEMBER_CLICKED
    }

    /**
     * Casts the stored type, so an event built with any other enum throws ClassCastException here.
     */
    @Override
    public EventType getType() {
        return (EventType) super.getType();
    }
}
