package com.ht.connected.home.mobile.presentation.home_invite.submit;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.account.GuestLoginRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel;

import d.b.j_2;

import j.t;

// Sends the invitation mail to the entered e-mail.
public class HomeInviteEmailPresenter extends RequestExecutor<t<ApiResult>, HomeInvitePresentationModel> {
  public HomeInviteEmailPresenter(Context context, ApiFacade dataManager, HomeInvitePresentationModel model) {
    super(context, dataManager, model);
  }

  /**
   * Only the current token and the entered e-mail are sent, the e-mail wrapped in a
   * GuestLoginRequest.
   */
  @Override
  protected j_2<t<ApiResult>> createObservable() {
    return getDataManager().sendCommand(getModel().getLoginItem().getToken(),
        new GuestLoginRequest(getModel().getInputInviteEmail()));
  }
}
