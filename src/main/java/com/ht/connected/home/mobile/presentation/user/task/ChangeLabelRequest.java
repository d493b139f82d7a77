/*
 * Builds the server call that renames the user: it sends the model's change label as a nickname
 * update, authorised by the current login token.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.account.NicknameUpdateRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;

import retrofit2.Response;

public class ChangeLabelRequest extends RequestExecutor<Response<ApiResult>, UserPresentationModel> {

    public ChangeLabelRequest(Context context, ApiFacade apiFacade, UserPresentationModel userPresentationModel) {
        super(context, apiFacade, userPresentationModel);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        // The model's change label and login item must be set before execution.
        // NicknameChangePresenter later reads the same change label.
        return getDataManager().updateNickname(getModel().getLoginItem().getToken(), new NicknameUpdateRequest(getModel().getChangeLabel()));
    }
}
