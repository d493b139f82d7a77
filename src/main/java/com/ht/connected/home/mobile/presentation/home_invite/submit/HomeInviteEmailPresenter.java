/*
 * Builds the request that mails an invitation: the entered e-mail, wrapped in a GuestLoginRequest,
 * is sent under the token of the model's current login item.
 */
package com.ht.connected.home.mobile.presentation.home_invite.submit;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.account.GuestLoginRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

// Sends the invitation mail to the entered e-mail.
public class HomeInviteEmailPresenter extends RequestExecutor<Response<ApiResult>, HomeInvitePresentationModel> {
  public HomeInviteEmailPresenter(Context context, ApiFacade dataManager, HomeInvitePresentationModel model) {
    super(context, dataManager, model);
  }

  @Override
  protected Observable<Response<ApiResult>> createObservable() {
    // The token and e-mail are read when the observable is created, not in the constructor, so a
    // login item the model received earlier is used.
    return getDataManager().sendInviteEmail(getModel().getLoginItem().getToken(),
        new GuestLoginRequest(getModel().getInputInviteEmail()));
  }
}
