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

/**
 * FILE NAME   : HomewayStatusTask<br>
 *
 */

public class HomewayStatusTask extends ResponseHandler<HomewayDetailPresenter,
    HomewayDetailPresenterImpl, HomewayDetailPresentationModel,
    retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

  public HomewayStatusTask(HomewayDetailPresenterImpl view) {
    super(view);
    getView2().showProgress();
    super.setResultCallback(this);
  }


  /**
   * This is the only handler here that also clears the presenter's disposables on a network error,
   * after hideProgress and before the error label.
   */
  @Override
  public void onError(Throwable e) {
    getView2().hideProgress();
    getPresenter().clearDisposables();
    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
  }

  @SuppressLint("StringFormatMatches")
  @Override
  public void onSuccess(final retrofit2.Response<ApiResult> response) {
    new NetworkResponseHandler(getContext2(), response,
        new NetworkResponseHandler.ResponseListener() {
          @Override
          public void onHttpRefresh(LoginItem loginItem) {
            getModel3().setLoginItem(loginItem);
            // The new login item is stored first, so updateIpcTimezone finds it in the model.
            getPresenter().updateIpcTimezone();
          }

          @Override
          public void onHttpSucceceAction(int type) {
            getView2().hideProgress();
            // Both branches are empty, so the result code changes nothing here; only the
            // hideProgress call above has an effect.
            switch (response.body().getResultCode()) {
              case "100":
                break;
              default:
                break;
            }
          }
        }, () -> dismissProgress());

  }

  private void dismissProgress() {
    getView2().hideProgress();
  }

}
