/*
 * Handles the server reply to registering an IPC camera read by QR code, and turns a successful
 * reply into a homeway item for the rest of setup. The constructor shows progress and registers
 * the instance as its own result callback. Exceptions end in onError, and HTTP replies pass
 * through NetworkResponseHandler, which calls back on success or after refreshing the login. On
 * result code "100" the item is stored in the model, broadcast over EventBus and offered for
 * renaming. On a refresh the setup request is sent again with the new login.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresenterImpl;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodeView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class HomewayIpcPresenter extends ResponseHandler<QrCodeView, QrCodePresenterImpl, QrCodePresentationModel, Response<ApiResponse<GatewayDataEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<GatewayDataEntity>>> {
    /**
     * Progress is shown before any request runs; onError, the HTTP success branch and the
     * handler's final callback each hide it again.
     */
    public HomewayIpcPresenter(final QrCodePresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    /**
     * Passed as NetworkResponseHandler's last argument; when that handler invokes it, only the
     * progress indicator is hidden.
     */
    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Every throwable gets the same generic network error title and text; e is not inspected.
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }


    @Override
    public void onSuccess(Response<ApiResponse<GatewayDataEntity>> response) {
        // response 처리 ( http error )
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView().hideProgress();
                // 결과 코드 처리
                switch (response.body().getResultCode()) {
                    // Result codes are compared as strings, so only exactly "100" counts as
                    // success, and any other text, such as "0100", goes to default.
                    case "100":      // 성공
                        HomewayItem item = new HomewayItem();
                        // The label defaults to the camera serial with an "IPC_" prefix, e.g.
                        // serial "C12345678" gives "IPC_C12345678", which the rename dialog below
                        // lets the user replace.
                        item.setLabel("IPC_" + getModel().getiPCDeviceInfoItem().getSerialNoStr());
                        item.setProtocolType("homeway");
                        item.setProductType(HomewayItem.ProductType.IPC);
                        // The gateway number from the reply becomes the homeway number that
                        // HomewayLabelRequest later sends when renaming.
                        item.setHomewayNo(response.body().getResultData().getGatewayNo());
                        getPresenter().getModel().setResistHomewayItem(item);
                        // Posted before the rename dialog opens, so subscribers receive the item
                        // with its default label; a later rename is handled by
                        // HomewayLabelPresenter.
                        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_RESIST_HOMEWAY, getModel().getResistHomewayItem()));
                        getView().showRenameDialog(getModel().getResistHomewayItem());
                        break;
                    default:
                        // Other codes put the code in the dialog title and map the server message
                        // through ErrorMessages for the body.
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login is stored before retrying because IpcDeviceQueryRequest
                // takes its token from the model's login item.
                getModel().setLoginItem(loginItem);
                // 재요청
                getPresenter().completeSetup();
            }
        }, () -> hideLoading());
    }
}
