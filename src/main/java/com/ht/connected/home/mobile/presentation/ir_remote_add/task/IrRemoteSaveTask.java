/*
 * Handles the response to creating an IR remote, the type IrRemoteRegisterTask produces. The
 * constructor posts SHOW_LORDING, and onError, a finished HTTP result and onRefreshLoading each
 * post HIDE_LORDING. On result code "100" the returned remoteNo is stored in the model's IrEntity
 * and onNextClicked is called on the presenter implementation; other codes show an error dialog. A
 * refreshed login is stored and then saveIrRemote is called on the presenter.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.LoadingEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class IrRemoteSaveTask
        extends ResponseHandler<IrRemoteAddPresenter, IrRemoteAddPresenterImpl, IrRemoteAddPresentationModel, Response<ApiResponse<RemoteNoEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<RemoteNoEntity>>> {

    public IrRemoteSaveTask(IrRemoteAddPresenterImpl view) {
        super(view);

        // Posted from the constructor, so it fires as soon as the handler is created, whatever
        // happens next.
        EventBus.getDefault().post(new LoadingEvent(LoadingEvent.LoadingAction.SHOW_LORDING));
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        EventBus.getDefault().post(new LoadingEvent(LoadingEvent.LoadingAction.HIDE_LORDING));
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<RemoteNoEntity>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The login is stored before saveIrRemote is called, so code that reads the token
                // from the model, as IrRemoteRegisterTask does, sees the refreshed one.
                getModel3().setLoginItem(loginItem);
                getPresenter().saveIrRemote();
            }

            @Override
            public void onHttpSucceceAction(int type) {
                // Posted before the result code is read, so it is sent for both success and error
                // codes.
                EventBus.getDefault().post(new LoadingEvent(LoadingEvent.LoadingAction.HIDE_LORDING));
                switch (response.body().getResultCode()) {
                    case "100":
                        // Copies the server's remoteNo onto the IrEntity shared through the model
                        // before onNextClicked is called.
                        getModel3().getIrEntity().setRemoteNo(response.body().resultData.remoteNo);
                        getView2().onNextClicked();
                        break;
                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }
        }, new NetworkResponseHandler.NetworkRefreshLoadingListener() {
            @Override
            public void onRefreshLoading() {
                EventBus.getDefault().post(new LoadingEvent(LoadingEvent.LoadingAction.HIDE_LORDING));
            }
        });

    }
}
