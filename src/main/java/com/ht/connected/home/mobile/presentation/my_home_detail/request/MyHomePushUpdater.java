/*
 * Handles the result of turning a home's push notifications on or off on the home detail screen.
 * The constructor shows progress, registers this object as its own result callback and keeps the
 * requested value. A failure shows a network-error message and redraws the push settings. A
 * response goes to NetworkResponseHandler: its refresh callback stores the new login item and asks
 * the presenter to send setPushEnabled again, and its success callback writes the value to the
 * home item only when the result code is "100".
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenter;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenterImpl;
import com.ht.connected.home.mobile.preference.ErrorMessages;

public class MyHomePushUpdater extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResult>>
        implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

    /**
     * The value the user asked for; it is written to the home item on success and passed again to
     * setPushEnabled after a login refresh.
     */
    boolean enabled;

    public MyHomePushUpdater(MyHomeDetailPresenterImpl presenter, boolean enabled) {
        super(presenter);

        // Called once on construction. The error path, the success path and the completion action
        // each call hideProgress on the view afterwards.
        getView2().showProgress();
        // The object handles its own outcome through onError and onSuccess below.
        setResultCallback(this);
        this.enabled = enabled;
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideProgress();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));

        // The model's push flag was not touched on this path, so the refresh redraws from the
        // value held before the request.
        getView2().refreshPushSettings();
    }

    @Override
    public void onSuccess(retrofit2.Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // After a token refresh the same update is sent again with the stored value, now
                // under the login item just put on the model.
                getPresenter().setPushEnabled(enabled);
            }

            @Override
            public void onHttpSucceceAction(int request) {
                getView2().hideProgress();

                // Only "100" writes the flag; any other code, for example "200", leaves the home
                // item as it was and shows that code in the dialog title with a message looked up
                // from the result message.
                switch (response.body().getResultCode()) {
                    case "100":
                        getModel3().getMyHomeItem().setPush(enabled);
                        break;

                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }

                // Runs after either branch, so the settings are redrawn whether the flag was
                // stored or an error was shown.
                getView2().refreshPushSettings();
            }
        }, () -> hideLoading());
    }
}
