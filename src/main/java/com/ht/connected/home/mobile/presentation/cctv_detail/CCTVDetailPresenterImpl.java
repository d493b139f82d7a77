/*
 * Presenter of the CCTV detail screen, implementing CCTVDetailView and driving the fragment typed
 * as CCTVDetailPresenter. It shares one model with that fragment.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.cctv_detail.presenter.UpdateLabelHandler;
import com.ht.connected.home.mobile.presentation.cctv_detail.presenter.UpdateLabelRequest;

/**
 * Presenter of the CCTV detail screen. It hands itself to the view on construction and sends the
 * label change through UpdateLabelRequest, whose reply UpdateLabelHandler handles.
 */
public class CCTVDetailPresenterImpl extends BasePresenter<CCTVDetailPresenter, CCTVDetailPresentationModel> implements CCTVDetailView {

    public CCTVDetailPresenterImpl(Context context, CCTVDetailPresenter view, CCTVDetailPresentationModel model) {
        super(context, view, model);
        // The fragment reads its homeway through this reference in onViewCreated, so it must be
        // handed over here.
        getView().render(this);
    }

    @Override
    public CCTVDetailPresentationModel getModel() {
        return getModel2();
    }

    /**
     * Stores the new label in the model, then sends it.
     */
    @Override
    public void setLabel(String label) {
        getModel2().setChangeLabel(label);
        changeLabel();
    }

    @Override
    public void showContent() {
        // Only a flag in the model is set; the fragment calls this from onResume.
        getModel2().setCCTVshow(true);
    }

    @Override
    public void showError(String message) {
        getView().showError(getContext().getString(R.string.dialog_common_message_error_title), message);
    }

    /**
     * Sends the model's changeLabel for the model's homeway. Nothing is sent without a network.
     */
    public void changeLabel() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The request reads the label from the model, which is why setLabel stores it before
            // this call. The subscription is kept in the base class's disposables.
            getDisposables().add(new UpdateLabelRequest(getContext(), getDataManager(), getModel2())
                    .subscribe(new UpdateLabelHandler(this)));
        }
    }
}
