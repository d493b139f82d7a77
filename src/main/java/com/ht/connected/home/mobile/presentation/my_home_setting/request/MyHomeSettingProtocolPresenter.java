/*
 * Handles the homeway-device response that follows picking a home, and makes that home current.
 * Like the list presenter, it shows progress on creation, registers itself as the callback, and
 * hides progress on error or once NetworkResponseHandler is done. A refreshed login is stored and
 * saveSettings repeats the request. Result code "100" promotes the selected home, attaches its
 * homeway items, saves its number, announces it on the EventBus, subscribes its MQTT topics and
 * closes the screen. Any other code shows an error dialog.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.BaseApplication;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresenterImpl;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingView;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.List;

public class MyHomeSettingProtocolPresenter extends ResponseHandler<MyHomeSettingView, MyHomeSettingPresenterImpl, MyHomeSettingPresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public MyHomeSettingProtocolPresenter(MyHomeSettingPresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The request reads the token from the model, so storing the login before
                // saveSettings makes the retry use it.
                getPresenter().saveSettings();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView().hideProgress();

                switch (response.body().getResultCode()) {
                    // "100" is the server's success result code
                    case "100":
                        // This must come first, because every later step reads the current home
                        // through getMyHomeItem, so it must already be the selected one.
                        getModel().setMyHomeItem(getModel().getSelectMyHomeItem());

                        // Protocols are turned into command-mode group items, then filtered to
                        // homeway items before being attached to the home.
                        List<BaseCommonGroupItem> groupList = HomewayItemUtils.fromProtocols(getContext(), response.body().resultData, BaseCommonGroupItem.ListMode.COMMAND_MODE);
                        getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.filterHomewayItems(groupList));
                        AppPrefs.setSelectedMyHome(getContext(), getModel().getMyHomeItem().getMyHomeNo());
                        // The event carries the home after its homeway list is set, so subscribers
                        // see the list.
                        EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_DATA, getModel().getMyHomeItem()));
                        ((BaseApplication) getContext().getApplicationContext()).subscribeMqttTopics(getModel().getMyHomeItem());

                        // The screen is closed only after the home is saved, announced and
                        // subscribed.
                        getView().finishView();
                        break;
                    default:
                        getView().showError(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode())
                                , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, () -> hideLoading());
    }
}
