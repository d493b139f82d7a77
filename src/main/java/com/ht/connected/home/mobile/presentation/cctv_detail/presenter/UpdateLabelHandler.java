/*
 * Handles the outcome of a device label update on the CCTV detail screen. The constructor shows
 * progress and registers the handler as its own result callback. onSuccess passes the HTTP
 * response to NetworkResponseHandler, which reports either a token refresh or success. On a token
 * refresh the new login item is stored in the model and the presenter's changeLabel runs again. On
 * success the API result code decides between posting a ChangeLabelEvent and showing an error.
 * onError shows a generic network error; the refresh path is the only one here that leaves
 * progress shown.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresenter;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class UpdateLabelHandler
    extends ResponseHandler<CCTVDetailPresenter, CCTVDetailPresenterImpl, CCTVDetailPresentationModel, Response<ApiResult>>
    implements ResponseHandler.ResultCallback<Response<ApiResult>> {

  public UpdateLabelHandler(CCTVDetailPresenterImpl view) {
    super(view);

    // Progress starts at construction; the success and error paths below hide it.
    getView().showProgress();

    // Registers this instance so that results reach onSuccess and onError below.
    super.setResultCallback(this);

  }

  @Override
  public void onSuccess(Response<ApiResult> response) {

    new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
      @Override
      public void onHttpRefresh(LoginItem loginItem) {
        // The refreshed login item must be in the model before changeLabel runs, because
        // UpdateLabelRequest reads its token from the model's login item.
        getModel().setLoginItem(loginItem);
        getPresenter().changeLabel();
      }

      @Override
      public void onHttpSucceceAction(int httpStatus) {

        hideProgress();

        // Result code "100" posts a ChangeLabelEvent carrying the model's new label. "301" and any
        // other code fall through to default, which shows an error whose title includes the code
        // and whose message is looked up from the result message.
        switch (response.body().getResultCode()) {
          case "100":
            EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel().getChangeLabel()));
            break;
          case "301":
          default:
            getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response
                .body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
            break;
        }
      }
    }, this::hideProgress);
  }

  @Override
  public void onError(Throwable e) {
    hideProgress();
    getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
        getContext().getString(R.string.dialog_common_message_network_error_contents));


  }

  private void hideProgress() {
    getView().hideProgress();
  }
}
