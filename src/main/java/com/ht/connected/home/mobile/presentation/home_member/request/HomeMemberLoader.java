/*
 * Builds the home sharing request for the member screen from the presentation model.
 */
package com.ht.connected.home.mobile.presentation.home_member.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomeMemberLoader extends RequestExecutor<Response<ApiResponse<HomeSharingEntity>>, HomeMemberPresentationModel> {

    public HomeMemberLoader(Context context, ApiFacade apiFacade, HomeMemberPresentationModel model) {
        super(context, apiFacade, model);
    }

    /**
     * Reads the token and home number from the model at call time, so both the login item and the
     * home item must be set first; a refreshed login item is picked up on the next run.
     */
    @Override
    protected Observable<Response<ApiResponse<HomeSharingEntity>>> createObservable() {
        return getDataManager().getHomeSharing(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
