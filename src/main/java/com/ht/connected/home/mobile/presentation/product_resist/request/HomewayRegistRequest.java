/*
 * Builds the registration call. A DeviceBinding targeting the room ID holds one ProtocolDevices
 * entry of type "homeway" that lists the device ID. The binding is sent through updateRoomDevice
 * with the token from the model's login item.
 */
package com.ht.connected.home.mobile.presentation.product_resist.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.ProtocolDevices;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomewayRegistRequest extends RequestExecutor<Response<ApiResult>, HomewayRegistPresentationModel> {

    int groupId = -1;
    int itemId = -1;

    public HomewayRegistRequest(Context context, ApiFacade apiFacade, HomewayRegistPresentationModel model, int roomId, int deviceId) {
        super(context, apiFacade, model);
        groupId = roomId;
        itemId = deviceId;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        DeviceBinding deviceBinding = new DeviceBinding();
        deviceBinding.setTo(groupId);

        ProtocolDevices device = new ProtocolDevices();
        device.setProtocolType("homeway");
        device.getDeviceIds().add(itemId);
        deviceBinding.getDevices().add(device);


        // The model must already hold a login item at this point. The callback's refresh path
        // stores a new one before calling requestRegist again.
        return getDataManager().updateRoomDevice(getModel().getLoginItem().getToken(), deviceBinding);
    }
}
