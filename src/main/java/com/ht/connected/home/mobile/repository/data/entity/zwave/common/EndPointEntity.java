/*
 * Plain data holder for one endpoint record: device type code and name, endpoint number, ep
 * status, epid, function code, nickname, and lists of NotificationEntity and
 * ZwaveUnitStatusEntity. Gson maps JSON keys to the public fields through @SerializedName.
 * EndPointEntity$$Parcelable moves every field through a Parcel using the getters and setters
 * below.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EndPointEntity {
    /**
     * The annotation fixes the JSON key, so renaming the Java field would not change which key it
     * is read from or written to.
     */
    @SerializedName("device_type_code")
    public String device_type_code;
    @SerializedName("device_type_name")
    public String device_type_name;
    @SerializedName("endpoint_no")
    public int endpoint_no;
    @SerializedName("ep_status")
    public String ep_status;
    @SerializedName("epid")
    public int epid;
    @SerializedName("function_code")
    public String function_code;
    @SerializedName("nickname")
    public String nickname;
    /**
     * The JSON key "notifications" differs from the field name. Both lists start empty, so their
     * getters return a list until a setter stores null, as the parcel reader does for a list
     * written as count -1.
     */
    @SerializedName("notifications")
    public List<NotificationEntity> notificationEntitytList = new ArrayList<>();
    @SerializedName("zwave_unit_status")
    public List<ZwaveUnitStatusEntity> zwaveUnitStatusEntityList = new ArrayList<>();

    /**
     * No-argument constructor used by EndPointEntity$$Parcelable.read, which then sets every field
     * through the setters.
     */
    public EndPointEntity() {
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

    public String getEp_status() {
        return ep_status;
    }

    public void setEp_status(String ep_status) {
        this.ep_status = ep_status;
    }

    public int getEpid() {
        return epid;
    }

    public void setEpid(int epid) {
        this.epid = epid;
    }

    public String getFunction_code() {
        return function_code;
    }

    public void setFunction_code(String function_code) {
        this.function_code = function_code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<NotificationEntity> getNotificationEntitytList() {
        return notificationEntitytList;
    }

    /**
     * Stores the given list reference itself, and null is accepted.
     */
    public void setNotificationEntitytList(List<NotificationEntity> notificationEntitytList) {
        this.notificationEntitytList = notificationEntitytList;
    }

    public List<ZwaveUnitStatusEntity> getZwaveUnitStatusEntityList() {
        return zwaveUnitStatusEntityList;
    }

    /**
     * Same as the notification setter: the reference is kept as given, and null replaces the
     * initial empty list.
     */
    public void setZwaveUnitStatusEntityList(List<ZwaveUnitStatusEntity> zwaveUnitStatusEntityList) {
        this.zwaveUnitStatusEntityList = zwaveUnitStatusEntityList;
    }
}
