/*
 * View contract for this step, receiving its presenter through render.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready2;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface DeviceModeReady2View extends BaseView<DeviceModeReady2Presenter> {


}
