/*
 * Gson request body pairing a serial with a visitor_event flag; its fields are private, so the
 * setters are the only way to fill them, and visitorEvent stays false until set.
 */
package com.ht.connected.home.mobile.api.model.request.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorEventBody {
    @SerializedName("serial")
    @Expose
    private String serial;
    @SerializedName("visitor_event")
    @Expose
    private boolean visitorEvent;

    public void setSerial(String serial) {
        this.serial = serial;
    }
    public void setVisitorEvent(boolean visitorEvent) {
        this.visitorEvent = visitorEvent;
    }
}
