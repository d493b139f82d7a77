/*
 * Handles the server reply to renaming a registered homeway device, following the same flow as
 * HomewayIpcPresenter. Progress shows on construction, onError shows a generic network error, and
 * HTTP replies go through NetworkResponseHandler. On result code "100" the model's stored item
 * takes the new label and setup moves to the room-setting step via EventBus. A login refresh
 * stores the new login and resends the rename.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresenterImpl;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodeView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class HomewayLabelPresenter extends ResponseHandler<QrCodeView, QrCodePresenterImpl, QrCodePresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public HomewayLabelPresenter(final QrCodePresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }


    @Override
    public void onSuccess(Response<ApiResult> response) {
        // response 처리 ( http error )
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView().hideProgress();
                // 결과 코드 처리
                switch (response.body().getResultCode()) {
                    case "100":      // 성공
                        // Relies on getResistHomewayItem() being set, which HomewayIpcPresenter
                        // does on its own success. The label is copied only after the server
                        // accepts it, so a rejected rename leaves the old label in place.
                        getModel().getResistHomewayItem().setLabel(getModel().getChangeLabel());
                        EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
                        break;
                    default:
                        // On failure the label and step stay unchanged; the dialog shows the code
                        // in its title and the mapped server message.
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login is stored first because HomewayLabelRequest takes its token from
                // the model's login item.
                getModel().setLoginItem(loginItem);
                // 재요청
                getPresenter().saveChangedLabel();
            }
        }, () -> hideLoading());
    }
}
