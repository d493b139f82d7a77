/*
 * Links the fragment view and the model through BasePresenter. The constructor gives itself to the
 * view via render. requestPasswordReset builds a FindPasswordRequest from the model's e-mail and
 * subscribes a FindPasswordResponseCallback, which shows progress, errors and the finish.
 */
package com.ht.connected.home.mobile.presentation.find_password;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.find_password.request.FindPasswordRequest;
import com.ht.connected.home.mobile.presentation.find_password.request.FindPasswordResponseCallback;

import retrofit2.Response;

/**
 * The implementation of the find password presenter.
 */
public class FindPasswordPresenterImpl extends BasePresenter<FindPasswordView, FindPasswordPresentationModel> implements FindPasswordPresenter {


    public FindPasswordPresenterImpl(Context context, FindPasswordView view, FindPasswordPresentationModel model ) {
        super(context, view, model);
        // Runs after super so getView returns the view just passed in; the fragment needs its
        // presenter before input or clicks reach it.
        getView().render(this);
    }


    @Override
    public FindPasswordPresentationModel getPresentationModel() {
        return getModel();
    }


    @Override
    public void requestPasswordReset() {
        // No request is made when the network check fails.
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, FindPasswordPresentationModel> request = new FindPasswordRequest(getContext(), getDataManager(), getModel());
            // The subscription is kept in the presenter's disposables so it can be disposed along
            // with them.
            getDisposables().add(request.subscribe(new FindPasswordResponseCallback(this)));
        }
    }


}
