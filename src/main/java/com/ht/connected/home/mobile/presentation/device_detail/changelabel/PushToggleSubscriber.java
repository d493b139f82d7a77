/*
 * Handles the reply to a push toggle request and keeps a checkbox and its Device in step with the
 * server's answer. On a network error, or a result code other than "100", both the Device's push
 * flag and the checkbox are flipped from the checkbox's current state, and then an error dialog is
 * shown. The refresh branch stores a new LoginItem and hands the same checkbox, setting and device
 * to the presenter's bindDeviceCheckBox. Progress is shown in the constructor and hidden on each
 * outcome.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import android.widget.CheckBox;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenter;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class PushToggleSubscriber extends ResponseHandler<DeviceDetailPresenter, DeviceDetailPresenterImpl, DeviceDetailPresentationModel, Response<ApiResponse<Void>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Void>>> {

    /**
     * Kept, along with the checkbox and device, so the refresh branch can pass all three back to
     * bindDeviceCheckBox.
     */
    private DeviceListRequest pushSetting;
    private CheckBox pushCheckBox;
    private Device device;

    public PushToggleSubscriber(DeviceDetailPresenterImpl presenter, CheckBox checkBox, DeviceListRequest setting, Device device) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
        this.pushSetting = setting;
        this.pushCheckBox = checkBox;
        this.device = device;
    }

    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable exception) {
        // revert the toggle, the server did not take the change
        device.setPush(!pushCheckBox.isChecked());
        // setPush reads the checkbox before the flip, so both end up with the same value. For
        // example, a checked box gives setPush(false) and then setChecked(false).
        pushCheckBox.setChecked(!pushCheckBox.isChecked());
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Void>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // After the new login item is stored, the same checkbox, setting and device are
                // handed back to the presenter.
                getPresenter().bindDeviceCheckBox(pushCheckBox, pushSetting, device);
            }

            @Override
            public void onHttpSucceceAction(int refreshTimes) {
                getView().hideProgress();
                // Code "100" leaves the new state in place. Any other code undoes it the same way
                // onError does, then shows the code and the mapped message.
                switch (response.body().getResultCode()) {
                    case "100":
                        break;
                    default: {
                        device.setPush(!pushCheckBox.isChecked());
                        pushCheckBox.setChecked(!pushCheckBox.isChecked());
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                    }
                    break;
                }
            }
        }, () -> hideLoading());
    }
}
