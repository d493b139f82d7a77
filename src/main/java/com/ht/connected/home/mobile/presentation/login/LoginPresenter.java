/*
 * Operations the login fragment calls on its presenter: storing form input, starting login,
 * resending the confirmation e-mail, and reading the shared model and notification data. Clearing
 * is inherited.
 */
package com.ht.connected.home.mobile.presentation.login;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;

public interface LoginPresenter extends Clearable {

    NotiDataEntity getNotiData();

    void setEmail(String email);

    void setPassword(String password);

    LoginPresentationModel getPresentationModel();

    void login();

    void resendEmail(String email);
}
