/*
 * An event for the IPC camera screens: an EventType plus an optional Boolean value and payload
 * fields. Each constructor sets only its own fields (index, deviceSerial, cameraInfo, deviceInfo,
 * homewayItem), and the rest stay 0 or null. The boolean argument goes to BaseEvent as the event's
 * value, and the other arguments stay in this class. Receivers read the payload through getIndex,
 * getCameraInfo and getDeviceSerial.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

public class IpcViewEvent extends BaseEvent<Boolean> {

    /**
     * Constructors accept any Enum, so an event built with a constant from another enum throws
     * ClassCastException here.
     */
    @Override
    public EventType getType() {
        return (EventType) super.getType();
    }

    public enum EventType {
        VERIFY_CODE_DIALOG,
        MOVE_IPC_DETAIL,
        BACK_IPC,
        FULL_IPC,
        VIDEO_LEVEL,
        VIDEO_START,
        VIDEO_STOP,
        START_TALK_BACK,
        STOP_TALK_BACK,
        SCREEN_SHOT,
        START_RECORD,
        STOP_RECORD,
        STATE_TALK_BACK,
        STATE_RECORD,
        STATE_ENABLE,
        STATE_ENABLE_TALK_BACK,
        CHANGE_IPC,
        DELETE_IPC,
        SELECT_IPC_DATA,
        BACK_IPC_PLAY_BACK,
        FULL_IPC_PLAY_BACK
    }
    public IpcViewEvent(Enum type) {
        super(type);
    }

    public IpcViewEvent(Enum type, EZCameraInfo cameraInfo) {
        super(type);
        this.cameraInfo = cameraInfo;
    }

    public IpcViewEvent(Enum type, String deviceSerial) {
        super(type);
        this.deviceSerial = deviceSerial;
    }

    /**
     * light becomes the Boolean value held by BaseEvent, not a field of this class.
     */
    public IpcViewEvent(Enum type, boolean light) {
        super(type, light);
    }

    public IpcViewEvent(Enum type, boolean light, int index) {
        super(type, light);
        this.index = index;
    }

    public IpcViewEvent(Enum type, int index) {
        super(type);
        this.index = index;
    }

    public IpcViewEvent(Enum type, String deviceSerial, int index) {
        super(type);
        this.deviceSerial = deviceSerial;
        this.index = index;

    }

    /**
     * Only the constructor that takes all three objects sets homewayItem and deviceInfo.
     */
    public IpcViewEvent(Enum type, HomewayItem homewayItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo) {
        super(type);
        this.homewayItem = homewayItem;
        this.deviceInfo = deviceInfo;
        this.cameraInfo = cameraInfo;
    }



    /**
     * Stays 0 when the constructor takes no index, so a reader cannot tell an unset index from an
     * explicit 0.
     */
    private int index;
    private String deviceSerial;
    private EZCameraInfo cameraInfo;
    private EZDeviceInfo deviceInfo;
    private HomewayItem homewayItem;

    public int getIndex() {
        return index;
    }

    public EZCameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }
}
