/*
 * Builds the device removal call for the detail screen. createObservable reads the protocol type,
 * device id and login token from the model each time it runs, then returns the removeDevice
 * observable. Because these values are read at call time, a login item stored in the model after
 * construction is the one sent.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;

import retrofit2.Response;

public class DeviceInfoRequest extends RequestExecutor<Response<ApiResult>, DeviceDetailPresentationModel> {

    public DeviceInfoRequest(Context context, ApiFacade dataManager, DeviceDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        final String protocol = getModel().getProtocolType();
        final int deviceId = getModel().getDeviceId();
        return getDataManager().removeDevice(getModel().getLoginItem().getToken(), protocol, deviceId);
    }
}
