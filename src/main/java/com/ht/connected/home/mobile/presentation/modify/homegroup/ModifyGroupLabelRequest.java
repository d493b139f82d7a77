/*
 * Supplies the RequestExecutor base with the Observable that renames the selected home. It reads
 * the new name, the selection and the token from the shared ModifyPresentationModel when
 * createObservable runs.
 */
package com.ht.connected.home.mobile.presentation.modify.homegroup;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.home.HomeLocationRequest;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import retrofit2.Response;

/**
 * Sends the nickname held in the model's change label to updateHome, inside a
 * HomeLocationRequest for the selected home.
 */
public class ModifyGroupLabelRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyGroupLabelRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }
    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {

        // The selection must be a MyHomeItem, or the cast throws ClassCastException.
        MyHomeItem myHomeItem = (MyHomeItem) getModel().getSelectModifyGroupItem();

        HomeLocationRequest homeLocationRequest = new HomeLocationRequest();
        // Only the nickname is filled in, so the change label must already be in the model when
        // this runs; the home itself is named by its number in the call.
        homeLocationRequest.setNickname(getModel().getChangeLabel());

        return getDataManager().updateHome(getModel().getLoginItem().getToken(), myHomeItem.getMyHomeNo(), homeLocationRequest);
    }
}
