/*
 * Handles the server reply to binding an IPC camera. On result code "100" it builds a new homeway
 * item from the returned gateway number, stores it in the model, broadcasts a save event and opens
 * the rename dialog. Other result codes and transport errors show alerts. The constructor shows
 * the loading bar and registers the handler as its own result callback, and each reply path hides
 * the bar. When the listener receives a refreshed login item, the item is saved and the
 * presenter's onNextClicked is called.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigView;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class IPCHomewayCreatePresenter extends ResponseHandler<AutoWifiNetConfigView, AutoWifiNetConfigPresenterImpl, AutoWifiNetConfigPresentationModel, Response<ApiResponse<GatewayDataEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<GatewayDataEntity>>> {

    public IPCHomewayCreatePresenter(AutoWifiNetConfigPresenterImpl presenter) {
        super(presenter);
        getView2().showLoadingBar();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideLoadingBar();
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideLoadingBar();
        getView2().showAlert(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<GatewayDataEntity>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideLoadingBar();
                switch (response.body().getResultCode()) {
                    case "100": {
                        HomewayItem resistHomewayItem = new HomewayItem();

                        // The default label joins "IPC_" and the camera serial, so serial ABC123
                        // gives "IPC_ABC123". This is the label the rename dialog below is opened
                        // with.
                        resistHomewayItem.setLabel("IPC_" + getModel3().getiPCDeviceInfoItem().getSerialNoStr());
                        resistHomewayItem.setProtocolType("homeway");
                        resistHomewayItem.setProductType(HomewayItem.ProductType.IPC);
                        // The homeway number is the gateway number from the reply.
                        // HomewayLabelRequest reads this number to pick the device it renames.
                        resistHomewayItem.setHomewayNo(response.body().getResultData().getGatewayNo());

                        // The item is set before the event and the dialog are built, since both
                        // read it back through getModel3().getResistHomewayItem().
                        getPresenter().getModel().setResistHomewayItem(resistHomewayItem);

                        SaveDataEvent saveDataEvent = new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_RESIST_HOMEWAY, getModel3().getResistHomewayItem());
                        EventBus.getDefault().post(saveDataEvent);

                        //顯示重新命成視窗
                        getView2().showRenameDialog(getModel3().getResistHomewayItem());
                    }
                    break;
                    default:
                        getView2().showAlert(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem item) {
                getModel3().setLoginItem(item);
                // IPCDeviceBindRequest reads its token from the model's login item, so the
                // refreshed item is stored before onNextClicked is called.
                getPresenter().onNextClicked();
            }
        }, () -> hideLoading());
    }

}
