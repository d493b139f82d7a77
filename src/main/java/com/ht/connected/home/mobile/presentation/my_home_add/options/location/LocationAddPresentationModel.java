package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.Location2;

/**
 * Holds the chosen location. It stays null until set from the intent extra or a parcel.
 */
public class LocationAddPresentationModel extends BaseModel {


    Location2 locationItem = null;

    public Location2 getLocationItem() {
        return locationItem;
    }

    public void setLocationItem(Location2 locationItem) {
        this.locationItem = locationItem;
    }
}
