/*
 * Builds the request that binds one IR device to a homeway and sends it with updateRoomDevice,
 * using the token from the model's login item. Both numbers come from the constructor, which
 * always overwrites the -1 field defaults.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.ProtocolDevices;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class IrRemoteQueryTask extends RequestExecutor<Response<ApiResult>, IrRemoteAddPresentationModel> {

    int homewayNo = -1;
    int deviceId = -1;

    public IrRemoteQueryTask(Context context, ApiFacade dataManager, IrRemoteAddPresentationModel model, int homeway, int deviceId) {
        super(context, dataManager, model);

        this.homewayNo = homeway;
        this.deviceId = deviceId;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // 요청 Observable 생성
        DeviceBinding deviceBinding = new DeviceBinding();
        // Example: homeway 3 and deviceId 12 give a binding to 3 holding one "ir" entry whose id
        // list is [12].
        deviceBinding.setTo(homewayNo);
        ProtocolDevices devices = new ProtocolDevices();
        devices.setProtocolType("ir");
        devices.getDeviceIds().add(deviceId);
        deviceBinding.getDevices().add(devices);

        return getDataManager().updateRoomDevice(getModel().getLoginItem().getToken(), deviceBinding);
    }
}
