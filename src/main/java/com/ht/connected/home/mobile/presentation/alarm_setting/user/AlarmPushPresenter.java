/*
 * Handles the reply to a request that saves the user's push-alarm setting and updates the alarm
 * settings view through a ResponseHandler tied to the shared AlarmSettingPresenterImpl. Building
 * it shows progress at once and registers itself as the result callback, so each path below must
 * hide progress again. A received HTTP response goes to NetworkResponseHandler. That handler
 * either hands back a refreshed login, after which the save is run again, or reports success,
 * where the server result code decides between checking the switch and showing an error dialog.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting.user;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingPresentationModel;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingPresenterImpl;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class AlarmPushPresenter
        extends ResponseHandler<AlarmSettingView, AlarmSettingPresenterImpl, AlarmSettingPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public AlarmPushPresenter(AlarmSettingPresenterImpl presenter) {
        super(presenter);
        // Progress is shown before any result arrives; onError, onHttpSucceceAction and the last
        // callback given to NetworkResponseHandler each hide it.
        getView().showProgress();
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> apiResult) {
        // NetworkResponseHandler gets the context, the raw response, a listener with refresh and
        // success methods, and a last callback that only hides progress.
        new NetworkResponseHandler(getContext(), apiResult, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The new login is stored on the model first, because the save task reads its
                // token from the model; the same pending push value is then sent again.
                getPresenter().setAlarmEnabled(getModel().isChangeUserPush());
            }

            @Override
            public void onHttpSucceceAction(int actionType) {
                hideLoading();

                // Only result code "100" moves the switch to the requested value; any other code
                // shows a dialog titled with that code, with text from ErrorMessages for the
                // server's message.
                switch (apiResult.body().getResultCode()) {
                    case "100":
                        getView().setAlarmChecked(getModel().isChangeUserPush());
                        break;
                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResult.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), apiResult.body().getResultMessage()));
                        break;

                }
            }
        }, () -> hideLoading());
    }

    private void hideLoading() {
        getView().hideProgress();
    }


}
