/*
 * Handles the reply to the request sent when a homeway is deleted from the detail screen. The
 * constructor opens a countdown dialog on the view and registers this object as its own result
 * callback. A transport failure stops the countdown, reports the failure to the presenter and
 * shows a network error. A reply goes through NetworkResponseHandler, which either passes back a
 * refreshed login item, reports a server result, or cancels. On result code "100" the device's
 * product type decides whether the countdown stops and the screen closes; any other code shows the
 * server's message.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;

public class DeleteHomewayPresenter extends ResponseHandler<HomewayDetailPresenter, HomewayDetailPresenterImpl,
        HomewayDetailPresentationModel, retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

    public DeleteHomewayPresenter(HomewayDetailPresenterImpl view) {
        super(view);
        // The countdown is opened in the constructor. onError, onCancel and the closing branch of
        // "100" stop it, while a token refresh, an early return and a non-"100" code leave it
        // running.
        view.startCountdown(getContext2().getString(R.string.fragment_homeway_detail_delete), getContext2().getString(R.string.dialog_homeway_not_responding_content));
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        // The countdown is ended first, then the presenter is told through onNetworkError, and
        // then the generic network error title and text are shown.
        getPresenter().stopCountdown();
        getPresenter().onNetworkError();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onSuccess(retrofit2.Response<ApiResult> response) {

        // The raw Retrofit response goes to NetworkResponseHandler. The listener gets either a
        // refreshed login item or a result, and onCancel is passed as a third path that only stops
        // the countdown.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem entity) {
                // After a token refresh the model takes the new login item and removeHomeway is
                // called again, which sends the delete again.
                getModel().setLoginItem(entity);
                getPresenter().removeHomeway();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // The branch uses the string result code from the response body, not the int
                // resultCode handed to this method.
                switch (response.body().getResultCode()){
                    case "100":
                        // Example: an IPC item posts DELETE_IPC, drops its cached verify code,
                        // stops the countdown and finishes the screen. A host whose statusType is
                        // STATUS_ALIVE returns with the countdown still running.
                        HomewayItem homewayItem = getModel().getHomewayItem();

                        // Only a host that is not alive, or an IPC camera, reaches stopCountdown
                        // below. Any other product type returns and leaves the screen as it is.
                        switch (homewayItem.getProductType()) {
                            case HOST:
                                // A host that is still alive keeps the screen open
                                if (homewayItem.statusType == HomewayItem.StatusType.STATUS_ALIVE) {
                                    return;
                                }
                                break;

                            case IPC:
                                // The serial number identifies the camera in the event posted on
                                // the default EventBus, and the same serial is the key for the
                                // verify code removed from the device cache just after.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.DELETE_IPC, homewayItem.getSerialNo()));

                                DeviceCacheUtils.removeVerifyCode(getContext2(), homewayItem.getSerialNo());
                                break;

                            default:
                                return;
                        }

                        getPresenter().stopCountdown();
                        getView2().finishScreen();
                        break;
                    // "301" has no branch of its own and falls into default. That code and every
                    // other non-"100" code show the result code in the title and the mapped result
                    // message, without stopping the countdown.
                    case "301":
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, this::onCancel);
    }

    /**
     * This is the cancel path given to NetworkResponseHandler. It ends the countdown and leaves
     * the screen open.
     */
    private void onCancel() {
        getPresenter().stopCountdown();
    }
}
