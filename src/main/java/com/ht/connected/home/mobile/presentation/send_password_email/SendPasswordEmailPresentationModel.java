/*
 * Holds the findUserEmail string the screen shows. It stays null until the activity sets it from
 * the launch intent.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class SendPasswordEmailPresentationModel extends BaseModel {
    private String findUserEmail;

    public String getFindUserEmail() {
        return findUserEmail;
    }

    public void setFindUserEmail(String findUserEmail) {
        this.findUserEmail = findUserEmail;
    }
}
