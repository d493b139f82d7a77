/*
 * Builds the observable for a room device update call. The two constructor ids are wrapped in a
 * DeviceBinding, which is sent with the login token and protocol type taken from the device mode
 * model.
 */
package com.ht.connected.home.mobile.presentation.device_mode.task;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.ProtocolDevices;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeviceModeRequest extends RequestExecutor<Response<ApiResult>, DeviceModePresentationModel> {

    /**
     * Both fields default to -1, but the only constructor always overwrites them.
     */
    int deviceId = -1;
    int roomId = -1;

    public DeviceModeRequest(
            Context context, ApiFacade apiFacade, DeviceModePresentationModel model
            , int deviceId, int roomId) {
        super(context, apiFacade, model);
        this.deviceId = deviceId;
        this.roomId = roomId;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        // deviceId becomes the binding's target through setTo. roomId goes into the id list of a
        // single ProtocolDevices entry tagged with the model's protocol type.
        DeviceBinding deviceBinding = new DeviceBinding();
        deviceBinding.setTo(deviceId);
        ProtocolDevices devices = new ProtocolDevices();
        devices.setProtocolType(getModel().getProtocolType());
        devices.getDeviceIds().add(roomId);
        deviceBinding.getDevices().add(devices);

        // The model must already hold a login item, because its token is read when the observable
        // is built.
        return getDataManager().updateRoomDevice(getModel().getLoginItem().getToken(), deviceBinding);
    }

}
