/*
 * Screen actions the splash presenter drives: dialogs, the permission check, preparing the
 * Firebase token request, and leaving for the login or main screen.
 */
package com.ht.connected.home.mobile.presentation.splash;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface SplashView extends BaseView<SplashPresenter> {
    void finishWithLoginData();

    void checkPermissions();

    void showRetryDialog(String title, String message);

    void onReady();

    void showExitDialog(String title, String message);

    void prepareFcmRequest();

    void goToLoginAndFinish();

    void showTokenExpiredDialog();

    void showUpdateDialog(boolean isRequired, String message);
}
