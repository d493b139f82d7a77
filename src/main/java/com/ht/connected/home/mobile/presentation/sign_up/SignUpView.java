package com.ht.connected.home.mobile.presentation.sign_up;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Calls the presenter makes into the sign-up screen. Each error method takes the message to show.
 */
public interface SignUpView extends Clearable {

    void bindModelToView();

    void showConfirmPasswordError(String msg);

    void showEmailError(String msg);

    void showNickNameError(String msg);

    void showPasswordError(String msg);

    void showSignUpSuccess();
}
