/*
 * Presenter for the QR code setup screen; its constructor hands itself to the view through render,
 * which is how the fragment gets its presenter. completeSetup and saveChangedLabel each send a
 * request only when the network check passes and build it from the shared model. Each routes the
 * result to a dedicated response presenter and keeps the subscription in the disposables, which
 * clear2 empties when the fragment is destroyed.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway.HomewayIpcPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway.HomewayLabelPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway.HomewayLabelRequest;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway.IpcDeviceQueryRequest;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;

import retrofit2.Response;

public class QrCodePresenterImpl extends BasePresenter<QrCodeView, QrCodePresentationModel> implements QrCodePresenter {
    public QrCodePresenterImpl(Context context, QrCodeView view, QrCodePresentationModel model) {
        super(context, view, model);
        // Called after super so getView() already returns the view passed in.
        getView().render(this);
    }

    @Override
    public void completeSetup() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The query result goes to HomewayIpcPresenter; the subscription is kept in the
            // disposables that clear2() clears.
            RequestExecutor<Response<ApiResponse<GatewayDataEntity>>, QrCodePresentationModel> request = new IpcDeviceQueryRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(request.subscribe(new HomewayIpcPresenter(this)));
        }
    }

    @Override
    public void clear2() {
        super.clear2();
        // Runs after super.clear2(), on the same disposables the request subscriptions were added
        // to.
        getDisposables().clear();
    }

    @Override
    public QrCodePresentationModel getModel() {
        return getPresentationModel();
    }

    @Override
    public void saveChangedLabel() {
        // The fragment calls setChangeLabel on this model just before this, so the model already
        // holds the new label when the request is built from it.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, QrCodePresentationModel> request = new HomewayLabelRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(request.subscribe(new HomewayLabelPresenter(this)));
        }
    }
}
