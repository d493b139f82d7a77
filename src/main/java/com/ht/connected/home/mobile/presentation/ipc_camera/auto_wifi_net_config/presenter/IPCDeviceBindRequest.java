/*
 * Builds the observable that binds an IPC camera to a home. It sends the camera serial and its
 * serial code string, together with the model's home number and login token, and the reply carries
 * a GatewayDataEntity.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.control.DeviceBindRequest;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IPCDeviceBindRequest extends RequestExecutor<Response<ApiResponse<GatewayDataEntity>>, AutoWifiNetConfigPresentationModel> {

    public IPCDeviceBindRequest(Context context, ApiFacade dataManager, AutoWifiNetConfigPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<GatewayDataEntity>>> createObservable() {
        // Both strings come from the model's IPC device info item, so that item must be set before
        // the request is built.
        DeviceBindRequest mDeviceBindRequest = new DeviceBindRequest(getModel().getiPCDeviceInfoItem().getSerialNoStr(), getModel().getiPCDeviceInfoItem().getSerialVeryCodeStr());
        // The int home number is converted with String.valueOf, so for example 12 is sent as "12".
        mDeviceBindRequest.setHomeNo(String.valueOf(getModel().getHomeNo()));

        return getDataManager().addIpcDevice(getModel().getLoginItem().getToken(), mDeviceBindRequest);
    }

}
