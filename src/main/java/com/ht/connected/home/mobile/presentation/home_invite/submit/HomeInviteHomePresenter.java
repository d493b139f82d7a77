/*
 * Builds the request that shares the model's home with the entered e-mail. It carries the
 * authority chosen on screen and uses the home's label as nickname.
 */
package com.ht.connected.home.mobile.presentation.home_invite.submit;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.home.HomeInviteRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

// Sends the invitation of the entered e-mail to the selected home with the chosen authority.
public class HomeInviteHomePresenter extends RequestExecutor<Response<ApiResult>, HomeInvitePresentationModel> {
  public HomeInviteHomePresenter(Context context, ApiFacade dataManager, HomeInvitePresentationModel model) {
    super(context, dataManager, model);
  }

  @Override
  protected Observable<Response<ApiResult>> createObservable() {
    // The request always has invite set to true. Its nickname is the home's current label and its
    // auth the selected authority. The call addresses the home by its number and uses the current
    // login token.
    HomeInviteRequest request = new HomeInviteRequest();
    request.setUserEmail(getModel().getInputInviteEmail());
    request.setInvite(true);
    request.setNickname(getModel().getMyHomeItem().getLabel());
    request.setAuth(getModel().getSelectHomeAuth());
    return getDataManager().inviteHomeShare(getModel().getLoginItem().getToken(),
        getModel().getMyHomeItem().getMyHomeNo(), request);
  }
}
