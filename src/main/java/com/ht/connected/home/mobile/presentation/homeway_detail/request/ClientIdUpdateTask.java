/*
 * Handles the answer to a SIP registration request that returns a client id. The constructor shows
 * progress and registers the object as its own result callback before any result can arrive, and
 * the base ResponseHandler then drives onError or onSuccess. onSuccess hands the response to
 * NetworkResponseHandler. Its listener either stores a refreshed login item and calls the
 * presenter's updateIpcTimezone, or hides progress and reads the result code. Code "100" copies
 * clientId from the result data into the model, and any other code shows an error dialog.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.login.SipRegistration;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

/**
 * FILE NAME   : ClientIdUpdateTask<br>
 *
 */

public class ClientIdUpdateTask extends ResponseHandler<HomewayDetailPresenter,
    HomewayDetailPresenterImpl, HomewayDetailPresentationModel,
    retrofit2.Response<ApiResponse<SipRegistration>>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResponse<SipRegistration>>> {

  public ClientIdUpdateTask(HomewayDetailPresenterImpl view) {
    super(view);
    getView2().showProgress();
    super.setResultCallback(this);
  }


  @Override
  public void onError(Throwable e) {
    // A network failure leaves the model's client id as it was and only reports the generic
    // network error.
    getView2().hideProgress();
    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
  }

  @Override
  public void onSuccess(final retrofit2.Response<ApiResponse<SipRegistration>> response) {
    new NetworkResponseHandler(getContext2(), response,
        new NetworkResponseHandler.ResponseListener() {
          @Override
          public void onHttpRefresh(LoginItem loginItem) {
            // The refreshed login item is stored first, so updateIpcTimezone runs with it already in
            // the model.
            getModel3().setLoginItem(loginItem);
            getPresenter().updateIpcTimezone();
          }

          @Override
          public void onHttpSucceceAction(int type) {
            getView2().hideProgress();
            switch (response.body().getResultCode()) {
              case "100":
                // The result data is read only on code "100"; other codes never touch
                // getResultData.
                getModel3().setClidenId(response.body().getResultData().clientId);
                break;
              // Any other code shows the result code in the dialog title and turns the result
              // message into readable text through ErrorMessages.
              default:
                getView2().showMessage(
                    getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                        response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(),
                        response.body().getResultMessage()));
                break;
            }
          }
        }, () -> dismissProgress());

  }

  /**
   * Given to NetworkResponseHandler as a callback. Its only effect is hideProgress.
   */
  private void dismissProgress() {
    getView2().hideProgress();
  }

}
