/*
 * Declares what the device screen's other side provides: access to DeviceV1PresentationModel,
 * device and host status messages, refreshes, per-device loading completion, IR remote loading,
 * and trait updates per protocol.
 */
package com.ht.connected.home.mobile.presentation.device;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

public interface DeviceV1View extends Clearable {

    DeviceV1PresentationModel getModel();

    void onDeviceStatusMessage(String message);

    void refreshDevices();

    void onDeviceLoadingFinished(String deviceId);

    void loadIrRemotes();

    void onHostStatusMessage(String title);

    void updateTrait(Protocols protocol, Trait traitState);
}
