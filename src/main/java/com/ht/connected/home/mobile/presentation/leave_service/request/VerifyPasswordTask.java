/*
 * Builds the request for one removal attempt. createObservable calls the data manager's deleteUser
 * with the model's current login token and a PasswordRequest wrapping the hashed password. The
 * presenter makes a new task for every attempt, including the retry after a token refresh.
 */
package com.ht.connected.home.mobile.presentation.leave_service.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.account.PasswordRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class VerifyPasswordTask extends RequestExecutor<Response<ApiResult>, LeaveServicePresentationModel> {

    private String password;

    public VerifyPasswordTask(Context context, ApiFacade dataManager, LeaveServicePresentationModel model, String password) {
        super(context, dataManager, model);
        this.password = password;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The model's login item must be non-null here, because its token is read directly.
        return getDataManager().deleteUser(getModel().getLoginItem().getToken(), new PasswordRequest(password));
    }


}
