/*
 * Handles the response to the delete-home request. Progress is shown at construction, and the task
 * registers itself to receive the outcome. A network error hides progress and shows a generic
 * dialog. A delivered response passes through NetworkResponseHandler, which either supplies a
 * refreshed login item, so that deleteHome is retried, or reports a status. On status, the body's
 * result code decides whether the screen closes, a fixed notice appears, or the code is shown as
 * an error.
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
 * Handles the delete result for this screen. Each outcome calls hideProgress, whether the request
 * fails or succeeds.
 */
public class MyHomeDeleteTask extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {
    public MyHomeDeleteTask(MyHomeDetailPresenterImpl view) {
        super(view);

        // showProgress runs once here, before any result can arrive.
        getView2().showProgress();

        // The registration routes the request's result to onError and onSuccess in this class.
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(final Throwable throwable) {
        hideLoading();

        // Fixed title and body strings are used; the throwable's details are not shown.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final retrofit2.Response<ApiResult> response) {
        // The hideLoading lambda lets NetworkResponseHandler take progress down on paths that skip
        // both listener methods.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored before deleteHome, so a request built
                // afterwards reads the fresh token from the model.
                getModel3().setLoginItem(loginItem);
                getPresenter().deleteHome();
            }

            @Override
            public void onHttpSucceceAction(int status) {
                // Hiding progress first keeps every result-code branch below from leaving the
                // spinner visible.
                getView2().hideProgress();

                ApiResult result = response.body();

                switch (result.getResultCode()) {
                    // Only "100" closes the screen; the other branches leave the user on it with a
                    // dialog.
                    case "100":
                        getView2().finishScreen();
                        break;
                    case "203":
                        // "203" gets a fixed message with a null title instead of showing the
                        // code, unlike the default branch.
                        getView2().showMessage(null, getContext2().getString(R.string.fragment_modify_dialog_myhome_one_home_maintained));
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
