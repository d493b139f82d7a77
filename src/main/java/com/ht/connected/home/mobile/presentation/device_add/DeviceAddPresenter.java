package com.ht.connected.home.mobile.presentation.device_add;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Start and stop hooks, plus a handler for a chosen device given by code and name.
 */
public interface DeviceAddPresenter extends BaseView<DeviceAddView> {
    void onStart2();

    void onStop2();

    void onDeviceSelected(String itemCode,String itemName);


}
