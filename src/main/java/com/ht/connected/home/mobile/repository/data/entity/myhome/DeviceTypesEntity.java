/*
 * Lists the device categories zwave, ir, gateway and scenario as Gson reads them. Each list has a
 * wildcard element type, so Gson fills it with its generic values such as maps, strings and
 * numbers, not typed objects.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceTypesEntity {

    @SerializedName("zwave")
    @Expose
    public List<?> zwave;
    @SerializedName("ir")
    @Expose
    public List<?> ir;
    @SerializedName("gateway")
    @Expose
    public List<?> gateway;
    @SerializedName("scenario")
    @Expose
    public List<?> scenario;

    public List<?> getGateway() {
        return gateway;
    }

    public List<?> getIr() {
        return ir;
    }

    public List<?> getScenario() {
        return scenario;
    }

    public List<?> getZwave() {
        return zwave;
    }
}
