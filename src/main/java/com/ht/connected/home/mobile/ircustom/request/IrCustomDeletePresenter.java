/*
 * Handles the server reply to deleting the selected IR custom buttons on the edit screen. It shows
 * loading as soon as it is built and registers itself as its own result callback, and
 * NetworkResponseHandler chooses between a success action and a login refresh. On result code
 * "100", it closes the screen when every item was selected and otherwise removes the selected
 * items from the list. Other codes show a message, and a refresh stores the new login and repeats
 * the delete.
 */
package com.ht.connected.home.mobile.ircustom.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;

import retrofit2.Response;

/**
 * @Explain: 删除的presenter
 */
public class IrCustomDeletePresenter extends ResponseHandler<IrCustomEditView, IrCustomEditPresenterImpl, IrCustomEditPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public IrCustomDeletePresenter(IrCustomEditPresenterImpl presenter) {
        super(presenter);
        // Loading is shown on creation and hidden on each outcome below.
        getView().showLoading();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int retryCount) {
                getView().hideLoading();
                switch (response.body().getResultCode()) {
                    case "100":
                        // Compares counts only. With 5 real items and all 5 selected, nothing
                        // would remain, so the screen closes. With 2 of 5 selected, removeItems
                        // drops those 2 and the screen stays open.
                        if (getModel().getSelectItemList().size() == getModel().getRealItemList().size()) {
                            getView().close();
                        } else {
                            getPresenter().removeItems(getModel().getSelectItemList());
                        }
                        break;
                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(),response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stored first so the repeated delete carries the new token.
                getModel().setLoginItem(loginItem);
                getPresenter().deleteSelectedItems();
            }
        }, () -> dismissDialog());
    }

    @Override
    public void onError(Throwable e) {
        // Thrown errors skip the result-code check and show the generic network message.
        getView().hideLoading();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
    private void dismissDialog() {
        getView().hideLoading();
    }
}
