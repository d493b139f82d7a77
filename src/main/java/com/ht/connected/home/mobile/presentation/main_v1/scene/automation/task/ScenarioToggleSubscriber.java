/*
 * Handles the reply to a request that switches one automation on or off. Progress is shown on
 * construction. NetworkResponseHandler then either retries through the presenter after a token
 * refresh, reports success, or dismisses progress. On result code "100" the item's local active
 * flag is flipped and the view redraws, so the list shows the new state without a reload; other
 * codes show the server's error.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationView;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

import retrofit2.Response;

public class ScenarioToggleSubscriber extends ResponseHandler<AutomationView, AutomationPresenterImpl, AutomationPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * The item whose active flag changes on success and which is passed again when the request is
     * retried.
     */
    private AutomationItem automationItem;
    public ScenarioToggleSubscriber(AutomationPresenterImpl presenter, AutomationItem item) {
        super(presenter);
        getView().showProgress();
        this.automationItem = item;
        super.setResultCallback(this);
    }

    private void dismissProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The retry reuses the same item, and its active flag has not been flipped yet, so
                // the retried request asks for the same new state.
                getPresenter().startOrStopAutomation(automationItem);
            }

            @Override
            public void onHttpSucceceAction(int httpType) {
                getView().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100":
                        // Mirrors the task, which sent the negation of the current flag: for
                        // example, active true sends false, and on "100" the flag here becomes
                        // false. Flipping only on success leaves the shown state unchanged when
                        // the request fails.
                        automationItem.getScenarioEntity().setActive(!automationItem.getScenarioEntity().isActive());
                        getView().notifyListChanged();
                        break;
                    default:
                        getView().showError(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> dismissProgress());
    }
}
