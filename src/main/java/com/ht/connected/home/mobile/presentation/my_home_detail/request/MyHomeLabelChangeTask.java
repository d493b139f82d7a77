/*
 * Handles the response to a home label change. Progress is shown at construction, and the task
 * registers itself for the outcome. A network failure hides progress and shows a generic dialog. A
 * delivered response goes through NetworkResponseHandler: a refreshed login item is stored and
 * updateLabel is retried, while a status leads to the result code. On "100", the label held in the
 * model's changeLabel is broadcast as a ChangeLabelEvent and then copied into the model's home
 * item.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenter;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenterImpl;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles the label change result. Each outcome calls hideProgress.
 */
public class MyHomeLabelChangeTask extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {
    public MyHomeLabelChangeTask(MyHomeDetailPresenterImpl view) {
        super(view);

        // showProgress runs once at construction, before any result can arrive.
        getView2().showProgress();

        // Registering here sends the outcome to onError and onSuccess in this class.
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(final Throwable throwable) {
        hideLoading();

        // Fixed strings are shown; the throwable's message is not used.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final retrofit2.Response<ApiResult> response) {
        // The hideLoading lambda handles progress on paths that reach neither listener method.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // The new login item is stored before updateLabel, so a request built there reads
                // the fresh token.
                getPresenter().updateLabel();
            }

            @Override
            public void onHttpSucceceAction(int status) {
                // Hiding progress before the switch means every result-code branch leaves the
                // screen idle.
                getView2().hideProgress();

                ApiResult result = response.body();

                switch (result.getResultCode()) {
                    case "100":
                        // The event carries changeLabel itself, so subscribers get the new label
                        // from the event, not from the home item, which is updated only on the
                        // next line.
                        EventBus.getDefault()
                                .post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel3().getChangeLabel()));
                        // The home item keeps its old label unless the server answers "100"; on
                        // any error the pending changeLabel is left unapplied.
                        getModel3().getMyHomeItem().setLabel(getModel3().getChangeLabel());
                        break;
                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                result.getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), result.getResultMessage()));
                        break;
                }
            }
        }, () -> hideLoading());
    }
}
