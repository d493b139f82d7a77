/*
 * Supplies the RequestExecutor base with the Observable that fetches the home list, taking only
 * the login token from the shared ModifyPresentationModel. Its Response type matches the one
 * ModifyGroupListPresenter handles.
 */
package com.ht.connected.home.mobile.presentation.modify.homegroup;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

/**
 * Requests the home list with fetchHomeList, passing the token and false.
 */
public class ModifyGroupListRequest extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, ModifyPresentationModel> {

    public ModifyGroupListRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }
    @Override
    protected io.reactivex.Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The login item must be set in the model before this runs; unlike the other requests
        // here, no selected group item is needed.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), false);
    }
}
