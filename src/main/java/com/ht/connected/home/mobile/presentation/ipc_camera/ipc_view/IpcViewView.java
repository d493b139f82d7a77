/*
 * Callbacks the presenter drives on the IPC screen: showing or hiding progress and showing a
 * titled tip.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface IpcViewView extends BaseView<IpcViewPresenterContract> {

    void hideProgress();

    void showTip(String title, String content);

    void showProgress();
}
