/*
 * Presenter contract for this step: clearable, and exposes its model.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready2;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface DeviceModeReady2Presenter extends Clearable {

    DeviceModeReady2PresentationModel getModel();

}
