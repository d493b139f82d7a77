/*
 * Builds the device fetch call for the detail screen. createObservable takes the protocol type,
 * device id and login token from the model at the moment it runs and returns the fetchDevice
 * observable. A login item stored by a refresh callback before a new request is built is therefore
 * the one sent.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import retrofit2.Response;

public class DeviceRequest extends RequestExecutor<Response<ApiResponse<Device>>, DeviceDetailPresentationModel> {

    public DeviceRequest(Context context, ApiFacade dataManager, DeviceDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<Device>>> createObservable() {
        final String protocol = getModel().getProtocolType();
        final int deviceId = getModel().getDeviceId();
        return getDataManager().fetchDevice(getModel().getLoginItem().getToken(), protocol, deviceId);
    }
}
