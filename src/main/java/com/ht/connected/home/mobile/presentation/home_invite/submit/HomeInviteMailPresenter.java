/*
 * Turns the reply to an invitation-mail request into feedback on the screen. The constructor shows
 * progress and registers the object as its own result callback, and onError shows a generic
 * network error. onSuccess hands the response to NetworkResponseHandler. Its listener either
 * stores a fresh login item and calls inviteNewMember again, or maps the result code to a message.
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

// Handles the result of sending the invitation mail to the entered e-mail.
public class HomeInviteMailPresenter extends ResponseHandler<HomeInviteView, HomeInvitePresenterImpl, HomeInvitePresentationModel,
    Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

  public HomeInviteMailPresenter(HomeInvitePresenterImpl presenter) {
    super(presenter);
    getView().showProgress();
    super.setResultCallback(this);
  }

  private void hideProgress() {
    getView().hideProgress();
  }

  @Override
  public void onError(Throwable throwable) {
    // Any throwable leads to the same network error dialog; its type and message are ignored.
    getView().hideProgress();
    getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
        getContext().getString(R.string.dialog_common_message_network_error_contents));
  }

  @Override
  public void onSuccess(Response<ApiResult> response) {
    new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
      @Override
      public void onHttpRefresh(LoginItem loginItem) {
        // The new login item goes into the model before inviteNewMember runs, so the retry works
        // from the refreshed login.
        getModel().setLoginItem(loginItem);
        getPresenter().inviteNewMember();
      }

      @Override
      public void onHttpSucceceAction(int code) {
        getView().hideProgress();
        // "100" reports success, "104" and "108" each show their own failure text with no title.
        // Any other code shows its value in the title and a message that ErrorMessages derives
        // from the server's result message.
        switch (response.body().getResultCode()) {
          case "100":
            getView().showInviteSuccess();
            break;
          case "104":
            getView().showMessage(null, getContext().getString(R.string.fragment_home_invite_mail_fail));
            break;
          case "108":
            getView().showMessage(null, getContext().getString(R.string.fragment_home_invite_mail_send_fail));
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
