/*
 * Builds the request that renames a registered homeway device on the server. The device number and
 * protocol type come from the item stored in the model after registration. The new name is the
 * model's change label, wrapped in a MemberProfile as its nickname.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomewayLabelRequest extends RequestExecutor<Response<ApiResult>, QrCodePresentationModel> {
    public HomewayLabelRequest(Context context, ApiFacade dataManager, QrCodePresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // Precondition: the model's homeway item and login item must be set; if either is null,
        // this method throws before updateDeviceNickname is called.
        HomewayItem resistHomewayItem = getModel().getResistHomewayItem();
        int homewayNo = resistHomewayItem.getHomewayNo();
        String protocolType = resistHomewayItem.getProtocolType();
        MemberProfile memberProfile = new MemberProfile();
        memberProfile.setNickname(getModel().getChangeLabel());
        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), protocolType, homewayNo, memberProfile);
    }
}
