/*
 * Handles the reply to the device control call that saves or clears a period. On result code 100
 * it writes the new dates and state into the model's period map, adds that map to a copy of the
 * model's trait, wraps the copy in a single-trait Protocol and posts it as an UPDATE_PERIOD_DATA
 * event. It then asks the view to finish after a delay. A refreshed login retries
 * updatePeriodState with the same arguments, and other result codes or network errors show a
 * message. The progress shown at construction is hidden by onError, by the success branch and by
 * the final callback.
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
import com.ht.connected.home.mobile.presentation.period.event.PeriodEvent;
import com.ht.connected.home.mobile.presentation.period.item.PeriodItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.util.CommonUtils;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class PeriodStateSubscriber extends ResponseHandler<PeriodPresenter, PeriodPresenterImpl, PeriodPresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    private Protocols protocols;
    private Trait trait;
    private String action;

    public PeriodStateSubscriber(PeriodPresenterImpl presenter, Protocols protocols, Trait trait, String action) {
        super(presenter);
        getView2().showProgress();
        this.protocols = protocols;
        this.trait = trait;
        this.action = action;
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        dismissLoading();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login is saved in the model before updatePeriodState runs again with the
                // same protocols, trait and action.
                getModel3().setLoginItem(loginItem);
                getPresenter().updatePeriodState(protocols, trait, action);
            }

            @Override
            public void onHttpSucceceAction(int result) {
                getView2().hideProgress();
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        try {
                            // Working on a copy leaves the model's own trait unchanged, but the
                            // period map added to it below is the model's own object and is
                            // changed in place.
                            Trait copyTrait = getModel3().getTrait().copy();
                            PeriodItem periodItem = getModel3().getPeriodItem();
                            // Clearing empties both dates and marks the state expire_pw. Any other
                            // action stores the compact dates of the item's start and end
                            // calendars with the state set_pw.
                            if ("unset".equals(action)) {
                                getModel3().getPeriodValue().put("startDate", "");
                                getModel3().getPeriodValue().put("endDate", "");
                                getModel3().getPeriodValue().put("state", "expire_pw");
                            } else {
                                getModel3().getPeriodValue().put("startDate", CommonUtils.formatDateCompact(periodItem.getStartCalendar()));
                                getModel3().getPeriodValue().put("endDate", CommonUtils.formatDateCompact(periodItem.getEndCalendar()));
                                getModel3().getPeriodValue().put("state", "set_pw");
                            }
                            copyTrait.getValueList().add(getModel3().getPeriodValue());
                            Protocol protocol = DeviceTraitBinder.createSingleTraitProtocol(getModel3().getProtocol(), getModel3().getDevice(), copyTrait);
                            // Subscribers on the default EventBus receive the rebuilt single-trait
                            // protocol.
                            EventBus.getDefault().post(new PeriodEvent(PeriodEvent.PeriodEventType.UPDATE_PERIOD_DATA, protocol));
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        getView2().finishAfterDelay();
                        break;

                    default:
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
