/*
 * Interprets the wifi-change check sent on each countdown tick. Result "100" records the selected
 * SSID on the homeway item and starts the 2 s completion delay, "303" waits for the next tick, and
 * any other code ends the flow through finishWithError with a dialog. A token refresh stores the
 * new login item and re-sends at once.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStepPresenter;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class WifiChangeCallback extends ResponseHandler<ProductResistPresenter, ProductResistStepPresenter,
        ProductResistPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public WifiChangeCallback(ProductResistStepPresenter presenter) {
        super(presenter);

        super.setResultCallback(this);
    }

    /**
     * Passed as NetworkResponseHandler's final argument; it ends the flow with finishWithError and
     * the generic registration-error dialog.
     */
    private void showRegistError() {
        getPresenter().finishWithError();
        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title),
                getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
    }

    /**
     * A thrown error is ignored; the presenter's result wait still ends the flow when its count
     * reaches 100.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().sendRegistRequest();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                String resultCode = response.body().getResultCode();

                switch (resultCode) {
                    case "100":

                        // 홈웨이네트웍 변경 이므로 ssid 결과만 저장한다.
                        getPresenter().getModel2().getHomewayItem().setSsid(
                                getPresenter().getModel2().getSelectShareWifiInfoItem().getSsid());
                        // The SSID is written before the delay starts, so the item already shows
                        // the new network when STEP_COMPLETE is posted.
                        getPresenter().startCompletionDelay();

                        break;

                    // Still pending: nothing is stopped, so the next countdown tick asks again
                    // while the result wait keeps counting.
                    case "303":
                        break;

                    default:
                        // finishWithError runs cancelAll first, so no further checks are sent
                        // after this dialog.
                        getPresenter().finishWithError();
                        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> showRegistError());
    }
}
