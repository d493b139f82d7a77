/*
 * Handles the reply to the period check, keeping the protocols, trait and action so it can act on
 * that reply. A refreshed login retries controlPeriod with the same arguments. Result code 100
 * with an unused slot moves on to updatePeriodState, while a used slot, any other result code or a
 * network error ends with a message to the user.
 */
package com.ht.connected.home.mobile.presentation.period.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel;
import com.ht.connected.home.mobile.presentation.period.PeriodPresenter;
import com.ht.connected.home.mobile.presentation.period.PeriodPresenterImpl;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.device.UsageState;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class PeriodSetSubscriber extends ResponseHandler<PeriodPresenter, PeriodPresenterImpl, PeriodPresentationModel, Response<ApiResponse<UsageState>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<UsageState>>> {

    private Protocols protocols;
    private Trait trait;
    private String action;

    public PeriodSetSubscriber(PeriodPresenterImpl presenter, Protocols protocols, Trait trait, String action) {
        super(presenter);
        // Progress appears as soon as the subscriber is built; onError, the success branch and the
        // final callback passed to NetworkResponseHandler each hide it.
        getView2().showProgress();
        this.protocols = protocols;
        this.trait = trait;
        this.action = action;
        // Registers itself as the callback, so onError and onSuccess below receive the outcome of
        // the request.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        dismissLoading();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<UsageState>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login is stored in the model before controlPeriod runs again with
                // the same protocols, trait and action.
                getModel3().setLoginItem(loginItem);
                getPresenter().controlPeriod(protocols, trait, action);
            }

            @Override
            public void onHttpSucceceAction(int result) {
                getView2().hideProgress();
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        // Only change the period when the slot is not in use, otherwise warn
                        if (!((UsageState) ((ApiResponse) response.body()).resultData).used) {
                            getPresenter().updatePeriodState(protocols, trait, action);
                        } else {
                            String title = "";
                            // The title stays empty. Action "unset" picks the init warning and any
                            // other action picks the save warning.
                            String message = "unset".equals(action) ? getContext2().getString(R.string.fragment_door_lock_detail_dialog_init_used_waning) : getContext2().getString(R.string.fragment_door_lock_detail_dialog_save_used_waning);
                            getView2().showMessage(title, message);
                        }
                        break;

                    default:
                        // Any code other than 100 puts the code in the title and shows a message
                        // mapped from the server's result message.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                ((ApiResponse) response.body()).getResultCode()), ErrorMessages.getErrorMessage(getContext2(), ((ApiResponse) response.body()).getResultMessage()));
                        break;
                }
            }

        }, () -> dismissLoading());
    }

    private void dismissLoading() {
        getView2().hideProgress();
    }
}
