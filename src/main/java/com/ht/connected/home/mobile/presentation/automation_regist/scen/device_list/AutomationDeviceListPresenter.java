/*
 * Lets the device list view reach its model, load or refresh devices, apply device state JSON and
 * set the search keyword.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationDeviceListPresenter extends Clearable {

    AutomationDeviceListPresentationModel getModel();

    void loadDevices();

    void refreshDevices();

    void updateDeviceState(String json);

    void updateSearchKeyword(String keyword);
}
