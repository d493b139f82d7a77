/*
 * Handles the answer to the label-change request. Progress is shown on creation, and a result code
 * of "100" copies the new label into the registered homeway item and posts STEP_ROOM_SETTING to
 * move on to room setup. Any other result code, or a thrown error, hides progress and shows an
 * error dialog. A token refresh stores the new login item and repeats the request through the
 * presenter's changeLabel.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStepPresenter;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class LabelChangeCallback extends ResponseHandler<ProductResistPresenter, ProductResistStepPresenter, ProductResistPresentationModel
        , Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * showProgress runs as soon as changeLabel creates this callback, before any response
     * arrives.
     */
    public LabelChangeCallback(ProductResistStepPresenter presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    /**
     * Passed as the final argument to NetworkResponseHandler; it only hides the progress.
     */
    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        // A network error ends the progress before the generic network-error dialog.
        getView().hideProgress();
        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stores the refreshed login item, then calls changeLabel, which builds a new
                // request and a new callback.
                getModel().setLoginItem(loginItem);
                getPresenter().changeLabel();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView().hideProgress();

                // The body's result code, not the HTTP status, decides the outcome; a null code
                // would make the string switch throw NullPointerException.
                String resultCode = response.body().getResultCode();

                switch (resultCode) {
                    case "100":
                        // 회원 등록 된 homewayItem 의 label 도 변경한다.
                        getModel().getResistHomewayItem().setLabel(getModel().getChangeLabel());

                        // 등록 후 방 설정 단계로 전환.
                        EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
                        break;

                    default:
                        // 문제 발생 시
                        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideLoading());
    }
}
