/*
 * Handles the reply to a label change on the camera detail screen. The constructor shows progress
 * and registers this object as its own result callback. onSuccess passes the Retrofit response to
 * NetworkResponseHandler, which reports either a decoded HTTP success through onHttpSucceceAction
 * or a renewed login through onHttpRefresh. It also receives a lambda that hides progress. On
 * result code "100" the new label is written to the model's homeway item and a ChangeLabelEvent is
 * posted; onError reports a network failure.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ChangeLabelCallback extends ResponseHandler<IpcDetailPresenter, IpcDetailPresenterImpl, IpcDetailPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    /**
     * Kept so that both the success branch and the retry after a login refresh use the same text
     * the user entered.
     */
    private String label;

    public ChangeLabelCallback(IpcDetailPresenterImpl view, String label) {
        super(view);
        // Progress appears as soon as the callback is built; the refresh path below does not hide
        // it itself.
        getView2().showProgress();

        this.label = label;
        // Registering this instance lets the base ResponseHandler route results to onSuccess and
        // onError.
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int code) {
                getView2().hideProgress();

                // "100" is the success result code
                switch (response.body().getResultCode()) {
                    case "100":
                        // The model is updated before the event is posted, so it already holds the
                        // new label when subscribers react.
                        getModel3().getHomewayItem().setLabel(label);
                        EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, label));
                        break;
                    // "301" has no branch of its own and falls through to default. Like any other
                    // non-"100" code, it shows the code in the title and the server message mapped
                    // by ErrorMessages.
                    case "301":
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The renewed login item is stored before retrying because ChangeLabelRequest
                // reads the token from the model's login item.
                getModel3().setLoginItem(loginItem);
                getPresenter().changeLabel(label);
            }

        }, () -> dismissProgress());
    }

    @Override
    public void onError(Throwable e) {
        // Transport-level failures get a generic network-error dialog; the throwable is not shown.
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void dismissProgress() {
        getView2().hideProgress();
    }
}
