/*
 * Interprets the answer to the gateway registration check sent on each countdown tick. Result
 * "100" stores the new homeway item, announces it with SaveDataEvent and starts the 2 s completion
 * delay. "301" does nothing, leaving the next countdown tick to ask again, while "304" and any
 * other code end the flow through finishWithError with a dialog. A token refresh stores the new
 * login item and re-sends the request.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStepPresenter;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 제품 등록 완료!
 */
public class ResistHomewayCallback extends ResponseHandler<ProductResistPresenter, ProductResistStepPresenter,
        ProductResistPresentationModel, Response<ApiResponse<DeviceInfo>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<DeviceInfo>>> {

    public ResistHomewayCallback(ProductResistStepPresenter presenter) {
        super(presenter);
        super.setResultCallback(this);
    }

    /**
     * Passed as NetworkResponseHandler's final argument; it ends the flow with finishWithError and
     * a generic registration-error dialog.
     */
    private void showRegistError() {
        getPresenter().finishWithError();
        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title),
                getContext().getString(R.string.fragment_homeway_registration_search_dialog_registration_error));
    }

    /**
     * A thrown error is ignored here; the presenter's result wait still fails the flow when its
     * count reaches 100.
     */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onSuccess(Response<ApiResponse<DeviceInfo>> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // Re-sends with the refreshed token at once rather than waiting for the next
                // countdown tick.
                getPresenter().sendRegistRequest();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                String resultCode = response.body().getResultCode();

                switch (resultCode) {
                    case "100":
                        // 응답으로 받은 homewayItem 정보를 model 에 저장하고..
                        HomewayItem homewayItem = HomewayItemUtils.createHomewayItemFromInfo(getContext(), response.body().getResultData(),
                                BaseCommonGroupItem.ListMode.COMMAND_MODE);

                        // Stored before the event and the delay, so the showHomeway call in
                        // onDelayedComplete and a later LabelChangeRequest read this item.
                        getModel().setResistHomewayItem(homewayItem);

                        // 홈웨이 등록을 eventbus 를 통해 메인에 알리고..
                        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_RESIST_HOMEWAY, getModel().getResistHomewayItem()));

                        // delayedComplete 후속 작업 수행
                        getPresenter().startCompletionDelay();

                        break;

                    // Still pending: nothing is cancelled, so the countdown's next tick, up to 8 s
                    // later, checks again while the result wait keeps counting.
                    case "301":
                        break;

                    case "304":
                    default:
                        // 문제 발생 시
                        getPresenter().finishWithError();
                        getView().showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> showRegistError());
    }
}
