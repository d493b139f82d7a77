package com.ht.connected.home.mobile.presentation.sign_up;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Presenter-side contract. As a BaseView over SignUpView, it receives the screen through
 * render, as SettingView does.
 */
public interface SignUpPresenterView extends BaseView<SignUpView> {

    void bindModel(SignUpPresentationModel siteModel);

    void showProgress();

    void showMessage(String title, String message);

    void goToEmailAuthAndFinish(String msg);

    void hideProgressBar();
}
