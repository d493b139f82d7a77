/*
 * Carries a Protocols payload for device-detail clicks posted on EventBus, plus an optional
 * checkbox, device or extras map. The holders here use the two-argument constructor for
 * CONTROL_DEVICE_CLICKED and the four-argument one for PUSH_DEVICE_CHECKED.
 */
package com.ht.connected.home.mobile.presentation.device_detail.event;

import android.widget.CheckBox;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import java.util.HashMap;

public class DeviceClickEvent extends BaseEvent<Protocols> {
    private CheckBox checkBox;
    private Device device;
    private HashMap<String, Object> extras;

    public enum EventType{
        CONTROL_DEVICE_CLICKED,
        SUB_CONTAINER_CLICKED,
        PUSH_DEVICE_CHECKED
    }
    /**
     * Each constructor sets only its own fields, so the getters for the fields it skips return
     * null; this one, for example, leaves checkBox and device null.
     */
    public DeviceClickEvent(Enum action, Protocols protocols, HashMap<String, Object> extras) {
        super(action, protocols);
        this.extras = extras;
    }

    public DeviceClickEvent(Enum action, Protocols protocols) {
        super(action, protocols);
    }

    /**
     * The push row uses this constructor so that a subscriber gets the clicked checkbox and its
     * device along with the protocols.
     */
    public DeviceClickEvent(Enum action, CheckBox checkBox, Protocols protocols, Device device) {
        super(action, protocols);
        this.checkBox = checkBox;
        this.device = device;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public Device getDevice() {
        return device;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }
}
