/*
 * Handles the response of the IPC data request for the IPC view screen. Creating it shows the
 * progress indicator and registers the object as its own result callback. onError hides progress
 * and shows a network error tip. onSuccess passes the Retrofit response to NetworkResponseHandler,
 * whose listener hides progress and logs the body on success. On a refresh, the listener instead
 * stores the new login item in the shared model and asks the screen presenter to load the data
 * again.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;

import retrofit2.Response;

public class IpcDataPresenter extends ResponseHandler<IpcViewView, IpcViewPresenter, IpcViewPresentationModel, Response<IpcDataEntity>> implements ResponseHandler.ResultCallback<Response<IpcDataEntity>> {

    public IpcDataPresenter(IpcViewPresenter presenter) {
        super(presenter);
        // Progress appears at construction time, before any result arrives.
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showTip(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<IpcDataEntity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int type) {
                getView().hideProgress();
                com.orhanobut.logger.Logger.d("response=" + response.body());
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stored before loadIpcData is called, so anything that reads the model's login
                // item during the reload sees the new one; progress is not hidden on this path.
                getModel().setLoginItem(loginItem);
                getPresenter().loadIpcData();
            }
        }, () -> hideProgress());
    }
}
