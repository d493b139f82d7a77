/*
 * Handles the IR remote list response. On result code 100 it stores remote items in the model and
 * moves on to loading devices, leaving the progress indicator up for that next step. Any other
 * code hides progress and shows the server's code and mapped message. On a refreshed login it
 * stores the login and retries the remote load.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory.IrRemoteItemFactory;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationView;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;

public class AutomationRemoteRequest
        extends ResponseHandler<AutomationView, AutomationPresenterImpl, AutomationPresentationModel, Response<IrResponseEntity>>
        implements ResponseHandler.ResultCallback<Response<IrResponseEntity>> {

    public AutomationRemoteRequest(AutomationPresenterImpl presenter) {
        super(presenter);
        // Progress is hidden on error, on a result code other than 100, or through the hide lambda
        // given to NetworkResponseHandler.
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
    public void onSuccess(Response<IrResponseEntity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().loadRemotes();
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                // HTTP success is not enough on its own; the body's result code decides, and only
                // the string "100" counts as success.
                switch (response.body().getResultCode()) {
                    case "100":
                        // These remote items are kept in the model because
                        // AutomationScenarioRequest passes them to AutomationIcons when it builds
                        // scenario items.
                        List<BaseCommonGroupItem> irItemList = IrRemoteItemFactory.createIrItems(getContext(), response.body());
                        getModel().setRemoteItemList(irItemList);
                        getPresenter().loadDevices();
                        break;
                    default:
                        getView().hideProgress();
                        // The title is formatted with the raw result code, and the body's message
                        // is passed through ErrorMessages.
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
