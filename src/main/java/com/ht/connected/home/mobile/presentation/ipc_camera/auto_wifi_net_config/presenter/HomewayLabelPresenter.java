/*
 * Handles the server reply to a homeway label change. A reply with result code "100" copies the
 * model's pending change label onto the registered homeway item and posts a room-setting step
 * event. Other codes and transport errors raise alerts instead. The constructor shows the loading
 * bar and registers the handler as its own result callback, and each reply path hides the bar
 * again. The view, context, model and presenter it uses all come from the
 * AutoWifiNetConfigPresenterImpl passed to the constructor.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigView;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class HomewayLabelPresenter extends ResponseHandler<AutoWifiNetConfigView, AutoWifiNetConfigPresenterImpl, AutoWifiNetConfigPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public HomewayLabelPresenter(AutoWifiNetConfigPresenterImpl presenter) {
        super(presenter);
        // The loading bar appears as soon as the handler is built, so it should only be built when
        // a request is about to run. onError, onHttpSucceceAction and the lambda passed to
        // NetworkResponseHandler each hide it.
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
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideLoadingBar();
                // Branches on the result code inside the response body, not on the resultCode
                // argument.
                switch (response.body().getResultCode()) {
                    case "100": {
                        // The label is copied only after the server accepts it, so on any other
                        // code the item keeps its old label.
                        getModel3().getResistHomewayItem().setLabel(getModel3().getChangeLabel());

                        EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
                    }
                    break;
                    default:
                        getView2().showAlert(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem item) {
                // The refreshed login item is stored before applyChangeLabel is called, because
                // HomewayLabelRequest reads its token from the model's login item.
                getModel3().setLoginItem(item);
                getPresenter().applyChangeLabel();
            }
        }, () -> hideLoading());
    }

}
