/*
 * Builds the request that renames the homeway just registered. It takes the number and protocol
 * type of the model's resist homeway item, wraps the new label from the model as a MemberProfile
 * nickname, and sends them with the login token to ApiFacade.updateDeviceNickname.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomewayLabelUpdateTask extends RequestExecutor<Response<ApiResult>, AptLoginPresentationModel> {
    public HomewayLabelUpdateTask(Context context, ApiFacade dataManager, AptLoginPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // This is the item AptC2cRegistPresenter stores after a "100" reply, so this task depends
        // on that step having run; there its protocol type is set to "homeway".
        HomewayItem homewayItem = getModel().getResistHomewayItem();
        int homewayNo = homewayItem.getHomewayNo();
        String homewayType = homewayItem.getProtocolType();

        MemberProfile profile = new MemberProfile();
        profile.setNickname(getModel().getChangeLabel());

        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken()
                , homewayType, homewayNo , profile);
    }
}
