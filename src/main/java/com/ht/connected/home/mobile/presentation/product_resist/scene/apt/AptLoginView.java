/*
 * Operations the fragment implements to show or hide progress, show a titled message and open a
 * dialog for editing the homeway's label.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public interface AptLoginView extends BaseView<AptLoginPresenter> {
  void hideProgress();
  void showMessage(String title, String message);
  void showProgress();
  void showLabelDialog(HomewayItem resistHomewayItem);
}
