/*
 * Builds the label-change call from the model: the registered homeway item supplies the homeway
 * number and its protocol type, the new label goes into a MemberProfile as its nickname, and the
 * login token goes with updateDeviceNickname. changeLabel subscribes to the result with
 * LabelChangeCallback.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

public class LabelChangeRequest extends RequestExecutor<Response<ApiResult>, ProductResistPresentationModel> {
    public LabelChangeRequest(Context context, ApiFacade dataManager, ProductResistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The resist homeway item must already be set, as ResistHomewayCallback does on a "100"
        // answer; a null item would throw here.
        HomewayItem homewayItem = getModel().getResistHomewayItem();
        int homewayNo = homewayItem.getHomewayNo();
        String userNo = homewayItem.getProtocolType();
        MemberProfile memberProfile = new MemberProfile();
        memberProfile.setNickname(getModel().getChangeLabel());

        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), userNo, homewayNo, memberProfile);
    }
}
