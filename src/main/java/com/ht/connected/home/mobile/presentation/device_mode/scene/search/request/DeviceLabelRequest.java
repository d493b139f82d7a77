/*
 * Builds the observable for renaming a device. The new label from the model becomes the nickname
 * of a MemberProfile, which is sent with the login token, the device's protocol type and its
 * device id.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeviceLabelRequest extends RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> {

    public DeviceLabelRequest(final Context context, final ApiFacade apiFacade, final DeviceModeSearchPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The model must already hold the device group item, the changed label and a login item,
        // because each is read here without a null check.
        DeviceGroupItem deviceGroupItem = getModel().getDeviceGroupItem();

        MemberProfile memberProfile = new MemberProfile();
        memberProfile.setNickname(getModel().getChangeLabel());

        String protocolType = deviceGroupItem.getProtocol().getProtocolType();

        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), protocolType, deviceGroupItem.getDevice().getDeviceId(), memberProfile);
    }
}
