/*
 * Builds the observable that renames a homeway device on the server, taking the item, the new
 * label and the token from the shared AutoWifiNetConfigPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomewayLabelRequest extends RequestExecutor<Response<ApiResult>, AutoWifiNetConfigPresentationModel> {

    public HomewayLabelRequest(Context context, ApiFacade dataManager, AutoWifiNetConfigPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The model must already hold a registered homeway item and a login item. The item's
        // homeway number and protocol type select the device to rename.
        HomewayItem homewayItem = getModel().getResistHomewayItem();
        int homewayNo = homewayItem.getHomewayNo();
        String protocolType = homewayItem.getProtocolType();

        // The new name travels in a MemberProfile whose nickname is the model's change label.
        MemberProfile memberProfile = new MemberProfile();
        memberProfile.setNickname(getModel().getChangeLabel());

        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), protocolType, homewayNo, memberProfile);
    }

}
