/*
 * View contract the presenter drives: showing and hiding progress, titled error messages, and the
 * finish dialog.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface ChangePasswordView extends BaseView<ChangePasswordPresenter> {


  void showFinishDialog();
  void hideProgress();

  void showError(String title, String message);

  void showProgress();
}
