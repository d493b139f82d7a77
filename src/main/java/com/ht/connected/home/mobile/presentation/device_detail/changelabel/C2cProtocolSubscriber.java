/*
 * Handles the reply to a protocol control request and passes on only the c2c entries. The
 * constructor shows progress, keeps the Protocols and Trait it was given, and registers itself as
 * the result callback, so onError or onSuccess receives the outcome. On success, the response goes
 * to NetworkResponseHandler with a listener that has two branches. One branch stores a new
 * LoginItem and hands the kept protocols and trait back to the presenter's showProtocolTrait. The
 * other hides progress and checks the result code.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenter;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class C2cProtocolSubscriber extends ResponseHandler<DeviceDetailPresenter, DeviceDetailPresenterImpl, DeviceDetailPresentationModel, Response<ApiResponse<Protocols>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    /**
     * Kept from the constructor only so onHttpRefresh can pass the same protocols and trait back
     * to showProtocolTrait.
     */
    private Protocols protocols;
    private Trait trait;

    public C2cProtocolSubscriber(DeviceDetailPresenterImpl presenter, Protocols data, Trait vtrait) {
        super(presenter);
        // Progress is shown before any result can arrive. onError, the success branch and the
        // hideLoading lambda each hide it again.
        getView().showProgress();
        this.protocols = data;
        this.trait = vtrait;
        super.setResultCallback(this);
    }

    /**
     * Passed as the lambda that ends NetworkResponseHandler's arguments in onSuccess.
     */
    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable exception) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The model is updated before showProtocolTrait, so the presenter call that
                // follows sees the new login item.
                getModel().setLoginItem(loginItem);
                getPresenter().showProtocolTrait(protocols, trait);
            }

            @Override
            public void onHttpSucceceAction(int refreshTimes) {
                getView().hideProgress();
                // Only "100" counts as success here. Any other code shows a dialog whose title
                // carries the code and whose body is the text ErrorMessages maps from the result
                // message. response.body() must be non-null on this path.
                switch (response.body().getResultCode()) {
                    case "100":
                        // Every protocol whose type is "c2c" is passed to showProtocol, so zero,
                        // one or several calls can follow. Writing the check as "c2c".equals keeps
                        // a null protocol type from throwing.
                        for (Protocol protocol : response.body().getResultData().getProtocols()) {
                            if ("c2c".equals(protocol.getProtocolType())) {
                                getPresenter().showProtocol(protocol);
                            }
                        }
                        break;
                    default: {
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                    }
                    break;
                }
            }
        }, () -> hideLoading());
    }
}
