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
    /**
     * Presenters reach the detail model through the view.
     */
    DeviceDetailPresentationModel getPresentationModel();
    /**
     * Binds one device's checkbox together with its list request.
     */
    void bindDeviceCheckBox(CheckBox cb, DeviceListRequest request, Device item);
    void showLoadingDialog();
    void showLoading();
    /**
     * The title comes first and the message second.
     */
    void showErrorDialog(String title, String message);
    void showToast(String message);
    void finishView();
    void showNickname(String title);
    void showLabel(String title);
    void showEmptyState();
    /**
     * The protocol list and one trait are passed together.
     */
    void showProtocolTrait(Protocols protocols, Trait trait);
    void showProtocol(Protocol protocol);
}
