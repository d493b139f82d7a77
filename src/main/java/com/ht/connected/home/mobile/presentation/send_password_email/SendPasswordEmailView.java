/*
 * Lets the presenter hide the progress indicator, alongside BaseView's render.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface SendPasswordEmailView extends BaseView<SendPasswordEmailModelProvider> {
    void hideProgress();
}
