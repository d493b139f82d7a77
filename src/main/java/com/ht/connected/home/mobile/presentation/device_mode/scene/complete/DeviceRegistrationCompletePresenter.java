/*
 * Gives the fragment access to the screen model. Through Clearable it also provides the clear2
 * call made when the view is destroyed.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface DeviceRegistrationCompletePresenter extends Clearable {
    DeviceRegistrationCompletePresentationModel getModel();
}
