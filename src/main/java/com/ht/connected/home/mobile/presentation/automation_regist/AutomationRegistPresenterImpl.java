/*
 * Presenter for the automation registration screen; it implements AutomationRegistView and hands
 * itself to the AutomationRegistPresenter view on construction. Its three request methods share
 * one pattern: check connectivity, build a RequestExecutor from context, data manager and the
 * shared presentation model, and subscribe a result presenter that receives this object. Each
 * request gets the same model instance that getPresentationModel returns, so the view fills that
 * model before calling a request method.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.automation_regist.request.AddAutomationPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.request.AddAutomationRefreshPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.request.AddAutomationRequest;
import com.ht.connected.home.mobile.presentation.automation_regist.request.EditLabelPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.request.EditLabelRequest;
import com.ht.connected.home.mobile.presentation.automation_regist.request.UpdateAutomationRequest;

import retrofit2.Response;

/**
 * Presenter that sends the automation add, label edit and update requests built from the model.
 * Each view callback starts one request.
 */
public class AutomationRegistPresenterImpl extends BasePresenter<AutomationRegistPresenter, AutomationRegistPresentationModel> implements AutomationRegistView {

    public AutomationRegistPresenterImpl(Context context, AutomationRegistPresenter view, AutomationRegistPresentationModel model) {
        // super stores context, view and model, which getView() and getModel() read below.
        super(context, view, model);
        // Hands this presenter to the view during construction, so the view can call back before
        // any request is made.
        getView().render(this);
    }

    @Override
    public void addAutomation() {
        // When the network check fails, no request is built. The add is skipped, not queued.
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, AutomationRegistPresentationModel> saveAutomationRequest = new AddAutomationRequest(getContext(), getDataManager(), getModel());
            // The subscription goes into getDisposables() so the presenter keeps hold of it.
            // AddAutomationPresenter receives the result.
            getDisposables().add(saveAutomationRequest.subscribe(new AddAutomationPresenter(this)));
        }

    }

    @Override
    public AutomationRegistPresentationModel getPresentationModel(){
        // The same instance the requests are built from, not a copy.
        return getModel();
    }

    @Override
    public void requestEditLabel(){
        // Offline, only the error dialog appears and no label request is made.
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, AutomationRegistPresentationModel> saveAutomationRequest = new EditLabelRequest(getContext(), getDataManager(), getModel());
            // Same pattern as the add request, but for the label; EditLabelPresenter handles the
            // response.
            getDisposables().add(saveAutomationRequest.subscribe(new EditLabelPresenter(this)));
        }
    }

    @Override
    public void updateAutomation() {
        // Update uses the same model as add; only the request class and result presenter differ.
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, AutomationRegistPresentationModel> updateRequest = new UpdateAutomationRequest(getContext(), getDataManager(), getModel());
            // Sends the model as an update. The result goes to AddAutomationRefreshPresenter.
            getDisposables().add(updateRequest.subscribe(new AddAutomationRefreshPresenter(this)));
        }
    }
}
