// Stand-in for Google Maps' BitmapDescriptor: the drawable resource a marker icon comes from.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
