/*
 * View side of the complete screen. Its render method receives the presenter once the presenter
 * has been constructed.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface DeviceRegistrationCompleteView extends BaseView<DeviceRegistrationCompletePresenter> {
}
