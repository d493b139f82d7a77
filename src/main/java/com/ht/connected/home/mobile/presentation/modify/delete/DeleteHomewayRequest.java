/*
 * Builds the gateway delete call from the shared model. It casts the selected item to HomewayItem
 * and sends that item's homeway number together with the stored login token. The Response it
 * produces is the type that DeleteHomewayPresenter consumes.
 */
package com.ht.connected.home.mobile.presentation.modify.delete;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeleteHomewayRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {
    public DeleteHomewayRequest(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        HomewayItem homewayItem = (HomewayItem) getModel().getSelectModifyGroupItem();

        // The token comes from the model's LoginItem, which the presenters replace when they
        // receive a refreshed login.
        return getDataManager().deleteGateway(getModel().getLoginItem().getToken(), homewayItem.getHomewayNo());
    }
}
