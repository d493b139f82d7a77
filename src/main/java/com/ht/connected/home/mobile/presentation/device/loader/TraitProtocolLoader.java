/*
 * Handles the response to a request made for a Protocols object and a Trait. When the result code
 * is "100", each returned protocol of type "c2c" is passed to the presenter's handleDeviceStatus.
 * Progress is shown on construction and hidden on a network error, on a handled HTTP result and in
 * the dismiss callback. A refreshed login is stored in the model, and updateTrait is called again
 * with the same protocols and trait.
 */
package com.ht.connected.home.mobile.presentation.device.loader;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device.DevicePresenter;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.presentation.device.DeviceV1Presenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import retrofit2.Response;

import java.util.List;

public class TraitProtocolLoader extends ResponseHandler<DeviceV1Presenter, DevicePresenter, DeviceV1PresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {
    /**
     * Both fields are used only to repeat the presenter's updateTrait call after a login refresh.
     */
    private Protocols protocols;
    private Trait trait;
    public TraitProtocolLoader(DevicePresenter presenter, Protocols protocols, Trait trait) {
        super(presenter);
        getView().showProgress();
        this.protocols = protocols;
        this.trait = trait;
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                             getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int pageNo) {
                // Progress is hidden before the result code is checked, so both branches run with
                // it already gone.
                getView().hideProgress();
                // result code "100" means success
                switch (response.body().getResultCode()) {
                    case "100":
                        // Only protocols whose type is exactly "c2c" are handed on, and an empty
                        // list does nothing. The literal is on the left of equals, so a null type
                        // is skipped rather than throwing.
                        List<Protocol> protocolsList = response.body().getResultData().getProtocols();
                        for(Protocol protocol : protocolsList) {
                            if ("c2c".equals(protocol.getProtocolType())) {
                                getPresenter().handleDeviceStatus(protocol);
                            }
                        }
                        break;
                    default:
                        // Any other code puts the code in the dialog title and a message looked up
                        // from the server's result message in the body.
                        getView().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code,
                                response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(),
                                response.body()
                                        .getResultMessage()));
                        break;
                }
            }
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().updateTrait(protocols, trait);
            }
        }, (this::dismissLoading));
    }

    private void dismissLoading() {
        getView().hideProgress();
    }
}
