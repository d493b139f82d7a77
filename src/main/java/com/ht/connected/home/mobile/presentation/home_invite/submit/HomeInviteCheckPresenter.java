/*
 * Turns the server's reply to an invite request into feedback on the screen. The constructor shows
 * progress and registers the object as its own result callback. onError hides progress and shows a
 * generic network error. onSuccess passes the response to NetworkResponseHandler with a listener
 * that either stores a fresh login item and sends again, or maps the body's result code to a view
 * call.
 */
package com.ht.connected.home.mobile.presentation.home_invite.submit;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresenterImpl;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInviteView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

// Handles the result of inviting the entered e-mail to the selected home.
public class HomeInviteCheckPresenter extends ResponseHandler<HomeInviteView, HomeInvitePresenterImpl, HomeInvitePresentationModel,
    Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

  public HomeInviteCheckPresenter(HomeInvitePresenterImpl presenter) {
    super(presenter);
    getView().showProgress();
    super.setResultCallback(this);
  }

  private void hideProgress() {
    getView().hideProgress();
  }

  /**
   * The throwable is not inspected, so every failure reaching here shows the same network error
   * title and text.
   */
  @Override
  public void onError(Throwable throwable) {
    getView().hideProgress();
    getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
        getContext().getString(R.string.dialog_common_message_network_error_contents));
  }

  @Override
  public void onSuccess(Response<ApiResult> response) {
    new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
      @Override
      public void onHttpRefresh(LoginItem loginItem) {
        // The model's login item is replaced before sendInvite runs, so a repeated request built
        // from the model sees the new login item.
        getModel().setLoginItem(loginItem);
        getPresenter().sendInvite();
      }

      @Override
      public void onHttpSucceceAction(int code) {
        getView().hideProgress();
        // Codes are compared as strings. "100" shows success, "104" an e-mail error and "204" a
        // failure message. Any other code gives a title with the code filled in and a message that
        // ErrorMessages looks up from the result message.
        switch (response.body().getResultCode()) {
          case "100":
            getView().showInviteSuccessWithEmail();
            break;
          case "104":
            boolean isSelfInvite = getPresenter().getModel()
                .getInputInviteEmail().equals(getPresenter().getModel().getLoginItem().getUserEmail());
            getView().showEmailError(isSelfInvite);
            break;
          case "204":
            getView().showMessage(null, getContext().getString(R.string.fragment_home_invite_fail));
            break;
          default:
            getView().showMessage(
                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
        }
      }
    }, this::hideProgress);
  }
}
