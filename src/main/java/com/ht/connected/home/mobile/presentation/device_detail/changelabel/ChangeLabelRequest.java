/*
 * Builds the network call that renames a device. createObservable wraps the model's new label as a
 * MemberProfile nickname and sends it through the data manager, along with the login token,
 * protocol type and device id.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

public class ChangeLabelRequest extends RequestExecutor<Response<ApiResult>, DeviceDetailPresentationModel> {

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        MemberProfile memberProfile = new MemberProfile();
        memberProfile.setNickname(getModel().getChangeLabel());

        String protocolType = getModel().getProtocolType();
        int deviceId = getModel().getDeviceId();

        // The token comes from the model's login item when the observable is built, so that item
        // must already be set.
        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), protocolType, deviceId, memberProfile);
    }

    public ChangeLabelRequest(Context context, ApiFacade dataManager, DeviceDetailPresentationModel model) {
        super(context, dataManager, model);
    }

}
