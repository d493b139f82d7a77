/*
 * Loads the home list for the device add screen. loadMyHome checks the network, runs
 * DeviceAddRequestTask against the shared model and hands the result to the request package's
 * DeviceAddPresenter observer, which is built with this object. Subscriptions collect in the
 * disposables until clear2. clear2 runs the superclass cleanup, hides progress and then disposes
 * them.
 */
package com.ht.connected.home.mobile.presentation.device_add;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.device_add.request.DeviceAddRequestTask;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

public class DeviceAddPresenterImpl extends BasePresenter<DeviceAddPresenter, DeviceAddPresentationModel> implements DeviceAddView {

    public DeviceAddPresenterImpl(Context context, DeviceAddPresenter view,
                               DeviceAddPresentationModel model) {
        super(context, view, model);
        // Registers itself with the view during construction, so the view can call
        // getPresentationModel as soon as this constructor returns.
        getView().render(this);
    }

    @Override
    public void loadMyHome() {
        // When the network check fails, no request is sent.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The observer class must be written with its full package name, because the bare name
            // DeviceAddPresenter already means the view type of this package, which is the type of
            // the constructor's view parameter.
            RequestExecutor<Response<ApiResponse<HomeListEntity>>, DeviceAddPresentationModel> request = new DeviceAddRequestTask(getContext(), getDataManager(), getModel2());
            // The subscription is kept in the disposables, so clear2 can cancel it.
            getDisposables().add(request.subscribe(new com.ht.connected.home.mobile.presentation.device_add.request.DeviceAddPresenter(this)));
        }
    }

    @Override
    public void clear2() {
        super.clear2();
        // Hides the view's progress bar before the pending requests are disposed.
        getView().hideProgress();
        getDisposables().dispose();
    }

    /**
     * Returns the same model object that loadMyHome hands to DeviceAddRequestTask.
     */
    @Override
    public DeviceAddPresentationModel getPresentationModel() {
        return getModel2();
    }
}
