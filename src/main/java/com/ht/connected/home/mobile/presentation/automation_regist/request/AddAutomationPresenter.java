/*
 * Handles the result of the save-scenario call for a new automation. The constructor shows
 * progress and registers this object as its own result callback, so progress stays visible until
 * onSuccess, onError or the dismiss action hides it. A response that arrives is handed to
 * NetworkResponseHandler, which calls back with a success, a login refresh or the dismiss lambda.
 * Only result code "100" posts AddSuccessEvent, and any other code shows an error dialog. After a
 * login refresh the new LoginItem is stored in the model and addAutomation is called again.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresenterImpl;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.automation_regist.event.AddSuccessEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddAutomationPresenter extends ResponseHandler<AutomationRegistPresenter, AutomationRegistPresenterImpl, AutomationRegistPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public AddAutomationPresenter(AutomationRegistPresenterImpl view) {
        super(view);
        getView2().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(),
                response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpSucceceAction(int resultCode) {
                        getView2().hideProgress();
                        // The switch uses the body's string result code, not the int resultCode
                        // argument passed to this callback.
                        switch (response.body().getResultCode()) {
                            case "100":
                                EventBus.getDefault().post(new AddSuccessEvent(AddSuccessEvent.Type2.ADD_AUTOMATION_SUCCESS));
                                break;
                            default:
                                // The dialog title formats the server code into a string resource,
                                // and its text maps the server message through ErrorMessages.
                                getView2().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem item) {
                        // The refreshed login is stored before the retry because
                        // AddAutomationRequest reads the token from the model's LoginItem, so the
                        // repeated addAutomation uses the new token.
                        getModel3().setLoginItem(item);
                        getPresenter().addAutomation();
                    }
                },
                () -> dismissDialog());
    }

    /**
     * Passed to NetworkResponseHandler as its dismiss action. It only hides progress and shows no
     * dialog.
     */
    private void dismissDialog() {
        getView2().hideProgress();
    }

    /**
     * Every transport failure gets the same generic network dialog, and the throwable itself is
     * not inspected.
     */
    @Override
    public void onError(Throwable e) {
        getView2().hideProgress();
        getView2().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
}
