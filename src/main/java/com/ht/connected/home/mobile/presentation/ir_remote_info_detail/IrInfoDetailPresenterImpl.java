/*
 * Drives the IR remote detail screen's two server calls, delete and rename, for the view passed
 * in. Each call first checks the network, then builds a request over the shared presentation
 * model. It subscribes a matching callback that updates the view and keeps the subscription in the
 * disposables that clear2() empties. The constructor hands itself to the view through render(), so
 * the view can reach the model and these methods.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request.ChangeLabelCallback;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request.ChangeLabelRequest;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request.RemoteInfoCallback;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request.RemoteInfoRequest;

import retrofit2.Response;

public class IrInfoDetailPresenterImpl extends BasePresenter<IrInfoDetailPresenter, IrInfoDetailPresentationModel>
        implements IrInfoDetailView {

    public IrInfoDetailPresenterImpl(Context context, IrInfoDetailPresenter view,
                                     IrInfoDetailPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        getView().hideProgress();
        // Drops the subscriptions that deleteRemote() and changeLabel() added.
        getDisposables().clear();
    }

    @Override
    public void deleteRemote() {
        // With no network nothing is sent and the progress bar stays hidden, because only the
        // callback's constructor shows it.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, IrInfoDetailPresentationModel> irSetLabel =
                    new RemoteInfoRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(irSetLabel.subscribe(new RemoteInfoCallback(this)));
        }
    }

    @Override
    public IrInfoDetailPresentationModel getModel() {
        return getPresentationModel();
    }

    @Override
    public void changeLabel() {
        // Sends ChangeLabelRequest with the label stored by setLabel(), so that method must
        // run first.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, IrInfoDetailPresentationModel> irSetLabel =
                    new ChangeLabelRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(irSetLabel.subscribe(new ChangeLabelCallback(this)));
        }
    }

    @Override
    public void setLabel(String label) {
        // Only stores the text; ChangeLabelRequest reads it as the nickname to send.
        getPresentationModel().setChangeLabel(label);
    }
}
