/*
 * Builds the JSON body for a device login, and the constructor fills every field. The type string
 * picks where the credential goes: for "credential" it becomes password, and for any other value
 * it becomes refreshToken, so only one of the two receives it. The single voipToken argument is
 * copied into both voipToken and msgToken. The push and ipc flags and pushType are fixed values
 * rather than caller input.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceLoginRequest {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("userEmail")
    public String userEmail;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("refreshToken")
    public String refreshToken;

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("deviceType")
    public String deviceType;

    @Expose
    @SerializedName("voipToken")
    public String voipToken;

    @Expose
    @SerializedName("msgToken")
    public String msgToken;

    @Expose
    @SerializedName("pushType")
    public int pushType;

    @Expose
    @SerializedName("locale")
    public String locale;

    @Expose
    @SerializedName("pushEnable")
    public boolean pushEnable;

    @Expose
    @SerializedName("ipcEnable")
    public boolean ipcEnable;

    /**
     * The check is "credential".equals(type), so a null type takes the refresh-token branch
     * instead of throwing. Example: type "refresh" with credential "abc" leaves password null and
     * refreshToken "abc"; type "credential" with "pw" gives password "pw" and refreshToken null.
     */
    public DeviceLoginRequest(String type, String userEmail, String credential, String deviceId, String deviceType, String voipToken, String locale) {
        setType(type);
        setUserEmail(userEmail);
        if("credential".equals(type)) {
            setPassword(credential);
        } else {
            setRefreshToken(credential);
        }
        setLocale(locale);
        setVoipToken(voipToken);
        setMsgToken(voipToken);
        setDeviceId(deviceId);
        setDeviceType(deviceType);
        setPushEnable(true);
        setIpcEnable(true);
        // pushType is hard-coded to 1 here, but the public setters allow any of these fixed values
        // to be changed after construction.
        setPushType(1);
    }

    public void setType(String s) {
        type = s;
    }
    public void setUserEmail(String s) {
        userEmail = s;
    }
    public void setPassword(String s) {
        password = s;
    }
    public void setRefreshToken(String s) {
        refreshToken = s;
    }
    public void setDeviceId(String s) {
        deviceId = s;
    }
    public void setDeviceType(String s) {
        deviceType = s;
    }
    public void setVoipToken(String s) {
        voipToken = s;
    }
    public void setMsgToken(String s) {
        msgToken = s;
    }
    public void setPushType(int num) {
        pushType = num;
    }
    public void setLocale(String s) {
        locale = s;
    }
    public void setPushEnable(boolean b) {
        pushEnable = b;
    }
    public void setIpcEnable(boolean b) {
        ipcEnable = b;
    }
}
