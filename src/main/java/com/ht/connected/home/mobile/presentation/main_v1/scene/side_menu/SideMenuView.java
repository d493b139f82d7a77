/*
 * Callbacks the side menu presenter uses to drive loading state, errors and routing after a load.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface SideMenuView extends BaseView<SideMenuPresenter> {

  void onIpcDataLoaded();

  void hideLoading();

  void showError(final String title, final String message);

  void showLoading();
}
