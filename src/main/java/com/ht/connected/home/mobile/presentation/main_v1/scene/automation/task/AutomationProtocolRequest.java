/*
 * Handles the device protocol response for the automation screen. It shows progress when created.
 * On success it turns the protocols into device and homeway items, stores them in the model,
 * subscribes to MQTT topics for the home, and then asks the presenter to load scenarios, which are
 * built against the stored device list. On a refreshed login it saves the login and retries the
 * device load, and network errors show a generic error dialog.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.BaseApplication;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.device.item.factory.SampleDevices;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationView;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class AutomationProtocolRequest
        extends ResponseHandler<AutomationView, AutomationPresenterImpl, AutomationPresentationModel, Response<ApiResponse<Protocols>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public AutomationProtocolRequest(AutomationPresenterImpl presenter) {
        super(presenter);
        // Progress shown here is hidden on error, on HTTP success, or through the hide lambda
        // handed to NetworkResponseHandler.
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showError(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }


    @Override
    public void onSuccess(Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The new login is stored before the retry, and the loader reads the token from
                // the model, so the retried request uses it.
                getPresenter().loadDevices();
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                getView().hideProgress();

                // The body's protocols are used unless SampleDevices reports support, in which
                // case the sample set replaces them for everything below.
                Protocols protocols = response.body().resultData;

                // 장치 샘플
                if (SampleDevices.isSupported()) {
                    protocols = SampleDevices.getDeviceProtocols().resultData;
                }

                // Both lists are built from the same protocols in COMMAND_MODE, and the device
                // factory is given a fresh empty map.
                List<BaseCommonGroupItem> homewayGroupItems =
                        HomewayItemUtils.fromProtocols(getContext(), protocols, BaseCommonGroupItem.ListMode.COMMAND_MODE);
                List<BaseCommonGroupItem> deviceItems =
                        DeviceItemFactory.buildProtocolItems(getContext(), protocols, BaseCommonGroupItem.ListMode.COMMAND_MODE, new HashMap<>());
                getModel().setDeviceItemList(deviceItems);
                getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.castToHomewayItems(homewayGroupItems));
                ((BaseApplication) getContext().getApplicationContext()).subscribeMqttTopics(getModel().getMyHomeItem());

                // Scenarios load only after the device list is stored, because
                // AutomationScenarioRequest reads that list to build its items.
                getPresenter().loadScenarios();
            }
        }, () -> hideProgress());
    }
}
