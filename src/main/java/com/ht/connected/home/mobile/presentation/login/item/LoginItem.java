/*
 * Carries the session strings between screens. The fields are public and also have accessors, so
 * LoginItem$$Parcelable reads and writes the fields directly while other code uses the getters and
 * setters. Nothing is checked, so any field may be null. The public no-argument constructor is
 * what LoginItem$$Parcelable.read uses before filling each field.
 */
package com.ht.connected.home.mobile.presentation.login.item;

/**
 * The signed-in user's session as the screens pass it along (Intent extras, presentation models).
 * token is the whole Authorization header value; refreshToken is kept encrypted, as in AppPrefs.
 */
public class LoginItem {

    public String token;
    public String refreshToken;
    public String userEmail;
    public String nickName;
    public String ipcToken;
    public String areaDomain;

    public LoginItem() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIpcToken() {
        return ipcToken;
    }

    public void setIpcToken(String ipcToken) {
        this.ipcToken = ipcToken;
    }

    public String getAreaDomain() {
        return areaDomain;
    }

    public void setAreaDomain(String areaDomain) {
        this.areaDomain = areaDomain;
    }
}
