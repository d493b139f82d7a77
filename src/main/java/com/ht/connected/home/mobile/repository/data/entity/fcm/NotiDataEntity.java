/*
 * Flat carrier for one push. Gson fills the public fields from the push data by their JSON keys,
 * the setters let NotiDataEntity$$Parcelable rebuild it, and Serializable lets it ride as an
 * intent extra. Every field except isImazuSip is a String, ports included, and nothing here parses
 * or checks them. An absent key leaves null, or false for isImazuSip. Field order matters to the
 * parcel wrapper, whose write and read list these fields in the same sequence.
 */
package com.ht.connected.home.mobile.repository.data.entity.fcm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One push as the app hands it between the push service, the call receivers and the start
 * screens: title, message, type and action, the raw JSON body, and for wallpad calls the caller,
 * home, event id and the SIP ports, domain and user names. Travels as a Serializable intent extra
 * ("notidata") and as a Parcels-wrapped one ("notiData").
 */
public class NotiDataEntity implements Serializable {
    /**
     * BaseFirebaseMessagingService fills title or message from the notification part only when the
     * data left it null; if either is still null, the call notification shows fromHomeName or
     * fromCall instead.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("type")
    public String type;
    @SerializedName("action")
    public String action;
    /**
     * Raw JSON text kept as a string; the service parses it on its own to look for a security
     * event type.
     */
    @SerializedName("body")
    public String body;
    /**
     * A non-empty value marks the push as a call, and that wins over every other kind.
     */
    @SerializedName("fromCall")
    public String fromCall;
    @SerializedName("fromHomeName")
    public String fromHomeName;
    @SerializedName("fromCallDeviceId")
    public String fromCallDeviceId;
    /**
     * The ports stay strings exactly as sent; any user of them has to parse them and cope with
     * null or non-numeric text.
     */
    @SerializedName("pushTokenUpdateTlsPort")
    public String pushTokenUpdateTlsPort;
    @SerializedName("turnUdpPort")
    public String turnUdpPort;
    @SerializedName("sipTlsPort")
    public String sipTlsPort;
    @SerializedName("toDomain")
    public String toDomain;
    @SerializedName("fromUserName")
    public String fromUserName;
    @SerializedName("toUserName")
    public String toUserName;
    /**
     * Gson reads this from the push data's string "true", in any letter case; any other text, or
     * no key at all, gives false. In a parcel it becomes 1 or 0.
     */
    @SerializedName("isImazuSip")
    public boolean isImazuSip;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFromCall() {
        return fromCall;
    }

    public void setFromCall(String fromCall) {
        this.fromCall = fromCall;
    }

    public String getFromHomeName() {
        return fromHomeName;
    }

    public void setFromHomeName(String fromHomeName) {
        this.fromHomeName = fromHomeName;
    }

    public String getFromCallDeviceId() {
        return fromCallDeviceId;
    }

    public void setFromCallDeviceId(String fromCallDeviceId) {
        this.fromCallDeviceId = fromCallDeviceId;
    }

    public String getPushTokenUpdateTlsPort() {
        return pushTokenUpdateTlsPort;
    }

    public void setPushTokenUpdateTlsPort(String pushTokenUpdateTlsPort) {
        this.pushTokenUpdateTlsPort = pushTokenUpdateTlsPort;
    }

    public String getTurnUdpPort() {
        return turnUdpPort;
    }

    public void setTurnUdpPort(String turnUdpPort) {
        this.turnUdpPort = turnUdpPort;
    }

    public String getSipTlsPort() {
        return sipTlsPort;
    }

    public void setSipTlsPort(String sipTlsPort) {
        this.sipTlsPort = sipTlsPort;
    }

    public String getToDomain() {
        return toDomain;
    }

    public void setToDomain(String toDomain) {
        this.toDomain = toDomain;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public boolean isImazuSip() {
        return isImazuSip;
    }

    public void setImazuSip(boolean isImazuSip) {
        this.isImazuSip = isImazuSip;
    }
}
