package com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

/**
 * Handles the reply to the RemoteInfoRequest sent by deleteRemote().
 */
public class RemoteInfoCallback extends ResponseHandler<IrInfoDetailPresenter,
        IrInfoDetailPresenterImpl, IrInfoDetailPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {


    public RemoteInfoCallback(IrInfoDetailPresenterImpl presenter) {
        super(presenter);
        // Shows the progress bar, because showProgress() calls show(). This runs once for each
        // request, when the callback is created before subscribing.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(),
                response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int responseCode) {
                // The progress bar is hidden before the result code is checked, on every branch.
                getView().hideProgress();
                switch (response.body().getResultCode()) {
                    // "100" is the success result code
                    case "100":
                        // Finishes the hosting activity through finishScreen().
                        getView().finishScreen();
                        break;
                    default:
                        getView().showErrorDialog(getContext().getString(
                                R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stores the new login, then resends through deleteRemote(). That builds a new
                // request, which reads the new token from the model.
                getModel().setLoginItem(loginItem);
                getPresenter().deleteRemote();
            }
        }, () -> reloadIrInfo());
    }

    private void reloadIrInfo() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {

        // On transport failure, hides the progress bar and shows the generic network error.
        getView().hideProgress();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

}
