/*
 * Supplies the RequestExecutor base with an Observable that calls deleteHomeShare for the selected
 * home. It reads the selection and the token from the shared ModifyPresentationModel when
 * createObservable runs.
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
 * Sends deleteHomeShare for the selected home with a HomeShareRequest whose from is roleSelf and
 * whose type is roleRequest.
 */
public class ModifyGroupUpdateRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyGroupUpdateRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }
    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {

        // The selection must be a MyHomeItem, or the cast throws ClassCastException, and the
        // model's login item must be set.
        MyHomeItem myHomeItem = (MyHomeItem) getModel().getSelectModifyGroupItem();

        HomeShareRequest homeRemoveRequest = new HomeShareRequest();
        // Both values come from constants on HomeShareRequest, so the body is the same for every
        // home; only the home number in the call varies.
        homeRemoveRequest.setFrom(HomeShareRequest.roleSelf);
        homeRemoveRequest.setType(HomeShareRequest.roleRequest);

        // The home number goes in the call and the share details in the body, and all of them are
        // read at the moment the Observable is built.
        return getDataManager().deleteHomeShare(getModel().getLoginItem().getToken(), myHomeItem.getMyHomeNo(), homeRemoveRequest);
    }
}
