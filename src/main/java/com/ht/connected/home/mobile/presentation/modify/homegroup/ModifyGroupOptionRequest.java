/*
 * Supplies the RequestExecutor base with an Observable that calls deleteHomeShare for the selected
 * home. It reads the selection and the token from the shared ModifyPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.modify.homegroup;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import retrofit2.Response;

/**
 * Builds the same deleteHomeShare call as ModifyGroupUpdateRequest, except that the type is
 * roleAccept instead of roleRequest.
 */
public class ModifyGroupOptionRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyGroupOptionRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }
    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {

        // The selection must be a MyHomeItem, or the cast throws ClassCastException.
        MyHomeItem myHomeItem = (MyHomeItem) getModel().getSelectModifyGroupItem();

        HomeShareRequest homeAcceptRequest = new HomeShareRequest();
        // Both fields are set from constants on HomeShareRequest; the body carries no home data,
        // because the home number goes in the call instead.
        homeAcceptRequest.setFrom(HomeShareRequest.roleSelf);
        homeAcceptRequest.setType(HomeShareRequest.roleAccept);

        // The token, the home number and the body values are all read when createObservable runs,
        // so later changes to the model do not affect an Observable already built.
        return getDataManager().deleteHomeShare(getModel().getLoginItem().getToken(), myHomeItem.getMyHomeNo(), homeAcceptRequest);
    }
}
