/*
 * Turns the rename reply into view updates. The constructor shows the progress bar and registers
 * itself as the result callback. onSuccess() hands the response to NetworkResponseHandler with a
 * listener for the HTTP-success and token-refresh cases, plus a lambda that only hides the
 * progress bar. On result code "100" the new label is posted as a ChangeLabelEvent and written
 * into the remote item, and any other code opens an error dialog whose title includes that code.
 * onError() hides the progress bar and shows the network error dialog.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the reply to the ChangeLabelRequest sent by changeLabel().
 */
public class ChangeLabelCallback extends ResponseHandler<IrInfoDetailPresenter,
        IrInfoDetailPresenterImpl, IrInfoDetailPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {


    public ChangeLabelCallback(IrInfoDetailPresenterImpl presenter) {
        super(presenter);
        // Shows the progress bar, because showProgress() calls show(). This runs once for each
        // request, when the callback is created.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(),
                response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpSucceceAction(int responseCode) {
                // Hidden before the result code is read, so the bar is gone after both success and
                // error codes.
                getView().hideProgress();
                switch (response.body().getResultCode()) {
                    // "100" is the success result code
                    case "100":
                        EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel().getChangeLabel()));
                        // Writing the label into the item means later rename dialogs are titled
                        // with it, because showLabelDialog() reads the title from there.
                        getModel().getIrRemoconItem().setLabel(getModel().getChangeLabel());
                        break;
                    default:
                        // The title carries the raw result code, and the message is looked up
                        // through ErrorMessages from the server's result message.
                        getView().showErrorDialog(getContext().getString(
                                R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }


            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stores the new login, then resends through changeLabel(). The label stored
                // earlier in the model is sent again with the new token.
                getModel().setLoginItem(loginItem);
                getPresenter().changeLabel();
            }
        }, () -> reloadIrInfo());
    }


    private void reloadIrInfo() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {

        // A failed call ends the request, so the bar is hidden before the error dialog opens.
        getView().hideProgress();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

}
