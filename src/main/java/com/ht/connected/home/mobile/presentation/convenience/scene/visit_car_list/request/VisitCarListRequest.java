/*
 * Builds the call that requests a household token for the current home. createObservable reads the
 * login token and the selected home's site id, dong and ho from the presentation model and passes
 * them to ApiFacade.getHouseholdToken.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class VisitCarListRequest extends RequestExecutor<Response<ApiResponse<TokenInfo>>, VisitCarListPresentationModel> {

    public VisitCarListRequest(Context context, ApiFacade dataManager, VisitCarListPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<TokenInfo>>> createObservable() {
        // Both model items are read when the observable is created, so a login item replaced on
        // the model beforehand, as the subscriber does after a refresh, is the one sent.
        MyHomeItem item = getModel().getMyHomeItem();

        return getDataManager().getHouseholdToken(getModel().getLoginItem().getToken(), item.getSiteId(), item.getDong(), item.getHo());
    }
}
