/*
 * Drives the IR remote add flow. It keeps the current step on the shared presentation model and
 * starts the register and query requests. Each request is a RequestExecutor built from the
 * context, the data manager and that same model. Its subscription is added to the base presenter's
 * disposables, and its reply goes to IrRemoteSaveTask or IrRemoteResultTask, which are given this
 * presenter.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.task.IrRemoteQueryTask;
import com.ht.connected.home.mobile.presentation.ir_remote_add.task.IrRemoteRegisterTask;
import com.ht.connected.home.mobile.presentation.ir_remote_add.task.IrRemoteResultTask;
import com.ht.connected.home.mobile.presentation.ir_remote_add.task.IrRemoteSaveTask;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;

import retrofit2.Response;

/**
 * The constructor registers this object with the view, so the fragment's presenter is set as soon
 * as this is built.
 */
public class IrRemoteAddPresenterImpl extends BasePresenter<IrRemoteAddPresenter, IrRemoteAddPresentationModel>
        implements IrRemoteAddView {

    public IrRemoteAddPresenterImpl(Context context, IrRemoteAddPresenter view, IrRemoteAddPresentationModel model) {
        super(context, view, model);
        // Runs after super, so getView already returns the view passed in, and the view holds this
        // presenter before any other method here can be called.
        getView().render(this);
    }

    @Override
    public IrRemoteAddPresentationModel getModel() {
        // Returns the same model that the request tasks receive.
        return getModel2();
    }

    @Override
    public void saveIrRemote() {
        // Without a network no request starts, and the caller gets no other signal.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Unlike saveRoom, no arguments are passed. The task gets only the context, the data
            // manager and the shared model.
            RequestExecutor<Response<ApiResponse<RemoteNoEntity>>, IrRemoteAddPresentationModel> task =
                    new IrRemoteRegisterTask(getContext(), getDataManager(), getModel2());
            // The save task receives this presenter, so its reply handling reaches the same view
            // and model that started the request.
            getDisposables().add(task.subscribe(new IrRemoteSaveTask(this)));
        }
    }

    @Override
    public void showStep(IrEntityEvent.StepAction stepName) {
        // The step is stored before the view callback, since moveToStep and later clicks read
        // getNowStepState.
        getModel2().setNowStepState(stepName);
        getView().moveToStep(stepName);
    }

    @Override
    public void saveRoom(int roomNo, int remoteNo) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Queries the given room and remote numbers. The result goes to IrRemoteResultTask.
            RequestExecutor<Response<ApiResult>, IrRemoteAddPresentationModel> task =
                    new IrRemoteQueryTask(getContext(), getDataManager(), getModel2(), roomNo, remoteNo);
            // roomNo and remoteNo go to the query task exactly as given, with no range or zero
            // check here.
            getDisposables().add(task.subscribe(new IrRemoteResultTask(this)));
        }
    }

}
