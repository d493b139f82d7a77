/*
 * Declares what the device detail presenter offers: progress display, message dialogs, drawing the
 * device, closing the screen, entering gateway remove mode and access to the device group item. It
 * is typed as a BaseView over DeviceDetailView.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

/**
 Device 상세 Presenter
 */

public interface DeviceDetailPresenter extends BaseView<DeviceDetailView>{
    void hideProgress();
    void openGatewayRemoveMode(int gatewayNo);
    DeviceGroupItem getDeviceGroupItem();
    void showMessage(String title, String message);
    void drawDevice();
    void finishScreen();
    void showProgress();

}
