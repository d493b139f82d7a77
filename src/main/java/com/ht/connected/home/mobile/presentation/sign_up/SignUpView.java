package com.ht.connected.home.mobile.presentation.sign_up;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Calls the presenter makes into the sign-up screen. Each set method takes the text to store.
 */
public interface SignUpView extends Clearable {

    void bindModelToView();

    void setNickName(String msg);

    void setUserPassword(String msg);

    void setUserEmail(String msg);

    void setConfirmPassword(String msg);

    void signUp();
}
