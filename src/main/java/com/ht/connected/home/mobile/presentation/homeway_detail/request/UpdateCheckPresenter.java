/*
 * Turns the reply to a firmware-update check into a HomewayUpdateItem for the version view. The
 * constructor shows a progress indicator instead of a countdown and registers this object as its
 * result callback. Every path except a token refresh hides that indicator again. A transport error
 * also calls onNetworkError and shows the network error message. On result "100" the update info
 * is copied into a new item stored on the model, and then the view redraws its version section.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.device.FirmwareUpdateInfo;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.HomewayUpdateItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

public class UpdateCheckPresenter extends ResponseHandler<HomewayDetailPresenter, HomewayDetailPresenterImpl,
        HomewayDetailPresentationModel, retrofit2.Response<ApiResponse<FirmwareUpdateInfo>>>
        implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResponse<FirmwareUpdateInfo>>> {

    public UpdateCheckPresenter(HomewayDetailPresenterImpl view) {
        super(view);
        getView2().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        getView2().hideProgress();
        getPresenter().onNetworkError();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onSuccess(retrofit2.Response<ApiResponse<FirmwareUpdateInfo>> response) {

        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem entity) {
                getModel().setLoginItem(entity);
                // After a token refresh the model takes the new login item and the update check
                // is sent again.
                getPresenter().checkFirmwareUpdate();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // Progress is hidden before the switch, so both the success code and the error
                // codes leave no spinner on screen.
                getView2().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100":
                        FirmwareUpdateInfo info = response.body().getResultData();
                        HomewayUpdateItem item = new HomewayUpdateItem();
                        item.setNowVersion(info.getUpdateNow());
                        item.setNewVersion(info.getUpdateNew());
                        // Example: updateExists "Y" keeps the now and new versions from the server
                        // and sets update true. Any other value, including null, sets update false
                        // and replaces the new version with the "this is last" string resource.
                        if ("Y".equals(info.getUpdateExists())) {
                            item.setUpdate(true);
                        } else {
                            item.setUpdate(false);
                            item.setNewVersion(getContext2().getString(R.string.fragment_homeway_detail_update_this_is_last));
                        }

                        // The model is given the item before updateVersionView is called, because
                        // the view receives no item directly.
                        getModel().setHomewayUpdateItem(item);
                        getView2().updateVersionView();
                        break;
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, this::onCancel);
    }

    /**
     * This is the cancel path given to NetworkResponseHandler. It hides the progress indicator and
     * shows no message.
     */
    private void onCancel() {
        getView2().hideProgress();
    }
}
