/*
 * Callbacks the presenter uses to update the user screen, show progress and messages, wipe local
 * data and restart the app.
 */
package com.ht.connected.home.mobile.presentation.user;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface UserView extends BaseView<UserPresenter> {

    void showEmail();

    void hideProgress();

    void showMessage(String title, String message);

    void showProgress();

    void clearData();

    void restartApp();
}
