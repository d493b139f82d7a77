/*
 * Handles the reply to a delete request for an item in the edit list. The constructor passes a
 * delete title and a not-responding text to the presenter's timeout countdown, then registers this
 * instance as the result callback. A "100" result only hides progress and leaves the countdown
 * running. Any other code, and any error, stops the countdown and shows a message. When
 * NetworkResponseHandler supplies a new LoginItem, it is stored in the model and device detail is
 * reloaded.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

/**
 * 목록 화면의 항목 삭제 요청결과를 처리하는 클래스
 */
public class DeleteHomewayPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public DeleteHomewayPresenter(ModifyPresenter presenter) {
        super(presenter);
        // The countdown starts when the handler is created, before any result exists, so each
        // failure path below has to stop it.
        presenter.startTimeoutCountdown(
                getContext().getString(R.string.dialog_delete_title),
                getContext().getString(R.string.dialog_homeway_not_responding_content)
        );
        setResultCallback(this);
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int responseCode) {
                switch (response.body().getResultCode()) {
                    case "100":
                        // On success the countdown is not stopped and the list is not touched
                        // here; only the progress view is hidden.
                        getView().hideProgress();
                        switch (response.body().getResultCode()) {
                            case "100":
                                break;
                            default:
                                getPresenter().stopCountdown();
                                getView().showMessage(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                                );
                                break;
                        }
                        break;
                    default:
                        // A non-"100" code stops the countdown before the code and the mapped
                        // server message are shown.
                        getPresenter().stopCountdown();
                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The new login item is stored first, so requests built from the model afterwards
                // read its token.
                getPresenter().loadDeviceDetail();
            }
        });
    }

    @Override
    public void onError(Throwable error) {
        // A network error stops the countdown and shows the generic network error texts.
        getPresenter().stopCountdown();
        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }
}
