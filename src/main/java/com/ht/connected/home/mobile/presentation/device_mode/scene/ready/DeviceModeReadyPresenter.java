/*
 * Gives the view the presentation model and, through Clearable, a way to release the presenter.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface DeviceModeReadyPresenter extends Clearable {

    DeviceModeReadyPresentationModel getPresentationModel();

}
