/*
 * Handles the server's reply to deleting a home gateway entry on the modify screen. The
 * constructor starts the presenter's timeout countdown and registers this object as its own result
 * callback. A reply goes through NetworkResponseHandler, whose listener either stores a refreshed
 * login and reloads the gateway detail, or reads the result code and may remove the selected row.
 * Both the selected item and its list position are read from the shared ModifyPresentationModel,
 * so they must be set before the reply arrives.
 */
package com.ht.connected.home.mobile.presentation.modify.delete;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DeleteHomewayPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public DeleteHomewayPresenter(ModifyPresenter presenter) {
        super(presenter);
        // Unlike the member presenters, which show a progress spinner, this starts a countdown
        // labelled with the delete title and a not-responding message. It is stopped in
        // onRequestFinished, in onError and after a row is removed.
        presenter.startTimeoutCountdown(getContext().getString(R.string.fragment_homeway_detail_delete), getContext().getString(R.string.dialog_homeway_not_responding_content));
        super.setResultCallback(this);
    }

    /**
     * This is passed to NetworkResponseHandler as the finish callback, so the countdown can also
     * be stopped from there.
     */
    private void onRequestFinished() {
        getPresenter().stopCountdown();
    }

    @Override
    public void onError(final Throwable e) {
        getPresenter().stopCountdown();
        // A network error also clears the presenter's disposables, not just the countdown, before
        // the generic network error dialog is shown.
        getPresenter().clearDisposables();

        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().loadHomewayDetail();
            }

            @Override
            public void onHttpSucceceAction(int resultCount) {
                getView().hideProgress();

                // Code "100" is the only path that can remove a row. "301" and every other code
                // fall through to a dialog whose title is formatted with the code (for example
                // "301") and whose body is the text that ErrorMessages maps from the result
                // message.
                switch (response.body().getResultCode()) {
                    case "100":
                        // The cast assumes the model's selected item is a HomewayItem.
                        HomewayItem homewayItem = (HomewayItem) getModel().getSelectModifyGroupItem();

                        // Only IPC devices and hosts that are not alive are removed from the list here.
                        switch (homewayItem.getProductType()) {
                            case IPC:
                                // For a camera, an EventBus event carries the deleted serial
                                // number to its subscribers, and that serial's cached verify code
                                // is dropped.
                                EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.DELETE_IPC, homewayItem.getSerialNo()));
                                DeviceCacheUtils.removeVerifyCode(getContext(), homewayItem.getSerialNo());
                                break;
                            case HOST:
                                // An alive host returns here, so the countdown keeps running and
                                // the row stays. Every other non-IPC product type also returns
                                // without removing the row.
                                if (homewayItem.statusType == HomewayItem.StatusType.STATUS_ALIVE) return;
                                break;
                            default:
                                return;
                        }

                        getPresenter().stopCountdown();
                        // The row to remove is located by the model's selected group position, not
                        // by the item itself.
                        getView().removeGroupItem(getModel().getSelectGroupPosition());
                        break;
                    case "301":
                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> onRequestFinished());
    }
}
