/*
 * Handles the reply to the C2C account registration request and turns a successful reply into the
 * homeway item that the label step works on. The constructor shows progress and registers this
 * object as its own result callback. onError reports a network failure, while onSuccess passes the
 * response to NetworkResponseHandler, which answers through one of three outcomes: a token
 * refresh, a success action, or the fallback that shows the registration error. On result code
 * "100" the built item is stored in the model as the resist homeway item, which
 * HomewayLabelUpdateTask and ResistSavePresenter later read and relabel.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresenterImpl;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginView;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cHomewayEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class AptC2cRegistPresenter extends ResponseHandler<AptLoginView, AptLoginPresenterImpl, AptLoginPresentationModel, Response<ApiResponse<C2cHomewayEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<C2cHomewayEntity>>> {
    public AptC2cRegistPresenter(AptLoginPresenterImpl presenter) {
        super(presenter);
        // Progress is shown as soon as the handler exists. onError, the success action and the
        // fallback each hide it, while the refresh path leaves it visible because a new login
        // attempt follows.
        getView2().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title)
                , getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<C2cHomewayEntity>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item goes into the shared model first, so the repeated login
                // reads the new token rather than the expired one.
                getModel3().setLoginItem(loginItem);
                getPresenter().login();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideProgress();
                // The branch is chosen by the result code string in the response body, and only
                // "100" is treated as success. Any other code shows a title built from that code,
                // plus the message that ErrorMessages maps from the server's result message.
                switch (response.body().getResultCode()) {
                    case "100":
                        // The cast assumes a "100" reply always carries a C2cHomewayEntity in
                        // resultData.
                        C2cHomewayEntity site = response.body().resultData;
                        HomewayItem homewayItem = new HomewayItem();
                        homewayItem.setLabel(site.getNickname());
                        homewayItem.setHomewayNo(site.getNumber());
                        homewayItem.setProductType(HomewayItem.ProductType.C2C);
                        // HomewayLabelUpdateTask later sends this protocol type as the homeway
                        // type when it renames the item.
                        homewayItem.setProtocolType("homeway");
                        HomewayItemUtils.addDevices(homewayItem, site.getDevices());
                        getModel3().setResistHomewayItem(homewayItem);
                        getView2().showLabelDialog(getModel3().getResistHomewayItem());
                        break;
                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> showRegistrationError());
    }

    /**
     * Passed to NetworkResponseHandler as its other outcome. It shows the generic registration
     * error and hides progress.
     */
    private void showRegistrationError() {
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title)
                , getContext2().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
    }
}
