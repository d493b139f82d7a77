/*
 * Carries the fields for creating an account: email, password, nickname, locale and timezone, each
 * under its own JSON key. The constructor assigns all five from its arguments without validating
 * or changing them, so a null argument leaves that field null.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpRequest {

    @Expose
    @SerializedName("userEmail")
    public String userEmail;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("locale")
    public String locale;

    @Expose
    @SerializedName("timezone")
    public String timezone;

    /**
     * All five parameters are Strings, so passing them in the wrong order still compiles but
     * labels the values wrongly in the JSON.
     */
    public SignUpRequest(String userEmail, String password, String nickname, String locale, String timezone) {
        setUserEmail(userEmail);
        setPassword(password);
        setNickname(nickname);
        setLocale(locale);
        setTimezone(timezone);
    }

    public void setUserEmail(String s) {
        userEmail = s;
    }
    public void setPassword(String s) {
        password = s;
    }
    public void setNickname(String s) {
        nickname = s;
    }
    public void setLocale(String s) {
        locale = s;
    }
    public void setTimezone(String s) {
        timezone = s;
    }
}
