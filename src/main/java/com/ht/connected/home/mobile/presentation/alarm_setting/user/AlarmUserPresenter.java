/*
 * Handles the reply to loading the user's push-alarm setting and puts the stored flag on the alarm
 * settings view. Like the save handler, it shows progress when built, registers itself as the
 * result callback and sends a received HTTP response through NetworkResponseHandler. A refreshed
 * login is written to the shared model and the whole load runs again. On a success action the
 * server result code decides: the switch is checked from the returned PushDeviceEntity, or an
 * error dialog is shown. A failed call shows the common network error message.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting.user;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingPresentationModel;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingPresenterImpl;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class AlarmUserPresenter
        extends ResponseHandler<AlarmSettingView, AlarmSettingPresenterImpl, AlarmSettingPresentationModel, Response<ApiResponse<PushDeviceEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<PushDeviceEntity>>> {

    public AlarmUserPresenter(AlarmSettingPresenterImpl presenter) {
        super(presenter);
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
    public void onSuccess(Response<ApiResponse<PushDeviceEntity>> apiResult) {
        new NetworkResponseHandler(getContext(), apiResult, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The load is started again rather than reused, and the new token is already on
                // the model when loadAlarmSetting builds the next request.
                getPresenter().loadAlarmSetting();

            }

            @Override
            public void onHttpSucceceAction(int actionType) {
                hideLoading();

                PushDeviceEntity pushDeviceEntity = null;
                // For code "100" the switch follows getPush of the result data; other codes leave
                // the switch as it is and show the code in the dialog title with a message mapped
                // by ErrorMessages.
                switch (apiResult.body().getResultCode()) {
                    case "100":
                        pushDeviceEntity = apiResult.body().getResultData();
                        getView().setAlarmChecked(pushDeviceEntity.getPush());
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
