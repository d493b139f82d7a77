/*
 * Holds the device data for one child row of a device list: the Device, an optional group Device,
 * its Protocol, the product id, the device number and an installed status, on top of the common
 * child item fields.
 */
package com.ht.connected.home.mobile.presentation.main.scene.device.item.child;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;

/**
 * 设备列表子条目
 * 设备列表子条目实体类（设备）
 */
public class DeviceChildItem extends BaseCommonChildItem {

    /**
     * Starts as NORMAL, so a new item reports a normal status until it is set; the setter also
     * accepts null.
     */
    private BaseCommonGroupItem.DeviceStatus installedType = BaseCommonGroupItem.DeviceStatus.NORMAL;
    private Device device;
    private Device groupDevice;
    /**
     * Unlike the group item, productId starts as null here.
     */
    private String productId;
    private int deviceNo;
    private Protocol protocol;

    /**
     * Marks every new instance as DEVICE_ITEM; the parcel reader replaces this with whatever item
     * type was stored.
     */
    public DeviceChildItem() {
        setItemType(BaseCommonGroupItem.ItemType.DEVICE_ITEM);
    }

    public BaseCommonGroupItem.DeviceStatus getInstalledType() {
        return installedType;
    }

    public void setInstalledType(BaseCommonGroupItem.DeviceStatus installedType) {
        this.installedType = installedType;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Device getGroupDevice() {
        return groupDevice;
    }

    public void setGroupDevice(Device groupDevice) {
        this.groupDevice = groupDevice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(int deviceNo) {
        this.deviceNo = deviceNo;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }


}
