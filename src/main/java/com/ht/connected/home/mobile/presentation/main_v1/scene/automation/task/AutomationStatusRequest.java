/*
 * Handles the reply to a direct scenario start. Progress shown at construction is hidden on error,
 * on HTTP success, or through the hide lambda. A result code other than 100 shows the server's
 * code and mapped message. Success changes nothing else, so the scenario list is not reloaded
 * here.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationView;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class AutomationStatusRequest
        extends ResponseHandler<AutomationView, AutomationPresenterImpl, AutomationPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    private int position;

    public AutomationStatusRequest(AutomationPresenterImpl presenter, int position) {
        super(presenter);
        // Kept so a retry after a token refresh can start the same scenario again.
        this.position = position;
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showError(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The new login is stored first, so the repeated directStartScenario call sends
                // the refreshed token.
                getPresenter().directStartScenario(position);
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                getView().hideProgress();
                // Only the string "100" counts as success; the HTTP code passed in is not checked.
                switch (response.body().getResultCode()) {
                    case "100":
                        break;
                    default:
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
