/*
 * Data holder for one notification record: device type code and name, endpoint number, event code
 * and name, function code and name, a "no" number, notification code and type, sequence and
 * zwave_no. Gson maps each JSON key through @SerializedName, and NotificationEntity$$Parcelable
 * copies all twelve fields through the getters and setters below. It holds no lists or nested
 * objects.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

public class NotificationEntity {
    /**
     * String fields have no initializer, so they stay null until set, whether the JSON lacked the
     * key or the parcel held a null.
     */
    @SerializedName("device_type_code")
    public String device_type_code;
    @SerializedName("device_type_name")
    public String device_type_name;
    /**
     * Int fields default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("endpoint_no")
    public int endpoint_no;
    @SerializedName("event_code")
    public int event_code;
    @SerializedName("event_name")
    public String event_name;
    @SerializedName("function_code")
    public String function_code;
    @SerializedName("function_name")
    public String function_name;
    @SerializedName("no")
    public int no;
    @SerializedName("notification_code")
    public int notification_code;
    @SerializedName("notification_type")
    public String notification_type;
    @SerializedName("sequence")
    public int sequence;
    @SerializedName("zwave_no")
    public int zwave_no;

    /**
     * Used by NotificationEntity$$Parcelable.read, which then fills every field through the
     * setters.
     */
    public NotificationEntity() {
    }

    public String getDevice_type_code() {
        return device_type_code;
    }

    public void setDevice_type_code(String device_type_code) {
        this.device_type_code = device_type_code;
    }

    public String getDevice_type_name() {
        return device_type_name;
    }

    public void setDevice_type_name(String device_type_name) {
        this.device_type_name = device_type_name;
    }

    public int getEndpoint_no() {
        return endpoint_no;
    }

    public void setEndpoint_no(int endpoint_no) {
        this.endpoint_no = endpoint_no;
    }

    public int getEvent_code() {
        return event_code;
    }

    public void setEvent_code(int event_code) {
        this.event_code = event_code;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getFunction_code() {
        return function_code;
    }

    public void setFunction_code(String function_code) {
        this.function_code = function_code;
    }

    public String getFunction_name() {
        return function_name;
    }

    public void setFunction_name(String function_name) {
        this.function_name = function_name;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getNotification_code() {
        return notification_code;
    }

    public void setNotification_code(int notification_code) {
        this.notification_code = notification_code;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getZwave_no() {
        return zwave_no;
    }

    public void setZwave_no(int zwave_no) {
        this.zwave_no = zwave_no;
    }
}
