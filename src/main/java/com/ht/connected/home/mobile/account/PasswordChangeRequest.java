/*
 * Carries the old and new password under keys oldPassword and newPassword. Both are Strings taken
 * in that order, so swapped arguments compile and send each value under the other key.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordChangeRequest {

    @Expose
    @SerializedName("oldPassword")
    public String oldPassword;

    @Expose
    @SerializedName("newPassword")
    public String newPassword;

    public PasswordChangeRequest(String oldPassword, String newPassword) {
        setOldPassword(oldPassword);
        setNewPassword(newPassword);
    }

    public void setNewPassword(String s) {
        newPassword = s;
    }
    public void setOldPassword(String s) {
        oldPassword = s;
    }
}
