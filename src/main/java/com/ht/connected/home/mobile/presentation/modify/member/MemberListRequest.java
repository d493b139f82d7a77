/*
 * Fetches the home's sharing data for the member list. It uses only the login token and home
 * number from the shared model; no selected item is needed.
 */
package com.ht.connected.home.mobile.presentation.modify.member;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class MemberListRequest extends RequestExecutor<Response<ApiResponse<HomeSharingEntity>>, ModifyPresentationModel> {
    public MemberListRequest(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeSharingEntity>>> createObservable() {
        // The model's LoginItem and MyHomeItem must both be set before this runs, because both are
        // read without a check.
        return getDataManager().getHomeSharing(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
