/*
 * Carries a clicked Wi-Fi entry as the BaseEvent data, together with the list position it came
 * from; Type2.CLICKED_ITEM is the single event type declared here.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;

public class ItemClickEvent extends BaseEvent<IPCWifiNetConfigItem> {

    public enum Type2 {
        CLICKED_ITEM;
    }

    private int position;

    /**
     * eventType accepts any Enum, not only Type2 values.
     */
    public ItemClickEvent(Enum eventType,IPCWifiNetConfigItem data, int position) {
        super(eventType, data);
        this.position = position;
    }

}
