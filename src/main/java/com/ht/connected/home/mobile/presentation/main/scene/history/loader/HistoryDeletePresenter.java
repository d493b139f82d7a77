/*
 * Handles the result of a usage-history delete request for the history screen. The constructor
 * shows progress and registers itself as the ResponseHandler result callback, so the outcome
 * arrives through onSuccess or onError. onSuccess hands the response to NetworkResponseHandler.
 * After a login refresh it stores the new login and asks the presenter to delete again. Result
 * code "100" posts a DELETE_SUCCESS HistoryEvent on the default EventBus, and any other code shows
 * an alert.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.loader;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresenter;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresenterImpl;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;
import com.ht.connected.home.mobile.api.common2.ApiResult;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class HistoryDeletePresenter extends ResponseHandler<HistoryPresenter, HistoryPresenterImpl, HistoryPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    int[] itemIndexes;

    public HistoryDeletePresenter(HistoryPresenterImpl view, int[] itemIndexes) {
        super(view);

        // Progress is shown at construction. The success path, the completion lambda and onError
        // each dismiss it.
        getView2().showProgress();
        this.itemIndexes = itemIndexes;

        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // Sends the same indexes again; only the login in the model has changed.
                getPresenter().deleteHistory(itemIndexes);
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().dismissProgress();

                // "100" is the success result code
                switch (response.body().getResultCode()) {
                    case "100": {
                        // The screen learns of the deletion only through this EventBus post, so
                        // nothing here changes the model's list.
                        EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.DELETE_SUCCESS));
                        break;
                    }
                    default: {
                        // The title shows the server's result code, and the body is looked up in
                        // ErrorMessages from the result message.
                        getView2().showAlertDialog(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                    }
                }
            }
        }, () -> {
            // Passed as the final callback to NetworkResponseHandler so that progress is dismissed
            // when that handler finishes without reaching the success action.
            hideLoading();
        });
    }

    private void hideLoading() {
        getView2().dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Any thrown error, whatever its cause, ends in the same generic network-error alert.
        getView2().dismissProgress();

        getView2().showAlertDialog(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }
}
