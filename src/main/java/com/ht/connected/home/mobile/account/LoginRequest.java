/*
 * Builds the JSON body for an account login, and the constructor fills it. The type string decides
 * whether the credential goes to password (type "credential") or to refreshToken (any other value,
 * including null). The single pushToken argument is copied into both pushToken and msgPushToken,
 * and connectedType is fixed at 0 and pushType at 1.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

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
    @SerializedName("rememberMe")
    public boolean rememberMe;

    @Expose
    @SerializedName("connectedType")
    public int connectedType;

    /**
     * The constructor never sets connectedInfo and the class has no setter for it, so it stays
     * null unless the public field is assigned directly.
     */
    @Expose
    @SerializedName("connectedInfo")
    public String connectedInfo;

    @Expose
    @SerializedName("pushToken")
    public String pushToken;

    @Expose
    @SerializedName("pushType")
    public int pushType;

    @Expose
    @SerializedName("msgPushToken")
    public String msgPushToken;

    @Expose
    @SerializedName("locale")
    public String locale;

    /**
     * Example: type "credential" with credential "pw" gives password "pw" and refreshToken null.
     * rememberMe and locale pass through unchanged.
     */
    public LoginRequest(String type, String userEmail, String credential, boolean rememberMe, String pushToken, String locale) {
        setType(type);
        setUserEmail(userEmail);
        if("credential".equals(type)) {
            setPassword(credential);
        } else {
            setRefreshToken(credential);
        }
        setLocale(locale);
        setRememberMe(rememberMe);
        // 0 is written explicitly even though it equals the int default, so the value sent does
        // not depend on field initialization.
        setConnectedType(0);
        setPushToken(pushToken);
        setMsgPushToken(pushToken);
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
    public void setRememberMe(boolean b) {
        rememberMe = b;
    }
    public void setConnectedType(int num) {
        connectedType = num;
    }
    public void setPushToken(String s) {
        pushToken = s;
    }
    public void setPushType(int num) {
        pushType = num;
    }
    public void setMsgPushToken(String s) {
        msgPushToken = s;
    }
    public void setLocale(String s) {
        locale = s;
    }
}
