/*
 * Bus event that signals device loading progress, carrying either a display text or a map of
 * string parameters depending on the constructor used; the other field stays null.
 */
package com.ht.connected.home.mobile.device.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

import java.util.HashMap;

public class DeviceLoadingEvent extends BaseEvent<Void> {

    private String text;

    private HashMap<String, String> params;

    public DeviceLoadingEvent(Enum action, String text) {
        super(action);
        this.text = text;
    }

    public DeviceLoadingEvent(Enum action, HashMap<String, String> params) {
        super(action);
        this.params = params;
    }

    @Override
    public LoadingAction getType() {
        // The cast requires the action passed in to be a LoadingAction; any other enum makes this
        // throw ClassCastException.
        return (LoadingAction) super.getType();
    }

    public String getText() {
        return text;
    }

    public HashMap<String, String> getParams() {
        return params;
    }


    public enum LoadingAction {
        DEVICE_LOADING_START,
        DEVICE_LOADING_STOP,
        DEVICE_LOADING_FINISH,
        DEVICE_GET_DATA_LOADING_LIST,
        DEVICE_REPORT_DATA_LOADING_LIST
    }
}
