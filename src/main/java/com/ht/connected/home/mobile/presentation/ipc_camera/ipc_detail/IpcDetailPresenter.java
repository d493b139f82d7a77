/*
 * Contract, typed on IpcDetailView through BaseView, for showing and hiding progress, showing
 * titled messages and closing the screen.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface IpcDetailPresenter extends BaseView<IpcDetailView> {

    void hideProgress();

    void showMessage(String title, String message);

    void showProgress();

    void finishScreen();
}
