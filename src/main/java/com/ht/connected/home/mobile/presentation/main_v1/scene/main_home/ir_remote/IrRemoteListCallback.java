/*
 * Handles the reply to the IR remote list request for the main home screen. Creating the object
 * shows the loading indicator and registers the object as its own result callback. onError covers
 * failures that have no response. onSuccess passes the Response to NetworkResponseHandler, whose
 * listener either saves a refreshed login and calls refreshDevices, or switches on the body's
 * result code. For "100" the model's device list is rebuilt from the body, and the presenter then
 * goes on to loadDeviceProtocols.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.ir_remote;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory.IrRemoteItemFactory;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import retrofit2.Response;

import java.util.List;

public class IrRemoteListCallback extends ResponseHandler<HomePresenter, MainHomeV1Presenter, MainHomeV1PresentationModel, Response<IrResponseEntity>> implements ResponseHandler.ResultCallback<Response<IrResponseEntity>> {

    /**
     * Loading is shown at construction, so every exit has to hide it again: onError, the default
     * result-code branch and the hideProgress lambda.
     */
    public IrRemoteListCallback(MainHomeV1Presenter presenter) {
        super(presenter);
        getView().showLoading();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable err) {
        getView().hideLoading();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<IrResponseEntity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item goes into the model before refreshDevices is called, so any
                // request the presenter builds next reads the refreshed token.
                getModel().setLoginItem(loginItem);
                getPresenter().refreshDevices();
            }

            @Override
            public void onHttpSucceceAction(int responseCode) {
                String resultCode = response.body().getResultCode();
                switch (resultCode) {
                    case "100": {
                        // Clearing first replaces the list rather than appending to it. With 3 old
                        // items and 2 built from this body, the list ends with 2.
                        getModel().getAllDeviceItemList().clear();

                        List<BaseCommonGroupItem> groupItems = IrRemoteItemFactory.createIrItems(getContext(), response.body());
                        getModel().getAllDeviceItemList().addAll(groupItems);
                        // Loading is not hidden on this branch; the indicator stays up while the
                        // presenter moves on to loadDeviceProtocols.
                        getPresenter().loadDeviceProtocols();
                        break;
                    }
                    default:
                        // Any other code hides loading and shows a dialog. Its title is formatted
                        // with the code, and its text is looked up by the body's result message.
                        getView().hideLoading();
                        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code,
                                response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
