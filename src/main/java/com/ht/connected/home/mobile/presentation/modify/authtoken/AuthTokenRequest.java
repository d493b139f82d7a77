/*
 * Builds the request that fetches a household token for the home held in the shared
 * ModifyPresentationModel. RequestExecutor calls createObservable, which passes the login token
 * and the home's site id, dong and ho to getHouseholdToken. The response type is the same one
 * ModifyAuthTokenPresenter handles.
 */
package com.ht.connected.home.mobile.presentation.modify.authtoken;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class AuthTokenRequest extends RequestExecutor<Response<ApiResponse<TokenInfo>>, ModifyPresentationModel> {

    public AuthTokenRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<TokenInfo>>> createObservable() {
        // The model must already hold both a MyHomeItem and a LoginItem, because both are read as
        // soon as the observable is created.
        MyHomeItem myHomeItem = getModel().getMyHomeItem();
        return getDataManager().getHouseholdToken(getModel().getLoginItem().getToken(), myHomeItem.getSiteId(), myHomeItem.getDong(), myHomeItem.getHo());
    }
}
