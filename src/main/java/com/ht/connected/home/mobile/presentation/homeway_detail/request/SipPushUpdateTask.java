/*
 * Handles the answer to switching SIP push on or off for the homeway. The requested value is kept
 * in sipPush. On code "100" it is written into the model's homeway item, otherwise an error dialog
 * is shown, and in both cases the views are refreshed from the model afterwards. A network error
 * refreshes the views without changing the model. When NetworkResponseHandler supplies a refreshed
 * login item, the item is stored and setSipPush is called again on the presenter with the same
 * value.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

/**
 * FILE NAME   : SipPushUpdateTask<br>
 *
 */

public class SipPushUpdateTask extends ResponseHandler<HomewayDetailPresenter,
    HomewayDetailPresenterImpl, HomewayDetailPresentationModel,
    retrofit2.Response<ApiResponse<Void>>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResponse<Void>>> {
  /**
   * The value the request asked for. The model only takes it after a "100" result.
   */
  private boolean sipPush;

  /**
   * showProgress() is called on the view before this handler registers itself as its own result
   * callback.
   */
  public SipPushUpdateTask(HomewayDetailPresenterImpl view, boolean sipPush) {
    super(view);
    getView2().showProgress();
    super.setResultCallback(this);
    this.sipPush = sipPush;
  }


  @Override
  public void onError(Throwable e) {
    // The views are redrawn from the model, which still holds the previous SIP push value, because
    // nothing here changed it.
    getView2().refreshViews();
    getView2().hideProgress();
    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
  }

  @Override
  public void onSuccess(final retrofit2.Response<ApiResponse<Void>> response) {
    new NetworkResponseHandler(getContext2(), response,
        new NetworkResponseHandler.ResponseListener() {
          @Override
          public void onHttpRefresh(LoginItem loginItem) {
            // The views are refreshed before the new login item is stored and the same sipPush
            // value is sent again through the presenter.
            getView2().refreshViews();
            getModel3().setLoginItem(loginItem);
            getPresenter().setSipPush(sipPush);
          }

          @Override
          public void onHttpSucceceAction(int type) {
            getView2().hideProgress();
            switch (response.body().getResultCode()) {
              case "100":
                // The homeway item in the model is updated only here, after the server confirms
                // with "100".
                getModel3().getHomewayItem().setSipPush(sipPush);
                break;
              default:
                getView2().showMessage(
                    getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                        response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(),
                        response.body().getResultMessage()));
                break;
            }
            // This runs after either branch, so on an error code the views are redrawn from the
            // unchanged model value.
            getView2().refreshViews();
          }
        }, () -> dismissProgress());

  }

  private void dismissProgress() {
    getView2().hideProgress();
  }

}
