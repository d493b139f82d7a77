/*
 * Handles the reply to removing a camera on the detail screen. It uses the same path as the label
 * callback: progress is shown at construction, and NetworkResponseHandler routes a success to
 * onHttpSucceceAction and a renewed login to onHttpRefresh. On result code "100" the cached verify
 * code for the camera's serial is dropped, an IpcViewEvent of type DELETE_IPC carrying that serial
 * is posted, and the screen is closed. Any other code shows an error dialog, and onError shows a
 * network-error dialog.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DeleteIpcCallback extends ResponseHandler<IpcDetailPresenter, IpcDetailPresenterImpl, IpcDetailPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public DeleteIpcCallback(IpcDetailPresenterImpl view) {
        super(view);
        getView2().showProgress();
        // Without this registration the base handler would have no callback to deliver results to.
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
                        // The cache entry and the event are both keyed by the serial in the
                        // model's camera info, so the model must still hold that camera at this
                        // point.
                        DeviceCacheUtils.removeVerifyCode(getContext2(),getModel3().getCameraInfo().getDeviceSerial());
                        // The serial in the event lets EventBus subscribers drop their own entry
                        // for this camera before finishScreen closes the detail view.
                        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.DELETE_IPC, getModel3().getCameraInfo().getDeviceSerial()));
                        getView2().finishScreen();
                        break;
                    // Every result code other than "100" keeps the screen open and shows the code
                    // plus the mapped server message.
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The renewed login item is stored first, so deleteIpc is repeated with a fresh
                // token in the model.
                getModel3().setLoginItem(loginItem);
                getPresenter().deleteIpc();
            }

        }, () -> dismissProgress());
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden before the dialog, so a transport failure does not leave the spinner
        // running.
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void dismissProgress() {
        getView2().hideProgress();
    }
}
