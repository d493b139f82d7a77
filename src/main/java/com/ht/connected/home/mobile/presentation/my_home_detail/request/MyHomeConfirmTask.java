/*
 * Handles the response of the request whose refresh path retries leaveHome. Construction shows
 * progress and registers the task as its own result callback. A network failure hides progress and
 * shows a generic error dialog. A delivered response goes through NetworkResponseHandler, which
 * either passes a refreshed login item back for a retry or reports a status; on status, the body's
 * result code either closes the screen or is shown as an error.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenter;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenterImpl;

/**
 * Handles the confirm result. Each outcome calls hideProgress.
 */
public class MyHomeConfirmTask extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {
    public MyHomeConfirmTask(MyHomeDetailPresenterImpl view) {
        super(view);

        // showProgress runs once at construction, before any result can arrive.
        getView2().showProgress();

        // Without this registration the outcome would not reach onError or onSuccess, and the
        // progress shown above would stay up.
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(final Throwable throwable) {
        hideLoading();

        // The dialog text is fixed and does not depend on the throwable.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final retrofit2.Response<ApiResult> response) {
        // The trailing lambda gives NetworkResponseHandler a way to take progress down on paths
        // that never reach the listener methods.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item must be stored before leaveHome, because the retried
                // request reads its token from the model.
                getModel3().setLoginItem(loginItem);
                getPresenter().leaveHome();
            }

            @Override
            public void onHttpSucceceAction(int status) {
                // Progress is hidden before the result code is examined, so the screen is never
                // left loading whichever branch runs.
                getView2().hideProgress();

                ApiResult result = response.body();

                // Only "100" calls finishScreen. Every other code, known or not, shows that code in
                // the title with its mapped message.
                switch (result.getResultCode()) {
                    case "100":
                        getView2().finishScreen();
                        break;
                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                result.getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), result.getResultMessage()));
                        break;
                }
            }
        }, () -> hideLoading());
    }
}
