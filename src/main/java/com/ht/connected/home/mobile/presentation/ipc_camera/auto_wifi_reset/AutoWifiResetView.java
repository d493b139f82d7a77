/*
 * View contract for the Wi-Fi reset screen, typed to AutoWifiResetPresenter.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutoWifiResetView extends BaseView<AutoWifiResetPresenter> {

}
