/*
 * Handles the reply to the label update and finishes the registration step. Like
 * AptC2cRegistPresenter, it shows progress on construction, registers itself as the result
 * callback and routes success replies through NetworkResponseHandler. A token refresh stores the
 * new login item and repeats saveLabel, result code "100" commits the label and posts completion
 * events, and other codes show the server's error. The fallback outcome only hides progress and
 * shows no message.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresenterImpl;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginView;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ResistSavePresenter extends ResponseHandler<AptLoginView, AptLoginPresenterImpl, AptLoginPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public ResistSavePresenter(AptLoginPresenterImpl presenter) {
        super(presenter);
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
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Storing the refreshed login item before saveLabel lets the repeated update use
                // the new token.
                getModel3().setLoginItem(loginItem);
                getPresenter().saveLabel();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideProgress();
                switch (response.body().getResultCode()) {
                    case "100":
                        // The new label is copied into the item only after the server confirms it,
                        // so a failed rename leaves the item with the nickname it got at
                        // registration.
                        getModel3().getResistHomewayItem().setLabel(getModel3().getChangeLabel());
                        // Two bus events follow a confirmed rename: first the saved-data event
                        // carrying the relabelled item, then STEP_COMPLETE with false as its
                        // second argument.
                        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_RESIST_HOMEWAY, getPresenter().getModel().getResistHomewayItem()));
                        EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_COMPLETE, false));
                        break;
                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> dismissLoading());
    }

    private void dismissLoading() {
        getView2().hideProgress();
    }
}
