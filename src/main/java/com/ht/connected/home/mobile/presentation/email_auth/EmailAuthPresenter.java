/*
 * Lets the view read the shared presentation model and release the presenter through clear().
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface EmailAuthPresenter extends Clearable {
    EmailAuthPresentationModel getModel();
}
