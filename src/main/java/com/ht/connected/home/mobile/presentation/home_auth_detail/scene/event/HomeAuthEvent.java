/*
 * Event whose payload is a HomeAuthEntity and whose only type is CHANGE_HOME_AUTH; getType casts
 * the stored enum back to EventType, so creating one with any other enum makes that cast throw.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeAuthEvent extends BaseEvent<HomeAuthEntity> {

    public enum EventType {
        CHANGE_HOME_AUTH
    }

    public HomeAuthEvent(Enum type, HomeAuthEntity entity) {
        super(type, entity);
    }

    @Override
    public EventType getType() {
        return (EventType) super.getType();
    }
}
