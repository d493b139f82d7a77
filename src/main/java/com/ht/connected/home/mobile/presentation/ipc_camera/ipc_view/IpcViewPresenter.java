/*
 * Links an IpcViewView to the shared IpcViewPresentationModel and loads IPC data. The constructor
 * gives itself to the view through render. loadIpcData stops when the network check fails, and
 * otherwise builds an IpcDataRequest from the context, data manager and model. IpcDataPresenter
 * handles the result.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.request.IpcDataPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.request.IpcDataRequest;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;

import retrofit2.Response;

public class IpcViewPresenter
        extends BasePresenter<IpcViewView, IpcViewPresentationModel>
        implements IpcViewPresenterContract{
    public IpcViewPresenter(Context context, IpcViewView view, IpcViewPresentationModel model) {
        super(context, view, model);
        // Runs inside the constructor, so the view holds this presenter before the caller gets it
        // back.
        getView().render(this);
    }

    @Override public IpcViewPresentationModel getModel() {
        return super.getModel();
    }

    @Override public void loadIpcData() {
        // When the check fails the method returns before any request is built or subscribed.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        RequestExecutor<Response<IpcDataEntity>, IpcViewPresentationModel> requestExecutor =
                new IpcDataRequest(getContext(), getDataManager(), getModel());

        // The subscription is kept in getDisposables(), and IpcDataPresenter is given this
        // presenter to act on the response.
        getDisposables().add(requestExecutor.subscribe(new
                IpcDataPresenter(this)));
    }
}
