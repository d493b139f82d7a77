/*
 * The view side of the ready step; the render method from BaseView receives its presenter.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface DeviceModeReadyView extends BaseView<DeviceModeReadyPresenter> {
}
