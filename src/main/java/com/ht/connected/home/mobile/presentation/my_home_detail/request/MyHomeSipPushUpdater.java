/*
 * Handles the result of turning a home's SIP push notifications on or off on the home detail
 * screen. The constructor shows progress, sets this object as its own result callback and keeps
 * the requested value. A failure shows a network-error message and redraws the push settings. A
 * response is passed to NetworkResponseHandler: a login refresh stores the new login item and
 * repeats setSipPushEnabled, and a success writes the value to the home item's SIP push flag only
 * when the result code is "100".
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

public class MyHomeSipPushUpdater extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResult>>
        implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

    /**
     * The requested SIP push value; stored on the home item on success and resent after a login
     * refresh.
     */
    boolean enabled;

    public MyHomeSipPushUpdater(MyHomeDetailPresenterImpl presenter, boolean enabled) {
        super(presenter);

        // Runs once during construction. Every outcome below, including the completion action,
        // later calls hideProgress on the view.
        getView2().showProgress();
        // This object receives its own results in onError and onSuccess.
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

        // The SIP push flag in the model is unchanged here, so the settings are redrawn from the
        // earlier value.
        getView2().refreshPushSettings();
    }

    @Override
    public void onSuccess(retrofit2.Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // Repeats the SIP push update with the same value once the refreshed login item is
                // on the model.
                getPresenter().setSipPushEnabled(enabled);
            }

            @Override
            public void onHttpSucceceAction(int request) {
                getView2().hideProgress();

                // Result code "100" alone stores the new SIP push flag; any other code, such as
                // "200", keeps the old flag and shows the code and a message derived from the
                // result message.
                switch (response.body().getResultCode()) {
                    case "100":
                        getModel3().getMyHomeItem().setSipPush(enabled);
                        break;

                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }

                // Called on both branches so the settings view matches the model after either
                // outcome.
                getView2().refreshPushSettings();
            }
        }, () -> hideLoading());
    }

}
