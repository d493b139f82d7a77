/*
 * Declares the device-add view's access to its presentation model and a loadMyHome call, on top of
 * Clearable.
 */
package com.ht.connected.home.mobile.presentation.device_add;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface DeviceAddView extends Clearable {

    //Model 을 가졋고
    DeviceAddPresentationModel getPresentationModel();

    void loadMyHome();


}
