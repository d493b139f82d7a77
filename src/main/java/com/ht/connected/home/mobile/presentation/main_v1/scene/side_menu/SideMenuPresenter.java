/*
 * Presenter contract for the side menu: exposes the model and starts the camera device load.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface SideMenuPresenter extends Clearable {

  SideMenuPresentationModel getModel();

  void loadIpcDevices();
}
