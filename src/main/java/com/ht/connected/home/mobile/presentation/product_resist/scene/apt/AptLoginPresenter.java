/*
 * Presenter contract that exposes the shared model, starts the login request and saves a changed
 * label.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface AptLoginPresenter extends Clearable {
  AptLoginPresentationModel getModel();
  void login();
  void saveLabel();
}
