/*
 * Presenter for one camera's detail screen, with delete and rename actions. Each action first runs
 * NetworkChecks. It then builds a request from the context, the data manager and the shared model,
 * and subscribes a callback that gets this presenter. The subscription is added to
 * getDisposables(). getPresentationModel exposes the same model object the requests are built
 * from.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request.ChangeLabelCallback;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request.ChangeLabelRequest;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request.DeleteIpcCallback;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request.LoadIpcDetailRequest;

import retrofit2.Response;

/**
 * The view type parameter is IpcDetailPresenter, and this class implements IpcDetailView. Calls
 * follow these declared types.
 */
public class IpcDetailPresenterImpl
        extends BasePresenter<IpcDetailPresenter, IpcDetailPresentationModel>
        implements IpcDetailView
{
    public IpcDetailPresenterImpl(Context context,
                               IpcDetailPresenter view,
                               IpcDetailPresentationModel presentationModel)
    {
        super(context, view, presentationModel);
        // Binds itself into the view here, so the fragment's presenter is set as soon as this
        // constructor returns. The fragment's onViewCreated needs that.
        getView().render(this);
    }

    @Override
    public void deleteIpc()
    {
        // No request is made unless the network check passes.
        if (NetworkChecks.checkNetworkOrShowError(getContext()))
        {
            // For a delete, the request built is LoadIpcDetailRequest on the current model.
            // Handling of its response belongs to DeleteIpcCallback.
            RequestExecutor<Response<ApiResult>, IpcDetailPresentationModel> request
                    = new LoadIpcDetailRequest(getContext(), getDataManager(), getModel());
            // The subscription joins getDisposables() so it is tracked with the presenter's other
            // requests. The result goes to DeleteIpcCallback.
            getDisposables().add(request.subscribe(new DeleteIpcCallback(this)));
        }
    }

    @Override
    public IpcDetailPresentationModel getPresentationModel()
    {
        // The same model instance that each request receives.
        return getModel();
    }


    @Override
    public void changeLabel(String label)
    {
        // Like deleteIpc, this sends ChangeLabelRequest with the new label only when the network
        // check passes.
        if (NetworkChecks.checkNetworkOrShowError(getContext()))
        {
            RequestExecutor<Response<ApiResult>, IpcDetailPresentationModel> request
                    = new ChangeLabelRequest(getContext(), getDataManager(), getModel(), label);
            // The label goes both to the request and to the callback, so the callback knows which
            // label was sent. The model is not touched here before the response arrives.
            getDisposables().add(request.subscribe(new ChangeLabelCallback(this, label)));
        }
    }


}
