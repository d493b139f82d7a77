/*
 * Presenter contract for the password screen: exposes the shared model and handles the confirm
 * click, with Clearable behaviour inherited.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface ChangePasswordPresenter extends Clearable {

  ChangePasswordPresentationModel getModel();

  void onConfirmClicked();

}
