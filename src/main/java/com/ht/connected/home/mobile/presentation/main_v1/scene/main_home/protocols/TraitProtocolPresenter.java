/*
 * Handles the response of a device-control request. On result code "100", every returned protocol
 * whose type is "c2c" is passed to the presenter's applyDeviceStatus, and other types are skipped.
 * Any other code shows an error dialog built from the result code and message, and a network error
 * shows the generic network-error texts. The protocols and trait given to the constructor are kept
 * so that, after a login refresh, controlDevice can be called again with the same arguments.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;

public class TraitProtocolPresenter extends ResponseHandler<HomePresenter, MainHomeV1Presenter, MainHomeV1PresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {
    private Protocols protocols;
    private Trait trait;

    /**
     * Besides the shared setup (onEmergencyClick, then itself as the result callback), it keeps
     * the control arguments for that retry.
     */
    public TraitProtocolPresenter(MainHomeV1Presenter presenter, Protocols protocols, Trait trait) {
        super(presenter);
        getView().onEmergencyClick();
        this.protocols = protocols;
        this.trait = trait;
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView().loadHomeData();
    }

    @Override
    public void onError(Throwable error) {
        getView().loadHomeData();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<Protocols>> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed LoginItem goes into the model first, so a request that reads the
                // model's token, as TraitProtocolRequest does, uses the new one.
                getModel().setLoginItem(loginItem);
                getPresenter().controlDevice(protocols, trait);
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // Unlike the home-list and protocol loaders, this handler calls loadHomeData for
                // every result code, before the switch, so the default branch only shows the
                // message.
                getView().loadHomeData();
                switch (response.body().getResultCode()) {
                    case "100":
                        Protocols resultData = response.body().getResultData();

                        List<Protocol> protocolList = resultData.getProtocols();

                        for (Protocol protocol : protocolList) {
                            // Calling equals on the "c2c" literal means a null protocol type is
                            // simply skipped.
                            if ("c2c".equals(protocol.getProtocolType())) {
                                getPresenter().applyDeviceStatus(protocol);
                            }
                        }

                        break;
                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, () -> hideLoading());
    }
}
