package com.ht.connected.home.mobile.presentation.find_password;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * The view for data manipulation inside the find password fragment.
 */
public interface FindPasswordView extends BaseView<FindPasswordPresenter> {

    void hideProgress();
    /**
     * Implementations treat the argument as the e-mail address the reset was sent to, despite the
     * parameter name.
     */
    void finishWithMessage(String errorMessage);
    void showErrorDialog(String title, String message);
    void showProgress();

}
