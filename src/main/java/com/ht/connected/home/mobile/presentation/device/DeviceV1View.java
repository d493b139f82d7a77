package com.ht.connected.home.mobile.presentation.device;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

/**
 * View contract for the room device screen. getModel exposes the presentation model that the
 * presenter reads and writes.
 */
public interface DeviceV1View extends Clearable {

    DeviceV1PresentationModel getModel();

    void showError(String message);

    void refreshDevices();

    void navigateToDevice(String deviceId);

    void showProgress();

    void showTitle(String title);

    void updateTrait(Protocols protocol, Trait traitState);
}
