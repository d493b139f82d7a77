/*
 * Contract the reset fragment holds: clearing, plus access to the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutoWifiResetPresenter extends Clearable {

    AutoWifiResetPresentationModel getModel();
}
