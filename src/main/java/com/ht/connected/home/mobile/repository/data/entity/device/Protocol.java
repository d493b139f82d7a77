/*
 * Groups a list of devices under one protocol type string, with Gson field names for JSON and a
 * deep copy. The constants are values that protocolType can hold. copy gives a protocol whose
 * device list and devices are new objects made by Device.copy. Protocol$$Parcelable carries the
 * same two fields through a Parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Protocol implements Cloneable {
    public static final String PROTOCOL_TYPE_WIFI = "wifi";
    public static final String PROTOCOL_TYPE_ZWAVE = "zwave";
    public static final String PROTOCOL_TYPE_ZIGBEE = "zigbee";
    public static final String PROTOCOL_TYPE_IR = "ir";
    public static final String PROTOCOL_TYPE_C2C = "c2c";
    public static final String PROTOCOL_TYPE_RS485 = "rs485";
    public static final String PROTOCOL_TYPE_HOMEWAY = "homeway";
    public static final String PROTOCOL_TYPE_SMARTLIGHT = "smartlight";

    @SerializedName("protocolType")
    public String protocolType;

    @SerializedName("devices")
    public List<Device> devices = new ArrayList<>();

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    /**
     * clone alone would share the device list with the original, so a new list is set and then
     * filled with a copy of each device. The protocol type string stays shared, but it cannot be
     * changed in place.
     */
    public Protocol copy() throws CloneNotSupportedException {
        Protocol protocol = (Protocol) this.clone();
        protocol.setDevices(new ArrayList<Device>());

        for (Device device : getDevices()) {
            protocol.getDevices().add(device.copy());
        }

        return protocol;
    }

    @Override
    public String toString() {
        return "Protocol{" +
                "protocolType='" + protocolType + '\'' +
                ", devices=" + devices +
                '}';
    }
}
