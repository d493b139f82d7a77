/*
 * Builds the Observable for the household auth-token request. The login token and the current
 * home's site id, dong and ho are read from the shared presentation model when createObservable
 * runs.
 */
package com.ht.connected.home.mobile.presentation.convenience.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomeSiteRequest extends RequestExecutor<Response<ApiResponse<TokenInfo>>, ConveniencePresentationModel> {
    public HomeSiteRequest(Context context, ApiFacade dataManager, ConveniencePresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<TokenInfo>>> createObservable() {
        // The model must already hold both a home item and a login item, because each is
        // dereferenced without a check. Values stored in the model later apply only to the next
        // request built.
        final MyHomeItem myHomeItem = getModel().getMyHomeItem();
        return getDataManager().getHouseholdToken(
                getModel().getLoginItem().getToken(),
                myHomeItem.getSiteId(),
                myHomeItem.getDong(),
                myHomeItem.getHo());
    }
}
