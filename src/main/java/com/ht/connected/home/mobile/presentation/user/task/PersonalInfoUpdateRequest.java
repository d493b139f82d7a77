/*
 * Builds the server call that requests a household token, sending the given home name, nickname
 * and change label with the current login token. Its reply type is the one AuthTokenPresenter
 * handles.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;

import retrofit2.Response;

public class PersonalInfoUpdateRequest extends RequestExecutor<Response<ApiResponse<TokenInfo>>, UserPresentationModel> {
    private String nickname;
    private String changeLabel;
    private String homeName;

    public PersonalInfoUpdateRequest(Context context, ApiFacade apiFacade, UserPresentationModel userPresentationModel, String nickname, String changeLabel, String homeName) {
        super(context, apiFacade, userPresentationModel);

        this.nickname = nickname;
        this.changeLabel = changeLabel;
        this.homeName = homeName;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<TokenInfo>>> createObservable() {
        // Arguments go out in the order home name, nickname, change label, which differs from the
        // constructor's order; keep the two matched when editing either one.
        return getDataManager().getHouseholdToken(getModel().getLoginItem().getToken(), homeName, nickname, changeLabel);
    }
}
