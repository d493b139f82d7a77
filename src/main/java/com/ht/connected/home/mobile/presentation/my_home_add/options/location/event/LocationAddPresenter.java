package com.ht.connected.home.mobile.presentation.my_home_add.options.location.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.Location2;

/**
 * Event that carries a Location2 payload. Action lists the one type this class defines.
 */
public class LocationAddPresenter extends BaseEvent<Location2> {
    public LocationAddPresenter(Enum type, Location2 data) {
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
