/*
 * Handles the server's answer to a label change on the homeway detail screen. The constructor
 * shows progress and registers the object as its own result callback, so the base ResponseHandler
 * can later call onError or onSuccess. onSuccess passes the retrofit response to
 * NetworkResponseHandler, which calls back either onHttpRefresh with a fresh login item or
 * onHttpSucceceAction. A result code of "100" posts a ChangeLabelEvent that carries the label held
 * in the presentation model, and any other code shows an error dialog. Each of these paths hides
 * progress except onHttpRefresh, which hands off to the presenter's updateNickname.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import org.greenrobot.eventbus.EventBus;

/**
 * FILE NAME   : ChangeLabelTask<br>
 *
 */

public class ChangeLabelTask extends ResponseHandler<HomewayDetailPresenter,
    HomewayDetailPresenterImpl, HomewayDetailPresentationModel,
    retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

  /**
   * showProgress() is called on the view before this handler is registered as its own result callback.
   */
  public ChangeLabelTask(HomewayDetailPresenterImpl view) {
    super(view);
    getView2().showProgress();
    super.setResultCallback(this);
  }


  @Override
  public void onError(Throwable e) {
    // A network failure only hides progress and shows the generic network error title and
    // contents, and leaves the model untouched.
    getView2().hideProgress();
    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
  }

  @Override
  public void onSuccess(final retrofit2.Response<ApiResult> response) {
    new NetworkResponseHandler(getContext2(), response,
        new NetworkResponseHandler.ResponseListener() {
          @Override
          public void onHttpRefresh(LoginItem loginItem) {
            getModel3().setLoginItem(loginItem);
            // The refreshed login item is stored before updateNickname is called.
            getPresenter().updateNickname();
          }

          @Override
          public void onHttpSucceceAction(int type) {
            // hideProgress runs before the result code is checked, for success and error codes
            // alike.
            getView2().hideProgress();
            switch (response.body().getResultCode()) {
              case "100":
                // The event is typed CHANGE_LABEL and carries whatever label the model holds when
                // the response arrives, read through getChangeLabel at this point.
                EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel3().getChangeLabel()));
                break;
              // "301" falls through to default, so it gets the same dialog as any code other than
              // "100". The dialog title formats the result code into its string, and the body text
              // is looked up from the result message through ErrorMessages.
              case "301":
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
   * Passed to NetworkResponseHandler as its third argument. It does nothing but hide progress.
   */
  private void dismissProgress() {
    getView2().hideProgress();
  }

}
