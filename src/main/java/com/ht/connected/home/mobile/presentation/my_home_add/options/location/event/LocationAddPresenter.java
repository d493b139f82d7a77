package com.ht.connected.home.mobile.presentation.my_home_add.options.location.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;

/**
 * Event that carries a LocationItem payload. Action lists the one type this class defines.
 */
public class LocationAddPresenter extends BaseEvent<LocationItem> {
    public LocationAddPresenter(Enum type, LocationItem data) {
        super(type, data);
    }
    public enum Action {
        LOCATION_ADD_SAVE,
    }

    @Override
    public Action getType() {
        return (Action) super.getType();
    }
}
