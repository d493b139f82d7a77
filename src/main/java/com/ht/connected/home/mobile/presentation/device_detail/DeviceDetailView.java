/*
 * Declares what the device detail view offers: access to its presentation model, loading and
 * deleting the device, label changes, messages for mode results, loading end and status, stopping
 * a countdown, and showing protocol or trait details. It also extends Clearable, so
 * implementations must meet that interface's contract.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import android.widget.CheckBox;

import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

/**
 Device 상세 View
 */

public interface DeviceDetailView extends Clearable{
    DeviceDetailPresentationModel getPresentationModel();
    /**
     * Ties a checkbox to one device in the context of a device list request.
     */
    void bindDeviceCheckBox(CheckBox cb, DeviceListRequest request, Device item);
    void loadDevice();
    void changeLabel();
    void onModeResponse(String title, String message);
    void onDeviceLoadingFinished(String message);
    void deleteDevice();
    void onDeviceStatusMessage(String title);
    void setLabel(String title);
    void stopCountdown();
    void showProtocolTrait(Protocols protocols, Trait trait);
    void showProtocol(Protocol protocol);
}
