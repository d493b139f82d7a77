/*
 * Handles a bodiless response from a protocol reset request. The constructor shows progress and
 * sets itself as the result callback, and the base class then calls onError or onSuccess. On
 * success NetworkResponseHandler either refreshes the login item and calls resetProtocol on the
 * presenter, or ends with hideProgress.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

/**
 * FILE NAME   : ConfirmTask<br>
 *
 */

public class ConfirmTask extends ResponseHandler<HomewayDetailPresenter,
    HomewayDetailPresenterImpl, HomewayDetailPresentationModel,
    retrofit2.Response<Void>> implements ResponseHandler.ResultCallback<retrofit2.Response<Void>> {

  public ConfirmTask(HomewayDetailPresenterImpl view) {
    super(view);
    getView2().showProgress();
    super.setResultCallback(this);
  }


  @Override
  public void onError(Throwable e) {
    // A network error stops the presenter's countdown instead of calling hideProgress, then shows
    // the generic network error.
    getPresenter().stopCountdown();
    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
  }

  @SuppressLint("StringFormatMatches")
  @Override
  public void onSuccess(final retrofit2.Response<Void> response) {
    new NetworkResponseHandler(getContext2(), response,
        new NetworkResponseHandler.ResponseListener() {
          @Override
          public void onHttpRefresh(LoginItem loginItem) {
            // The refreshed login item is saved to the model first, so resetProtocol runs with it
            // already in place.
            getModel3().setLoginItem(loginItem);
            getPresenter().resetProtocol();
          }

          @Override
          public void onHttpSucceceAction(int type) {
            // Every successful response only calls hideProgress; there is no result code to check.
            getView2().hideProgress();
          }
        }, () -> dismissProgress());

  }

  /**
   * Passed to NetworkResponseHandler as a callback. It only hides progress.
   */
  private void dismissProgress() {
    getView2().hideProgress();
  }

}
