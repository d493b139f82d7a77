/*
 * Wraps Trait entries under key traits. The package-private list starts empty, and getTraits
 * returns it directly so callers can add to it.
 */
package com.ht.connected.home.mobile.device.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.ArrayList;
import java.util.List;

public class TraitListRequest {
    @Expose
    @SerializedName("traits")
    List<Trait> traits = new ArrayList<>();

    public List<Trait> getTraits() {
        return traits;
    }
}
