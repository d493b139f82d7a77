/*
 * Handles the response of the rename call. The constructor shows progress and registers this
 * object as the result callback. On result code "100" it posts EditEvent with EDIT_TEXT_SAVED and
 * the changed label, then writes that label into the model's scenario entity name. Any other code
 * shows an error dialog from the server code and message. After a login refresh the new LoginItem
 * is stored in the model and requestEditLabel is sent again.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresenterImpl;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.automation_regist.event.EditEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class EditLabelPresenter extends ResponseHandler<AutomationRegistPresenter, AutomationRegistPresenterImpl, AutomationRegistPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public EditLabelPresenter(AutomationRegistPresenterImpl view) {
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
                        // The switch uses the body's string result code rather than the resultCode
                        // parameter.
                        switch (response.body().getResultCode()) {
                            case "100":
                                // The event is posted before the scenario name is set, so a
                                // subscriber that runs on the posting thread still sees the old
                                // name on the entity while it receives the new label.
                                EventBus.getDefault().post(new EditEvent(EditEvent.Type2.EDIT_TEXT_SAVED, getModel3().getChangeLabel()));
                                getModel3().getAutomationItem().getScenarioEntity().setName(getModel3().getChangeLabel());
                                break;
                            default:
                                // The server code is formatted into the title, and the server
                                // message is looked up through ErrorMessages.
                                getView2().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem item) {
                        // The token is refreshed in the model first, because EditLabelRequest
                        // reads it from getLoginItem() when the retry builds its request.
                        getModel3().setLoginItem(item);
                        getPresenter().requestEditLabel();
                    }
                },
                () -> dismissDialog());
    }

    /**
     * Dismiss action for NetworkResponseHandler; it hides progress without any dialog.
     */
    private void dismissDialog() {
        getView2().hideProgress();
    }

    /**
     * Any transport error shows the generic network error dialog.
     */
    @Override
    public void onError(Throwable e) {
        getView2().hideProgress();
        getView2().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
}
