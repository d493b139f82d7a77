/*
 * Carries the sign-up e-mail from the activity's intent to the fragment through the presenter; the
 * value may be null.
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class EmailAuthPresentationModel extends BaseModel {
    private String signUpEmail;

    public String getSignUpEmail() {
        return signUpEmail;
    }

    public void setSignUpEmail(String signUpEmail) {
        this.signUpEmail = signUpEmail;
    }
}
