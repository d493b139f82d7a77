/*
 * Holds the location picked for a new home, which the location activity creates and passes to its
 * presenter. The parceling wrapper also carries it, and the item stays null until set.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;

public class LocationAddPresentationModel extends BaseModel {


    LocationItem locationItem = null;

    public LocationItem getLocationItem() {
        return locationItem;
    }

    public void setLocationItem(LocationItem locationItem) {
        this.locationItem = locationItem;
    }
}
