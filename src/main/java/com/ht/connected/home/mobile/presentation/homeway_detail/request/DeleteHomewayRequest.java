/*
 * Builds the network call that this request runs for the current homeway. It reads the item's
 * homeway number and protocol type from the presentation model, wraps the model's change label as
 * the nickname of a new MemberProfile, and returns the updateDeviceNickname observable authorised
 * with the stored login token. All values are read when createObservable runs, so a login item
 * stored earlier by a token refresh supplies the token.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

public class DeleteHomewayRequest extends RequestExecutor<retrofit2.Response<ApiResult>, HomewayDetailPresentationModel> {
    public DeleteHomewayRequest(Context context, ApiFacade dataManager, HomewayDetailPresentationModel dataModel) {
        super(context, dataManager, dataModel);
    }

    @Override
    protected Observable<retrofit2.Response<ApiResult>> createObservable() {
        HomewayItem homewayItem = getModel().getHomewayItem();
        int homewayNo = homewayItem.getHomewayNo();
        String type = homewayItem.getProtocolType();
        MemberProfile profile = new MemberProfile();
        // The profile is new and carries only the nickname, which is taken from the model's change
        // label.
        profile.setNickname(getModel().getChangeLabel());

        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(),
                type, homewayNo, profile);
    }
}
