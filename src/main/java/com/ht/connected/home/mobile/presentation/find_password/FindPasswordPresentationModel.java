/*
 * Holds the e-mail the user typed: the fragment sets it, the request sends it, and on success the
 * callback passes it on; it is null until first set.
 */
package com.ht.connected.home.mobile.presentation.find_password;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class FindPasswordPresentationModel extends BaseModel {
    private String findUserEmail;

    public FindPasswordPresentationModel() {
    }

    public String getFindUserEmail() {
        return findUserEmail;
    }

    public void setFindUserEmail(String findUserEmail) {
        this.findUserEmail = findUserEmail;
    }
}
