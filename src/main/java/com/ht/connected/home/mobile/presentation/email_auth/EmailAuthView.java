/*
 * View contract for the e-mail check screen, adding only progress hiding.
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface EmailAuthView extends BaseView<EmailAuthPresenter> {
    void hideProgress();
}
