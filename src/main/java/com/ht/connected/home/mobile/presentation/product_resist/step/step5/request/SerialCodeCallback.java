/*
 * Handles the provisioning answer that starts a new homeway registration. HTTP 200 or 202 with
 * result code "200" stores the serial id, sets the shared count to 30 and hands over to
 * startProgress. Every other outcome calls showFailure and shows an error dialog: HTTP 401 gets
 * the already-registered message, and a body result other than "200" also returns to wifi
 * selection.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStepPresenter;

import retrofit2.Response;

import java.net.HttpURLConnection;

/**
 * 새 홈웨이 등록을 위한 callback
 */
public class SerialCodeCallback extends ResponseHandler<ProductResistPresenter, ProductResistStepPresenter,
        ProductResistPresentationModel, Response<AccountResult>> implements ResponseHandler.ResultCallback<Response<AccountResult>> {

    public SerialCodeCallback(ProductResistStepPresenter presenter) {
        super(presenter);
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        // A thrown error stops all timers through showFailure before the generic
        // registration-error dialog.
        getPresenter().showFailure();
        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title),
                getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
    }

    @Override
    public void onSuccess(Response<AccountResult> response) {

        String msg;
        String title;

        // The value from response.code() is compared with HTTP status constants. Both 200 and 202 go
        // on to check the result code in the body.
        switch (response.code()) {
            case HttpURLConnection.HTTP_ACCEPTED:
            case HttpURLConnection.HTTP_OK:
                // A null body would throw here, and a null result code would throw
                // NullPointerException from the string switch.
                String resultCode = response.body().getResultCode();

                switch (resultCode) {
                    case "200":
                        getModel().setSerialCodeSplit(response.body().getSerialId());
                        // 30 is where onWaitTick starts counting toward 60; startProgress then
                        // clears the 150 ms search poll, which would otherwise fail on this exact
                        // value.
                        getModel().setCount(30);
                        getView().showDelay(getModel().getCount());

                        getView().showResistFailed();

                        getPresenter().startProgress();

                        break;

                    case "400":
                    default:
                        // check failed 후 message 표시하고 wifi select 로 복귀
                        getPresenter().showFailure();
                        getView().showSelectWifi();
                        title = getContext().getString(R.string.dialog_common_message_error_title);
                        msg = getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error);
                        getView().showMessageDialog(title, msg);
                        break;
                }

                break;

            // HTTP 401 is reported with the already-registered message rather than the generic
            // error.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                getPresenter().showFailure();
                title = getContext().getString(R.string.dialog_common_message_error_title);
                msg = getContext().getString(R.string.dialog_homeway_resist_message_already_resist_contents);
                getView().showMessageDialog(title, msg);
                break;

            default:
                getPresenter().showFailure();
                title = getContext().getString(R.string.dialog_common_message_error_title);
                msg = getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error);
                getView().showMessageDialog(title, msg);
                break;
        }
    }
}
