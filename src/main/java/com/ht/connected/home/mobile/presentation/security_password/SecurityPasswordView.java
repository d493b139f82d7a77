/*
 * Operations the security-password presenter calls on its screen: showing and hiding progress,
 * showing titled errors, and closing the screen; render comes from BaseView.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface SecurityPasswordView extends BaseView<SecurityPasswordPresenter> {

    void hideProgress();

    void showError(final String title, final String message);

    void showProgress();

    void closeScreen();
}
