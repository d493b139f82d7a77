package com.ht.connected.home.mobile.presentation.find_password.request;

import android.content.Context;

import com.ht.connected.home.mobile.account.UserEmailRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * The request that sends the entered e-mail address to find the password.
 */
public class FindPasswordRequest extends RequestExecutor<Response<ApiResult>, FindPasswordPresentationModel> {

    // Constructor

    /**
     * Default constructor.
     *
     * @param context     An android context that can be used to access system resources
     * @param dataManager The data manager used to implement the request
     * @param model       the model holding the e-mail address to send
     */
    public FindPasswordRequest(Context context, ApiFacade dataManager, FindPasswordPresentationModel model) {
        super(context, dataManager, model);
    }

    /**
     * Sends the model's address inside a UserEmailRequest via sendPasswordReset. The address is read
     * from the model when this method runs, so a null e-mail is sent as null.
     */
    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        return getDataManager().sendPasswordReset(new UserEmailRequest(getModel().getFindUserEmail()));
    }
}
