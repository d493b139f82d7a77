/*
 * Holds one chosen location as latitude, longitude and address text. All three are set through the
 * constructor and have no setters, so they stay fixed afterwards; Serializable lets the whole item
 * be serialized.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location.model;

import java.io.Serializable;

public class LocationItem implements Serializable {
    /**
     * The constructor always overwrites these initial values, so no LocationItem instance keeps them.
     */
    private double latitude = 999.999;
    private double longitude = 999.999;
    private String address = "";

    /**
     * The address is stored exactly as passed, null included.
     */
    public LocationItem(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }
}
