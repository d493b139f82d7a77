/*
 * Handles the answer to a Z-Wave network update and tracks the wait with a countdown on the view
 * rather than a progress indicator. The constructor starts the countdown with a not-responding
 * message before it registers itself as the result callback. Network errors and codes other than
 * "100" stop the countdown and show a message. When a refreshed login item arrives, the item is
 * stored and updateZwaveNetwork is called on the presenter.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

/**
 * FILE NAME   : ResultCodeTask<br>
 *
 */

public class ResultCodeTask extends ResponseHandler<HomewayDetailPresenter,
    HomewayDetailPresenterImpl, HomewayDetailPresentationModel,
    retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

  public ResultCodeTask(HomewayDetailPresenterImpl view) {
    super(view);
    // The countdown is started through the view passed in. Its texts are an update-network title
    // and a homeway-not-responding message.
    view.startCountdown(getContext2().getString(R.string.dialog_update_network_title_update_network), getContext2().getString(R.string.dialog_homeway_not_responding_content));
    super.setResultCallback(this);
  }


  @Override
  public void onError(Throwable e) {
    // A network error shows an invalid-request message instead of the generic network error
    // contents.
    getPresenter().stopCountdown();
    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_homeway_invalid_request_content));
  }

  @SuppressLint("StringFormatMatches")
  @Override
  public void onSuccess(final retrofit2.Response<ApiResult> response) {
    new NetworkResponseHandler(getContext2(), response,
        new NetworkResponseHandler.ResponseListener() {
          @Override
          public void onHttpRefresh(LoginItem loginItem) {
            getModel3().setLoginItem(loginItem);
            getPresenter().updateZwaveNetwork();
          }

          @Override
          public void onHttpSucceceAction(int type) {
            switch (response.body().getResultCode()) {
              case "100":
                // On code "100" nothing here stops the countdown, so it keeps running.
                break;
              default:
                getView2().showMessage(
                    getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                        response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(),
                        response.body().getResultMessage()));
                // The countdown is stopped after the error dialog is shown.
                getPresenter().stopCountdown();
                break;
            }
          }
        }, () -> dismissProgress());

  }

  /**
   * This stops the countdown rather than hiding progress, because this handler never calls
   * showProgress.
   */
  private void dismissProgress() {
    getPresenter().stopCountdown();
  }

}
