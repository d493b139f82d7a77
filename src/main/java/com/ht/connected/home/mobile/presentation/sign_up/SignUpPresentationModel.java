/*
 * Holds the four text fields of the sign-up form: email, nick name, password and password
 * confirmation. The getters and setters store and return strings as given, with no checks. Nothing
 * in this class compares the password with its confirmation.
 */
package com.ht.connected.home.mobile.presentation.sign_up;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class SignUpPresentationModel extends BaseModel {

    private String confirmPassword;
    private String nickName;
    private String userEmail;
    private String userPassword;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
