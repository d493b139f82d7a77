/*
 * Declares the calls a multi-camera presenter offers: refresh, showing and hiding progress, and
 * showing an error with a title and a message.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface IpcMultiPresenter extends BaseView<IpcMultiView> {
    void onRefresh();
    void showProgress();
    void showError(String title, String message);
    void hideProgress();
}
