/*
 * Callbacks the login presenter uses to drive its screen: dialogs, progress, the login error and
 * resend messages, the e-mail confirmation prompt and success handling.
 */
package com.ht.connected.home.mobile.presentation.login;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface LoginView extends BaseView<LoginPresenter> {
    void showDialog(String title, String content);

    void showProgress();

    void showLoginError();

    void showResendSuccess();

    void showEmailConfirmDialog(String email);

    void onLoginSuccess();

    void hideProgress();
}
