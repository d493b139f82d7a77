/*
 * Turns the outcome of the product registration submit call into screen updates. ResponseHandler
 * delivers the result to onSuccess or onError because the constructor registers this object as its
 * result callback. Both paths drive the step presenter, the view and the shared presentation
 * model. Only a 200 or 202 HTTP status whose body carries result code "200" counts as success.
 * Every other outcome calls showFailure and opens an error dialog.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStepPresenter;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class ProductResistSubmitPresenter extends ResponseHandler<ProductResistPresenter, ProductResistStepPresenter, ProductResistPresentationModel, Response<AccountResult>> implements
        ResponseHandler.ResultCallback<Response<AccountResult>> {

    public ProductResistSubmitPresenter(ProductResistStepPresenter presenter) {
        super(presenter);
        // Registers this object with the base handler so that the response reaches onSuccess and
        // onError below.
        setResultCallback(this); //I'm the result callback
    }

    /**
     * Reached when the call fails with a Throwable rather than an HTTP response. Unlike a rejected
     * result code, this path does not call showSelectWifi.
     */
    @Override
    public void onError(Throwable throwable) {
        getPresenter().showFailure();
        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title),
                getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
    }

    @Override
    public void onSuccess(Response<AccountResult> response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_ACCEPTED:
            case HttpURLConnection.HTTP_OK:
                // A 200 or 202 status alone is not enough: the body's result code decides. It is
                // compared as a string, so it must be exactly "200".
                switch (response.body().getResultCode()) {
                    case "200":
                        // success
                        getModel().setSerialCodeSplit(response.body().getSerialId());
                        // Seeds the countdown at 30 and passes it to showDelay before
                        // startProgress runs, so the view starts from 30.
                        getModel().setCount(30);
                        getView().showDelay(getModel().getCount());
                        getView().showResistFailed();
                        getPresenter().startProgress();
                        break;
                    default:
                        // error
                        getPresenter().showFailure();
                        // A rejected result code also calls showSelectWifi, which the HTTP-level
                        // failures below do not.
                        getView().showSelectWifi();
                        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title),
                                getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
                        break;
                }
                break;
            // A 401 shows the dialog_homeway_resist_message_already_resist_contents string instead
            // of the generic registration error.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                getPresenter().showFailure();
                getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title), getContext().getString(R.string.dialog_homeway_resist_message_already_resist_contents));
                break;
            // Any other status lands here, including other 2xx codes such as 201 or 204.
            default:
                // error
                getPresenter().showFailure();
                getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title), getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
                break;
        }
    }
}
