/*
 * Handles the reply to a nickname change for a period trait value. The constructor shows a
 * progress indicator and registers this object as its own result callback, so the base class
 * delivers a network failure to onError and a response to onSuccess. On result code "100" the new
 * label is written into the model's period value map, packed into a copied trait and a
 * single-trait protocol, and posted as two EventBus events. Other codes show an error dialog. A
 * token refresh stores the new login item and calls the presenter's updateNickname again.
 */
package com.ht.connected.home.mobile.presentation.period.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel;
import com.ht.connected.home.mobile.presentation.period.PeriodPresenter;
import com.ht.connected.home.mobile.presentation.period.PeriodPresenterImpl;
import com.ht.connected.home.mobile.presentation.period.event.PeriodEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ChangeLabelPresenter extends ResponseHandler<PeriodPresenter, PeriodPresenterImpl, PeriodPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public ChangeLabelPresenter(PeriodPresenterImpl view) {
        super(view);

        // Progress is shown before the request runs. onError, the HTTP-success branch and the
        // final completion lambda each hide it again.
        getView().showProgress();

        // Without this registration the base class has nowhere to deliver results, and neither
        // onError nor onSuccess below would run.
        super.setResultCallback(this);
    }

    //================================================================
    // Calling methods
    //================================================================
    private void hideProgress() {
      getView().hideProgress();
    }

    //================================================================
    // ResultCallback
    //================================================================
    @Override
    public void onError(Throwable t) {
        getView().hideProgress();

        // A failure of any kind gets the same generic network error title and text; the Throwable
        // itself is not shown or logged.
        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        // NetworkResponseHandler inspects the Retrofit response and calls back into this listener.
        // The trailing lambda is a separate callback that only hides the progress indicator.
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int code) {
                getView().hideProgress();

                // The server's result code is a string. Only "100" counts as success; every other
                // value, including unknown ones, falls to the error dialog.
                switch (response.body().getResultCode()) {
                    case "100":
                        // Only a period value that already has a "nickname" key is updated.
                        // Without the key the success is accepted silently and no event is posted.
                        if(getModel().getPeriodValue().containsKey("nickname")){
                            try {
                                // The copy's value list is cleared and refilled below, so the
                                // protocol built from it carries exactly one value: the edited
                                // period map.
                                Trait copyTrait = getModel().getTrait().copy();
                                copyTrait.getValueList().clear();

                                // This mutates the model's own period value map, so the model
                                // holds the new nickname as well as the outgoing trait.
                                getModel().getPeriodValue().put("nickname", getModel().getChangeLabel());
                                copyTrait.getValueList().add(getModel().getPeriodValue());
                                Protocol protocol = DeviceTraitBinder.createSingleTraitProtocol(getModel().getProtocol() ,getModel().getDevice(), copyTrait);

                                // The events are posted in a fixed order: the label change first,
                                // then the period data update carrying the single-trait protocol.
                                EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL_PERIOD ,getModel().getChangeLabel()));
                                EventBus.getDefault().post(new PeriodEvent(PeriodEvent.PeriodEventType.UPDATE_PERIOD_DATA, protocol));
                            } catch (CloneNotSupportedException e) {
                                // A failed copy only prints the stack trace. No event is posted
                                // and no message is shown.
                                e.printStackTrace();
                            }
                        }
                        break;

                    default:
                        // The result code is formatted into the title. ErrorMessages maps the
                        // server's result message to the text that is displayed.
                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), (response.body().getResultMessage())));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem item) {
                // The refreshed login item is stored before updateNickname runs again, so a
                // request that reads its token from the model gets the new one.
                getModel().setLoginItem(item);

                getPresenter().updateNickname();
            }
        }, () -> {
            hideProgress();
        });
    }
}
