/*
 * Event that carries one payload for saving registration data. Each constructor sets only one of
 * the device info, network config, homeway item, Wi-Fi info or flag fields, and the rest stay null
 * or false. getType casts to SaveDataAction, so the event must be created with that enum. The
 * setters let more fields be added after construction.
 */
package com.ht.connected.home.mobile.presentation.product_resist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;

public class SaveDataEvent extends BaseEvent<Void> {
    private IPCDeviceInfoItem deviceInfo;
    private IPCWifiNetConfigItem netConfig;
    private HomewayItem homewayItem;


    private WifiInfoItem wifiInfo;
    /**
     * Stays false with every constructor except the boolean one, so reading false cannot tell an
     * unset flag from an explicit false.
     */
    private boolean flag;

    /**
     * Leaves every payload field empty, so only the action type carries meaning.
     */
    public SaveDataEvent(Enum<?> ordinal) {
        super(ordinal);
    }

    public SaveDataEvent(Enum<?> ordinal, IPCWifiNetConfigItem netConfig) {
        super(ordinal);
        setNetConfig(netConfig);
    }

    public SaveDataEvent(Enum<?> ordinal, IPCDeviceInfoItem deviceInfo) {
        super(ordinal);
        setDeviceInfo(deviceInfo);
    }


    public SaveDataEvent(Enum<?> ordinal, HomewayItem homewayItem) {
        super(ordinal);
        setHomewayItem(homewayItem);
    }

    public SaveDataEvent(Enum<?> ordinal, WifiInfoItem wifiInfo) {
        super(ordinal);
        setWifiInfo(wifiInfo);
    }

    public SaveDataEvent(Enum<?> ordinal, boolean flag) {
        super(ordinal);
        setFlag(flag);
    }

    @Override
    public SaveDataAction getType() {
        return (SaveDataAction) super.getType();
    }

    /**
     * All actions share one event class, and nothing ties an action to a payload field, so a
     * listener must know which getter matches each action.
     */
    public enum SaveDataAction {
        SAVE_SERIES_NUM_SEARCH_DATA,
        SAVE_WIFI_NET_CONFIG_DATA,
        SAVE_NETWORK_TYPE,
        SAVE_SELECT_AP,
        DELETE_SELECT_AP,
        SAVE_SELECT_DEVICE,
        DELETE_SELECT_DEVICE,
        SAVE_RESIST_HOMEWAY,

    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public WifiInfoItem getWifiInfo() {
        return wifiInfo;
    }

    public IPCDeviceInfoItem getDeviceInfo() {
        return deviceInfo;
    }

    public IPCWifiNetConfigItem getNetConfig() {
        return netConfig;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setWifiInfo(WifiInfoItem wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setDeviceInfo(IPCDeviceInfoItem deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setNetConfig(IPCWifiNetConfigItem netConfig) {
        this.netConfig = netConfig;
    }
}
