/*
 * Builds the Rx request that sends a changed nickname for one period trait value, taking every
 * input (label, trait, period value id, protocol, device and login token) from the shared
 * PeriodPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.period.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class ChangeLabelTask extends RequestExecutor<Response<ApiResult>, PeriodPresentationModel> {
    public ChangeLabelTask(Context context, ApiFacade api, PeriodPresentationModel model) {
        super(context, api, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
       MemberProfile memberProfile = new MemberProfile();
       memberProfile.setNickname(getModel().getChangeLabel());
       memberProfile.setTraitType(getModel().getTrait().getTraitType());

        // The map value must be a boxed Double. It is unboxed to double and then truncated to int,
        // so 12.0 becomes 12. A missing id makes the unboxing throw.
        memberProfile.setId((int)(double) getModel().getPeriodValue().get("id"));

        String protocolType = getModel().getProtocol().getProtocolType();
        int deviceId = getModel().getDevice().getDeviceId();

        // The login token, protocol type and device id pick the target. The profile carries the
        // new nickname, the trait type and the period value id.
        Observable<Response<ApiResult>> response = getDataManager().updateDeviceNickname(
                getModel().getLoginItem().getToken(),
                protocolType,
                deviceId,
                memberProfile);

        return response;
    }
}
