/*
 * Processes the reply to the step-4 network check: building it shows a loading indicator and
 * prepares a guide text naming the product type. Once the result arrives it hides the indicator
 * and either posts a step-5 event on the EventBus or shows a dialog. The object is its own result
 * callback, so its onSuccess and onError receive the outcome.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresenterImpl;

import retrofit2.Response;

public class CheckConnectNetworkProc
        extends ResponseHandler<ProductSelectDevicePresenter, ProductSelectDevicePresenterImpl, ProductSelectDevicePresentationModel, Response<AccountResult>>
        implements ResponseHandler.ResultCallback<Response<AccountResult>> {

    /**
     * Stays empty for product types other than IOTM, SDB and HOST, so the fallback dialog then
     * shows no title and empty text.
     */
    private String guideMessage = "";

    public CheckConnectNetworkProc(ProductSelectDevicePresenterImpl viewPresenter) {
        super(viewPresenter);
        getView2().showLoading();
        setResultCallback(this);
        switch (viewPresenter.getPresentationModel().getProductType()) {
            case IOTM:
                guideMessage = getContext2().getString(R.string.product_step4_dialog_next_device_check_guide, getContext2().getString(R.string.product_iotm));
                break;
            case SDB:
                guideMessage = getContext2().getString(R.string.product_step4_dialog_next_device_check_guide, getContext2().getString(R.string.product_sdb));
                break;
            case HOST:
                guideMessage = getContext2().getString(R.string.product_step4_dialog_next_device_check_guide, getContext2().getString(R.string.product_host));
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

        getView2().hideLoading();
        // Errors end in the same guide dialog as unexpected replies.
        getView2().showMessage(null, guideMessage);
    }

    @Override
    public void onSuccess(Response<AccountResult> response) {

        com.orhanobut.logger.Logger.d("ReqCheckConnectNetworkDeviceProc response.code : " + response.code());

        getView2().hideLoading();
        int code = response.code();
        switch (code) {
            case 200:
            case 202:
                // Only a body result code of "400" on a 200 or 202 reply advances the flow,
                // posting STEP_5 with false and returning before any dialog; other result codes
                // fall through to the guide message.
                switch (response.body().getResultCode()) {
                    case "400":
                        org.greenrobot.eventbus.EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_5, false));
                        return;
                    default:
                        break;
                }
                break;
            // Returns early so the guide message does not follow this error dialog.
            case 401:
                getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title), getContext2().getString(R.string.dialog_homeway_resist_message_already_resist_contents));
                return;
        }
        getView2().showMessage(null, guideMessage);
    }
}
