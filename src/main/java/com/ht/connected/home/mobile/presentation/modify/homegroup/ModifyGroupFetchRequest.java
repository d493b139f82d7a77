/*
 * Supplies the RequestExecutor base with the Observable for removing one home. It builds that
 * Observable from the selected group item and the login token held in the shared
 * ModifyPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.modify.homegroup;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import retrofit2.Response;

/**
 * Sends deleteHome for the selected home, using only the token and the home number, with no
 * request body.
 */
public class ModifyGroupFetchRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyGroupFetchRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        // The selected group item must be a MyHomeItem, or the cast throws ClassCastException, and
        // the model's login item must be set before this runs.
        MyHomeItem myHomeItem = (MyHomeItem) getModel().getSelectModifyGroupItem();

        return getDataManager().deleteHome(getModel().getLoginItem().getToken(), myHomeItem.getMyHomeNo());
    }
}
