/*
 * Builds the household token request for the security password screen. It reads the login token
 * and the current home's site, dong and ho from the shared SecurityPasswordPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.security_password.approve;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class ApproveTokenRequest extends RequestExecutor<Response<ApiResponse<TokenInfo>>,
        SecurityPasswordPresentationModel> {

    public ApproveTokenRequest(Context context, ApiFacade dataManager,
                               SecurityPasswordPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<TokenInfo>>> createObservable() {
        // The model must already hold both a MyHomeItem and a LoginItem when this runs. The three
        // address fields of that home choose which household's token is asked for.
        MyHomeItem myHomeItem = getModel().getMyHomeItem();
        return getDataManager().getHouseholdToken(getModel().getLoginItem().getToken(),
                myHomeItem.getSiteId(), myHomeItem.getDong(), myHomeItem.getHo());
    }

}
