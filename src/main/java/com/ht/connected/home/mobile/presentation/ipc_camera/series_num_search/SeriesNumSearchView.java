/*
 * Declares what the serial-number search view offers its presenter: storing found device info,
 * exposing the shared search model, setting a validation code and starting a search by serial
 * number.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;

public interface SeriesNumSearchView extends Clearable {
    void storeDeviceInfo(IPCDeviceInfoItem iPCDeviceInfoItem);

    SeriesNumSearchPresenterModel getSearchModel();

    void setValidateCode(String validateCode);

    void searchCameraBySN(String serialNo);
}
