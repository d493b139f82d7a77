/*
 * Callbacks the presenter uses to drive the invite screen: email error and success dialogs, a
 * titled message, and progress visibility.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface HomeInviteView extends BaseView<HomeInvitePresenter> {

    void showEmailError(boolean myEmail);

    void showInviteSuccess();

    void showInviteSuccessWithEmail();

    void hideProgress();

    void showMessage(String title, String msg);

    void showProgress();
}
