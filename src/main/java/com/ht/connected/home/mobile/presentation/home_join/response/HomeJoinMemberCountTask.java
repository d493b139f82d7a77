/*
 * Fetches the device-type lists for the home being joined by calling getHomeShareInfo with the
 * model's token and home number. The reply type matches what HomeJoinMemberCountPresenter
 * consumes.
 */
package com.ht.connected.home.mobile.presentation.home_join.response;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.DeviceTypesEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomeJoinMemberCountTask extends RequestExecutor<Response<ApiResponse<DeviceTypesEntity>>, HomeJoinPresentationModel> {

    public HomeJoinMemberCountTask(Context context, ApiFacade dataManager, HomeJoinPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<DeviceTypesEntity>>> createObservable() {

        // The model must already hold both a LoginItem and a MyHomeItem before this runs. The
        // token is read fresh on each call.
        return getDataManager().getHomeShareInfo(
                getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
