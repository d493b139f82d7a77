/*
 * Receives the result of one visitor delete request and turns it into view updates. The
 * constructor shows progress as soon as the observer is built, and each handled outcome hides it:
 * a network failure shows a generic error, result code "100" reloads the list through the
 * presenter, any other code shows that code with its message, and a delivered login item is stored
 * before the same index is deleted again.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresenterImpl;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class DeleteVisitorObserver extends ResponseHandler<VisitorListEditView, VisitorListEditPresenterImpl, VisitorListEditPresentationModel, Response<ApiResponse<Void>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Void>>> {
    /**
     * Index of the visitor being deleted, kept so a retry repeats exactly the same delete.
     */
    private int visitorIndex;

    public DeleteVisitorObserver(VisitorListEditPresenterImpl presenter, int visitorIndex) {
        super(presenter);
        this.visitorIndex = visitorIndex;

        getView().showProgress();
        // This object is also its own ResultCallback, so onError and onSuccess below receive the
        // outcome.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures never reach the result-code switch; they only close progress and show
        // the common network error.
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Void>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int resultCode) {
                // The body's result code is compared as a string, and only "100" counts as
                // success.
                switch (response.body().getResultCode()) {
                    case "100": {
                        getView().hideProgress();
                        // Progress is hidden before the reload, which shows its own progress
                        // through a new FetchVisitorListObserver.
                        getPresenter().refreshList();
                    }
                    break;
                    default:
                        getView().hideProgress();
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored before the retry, so the delete uses its token.
                getModel().setLoginItem(loginItem);
                getPresenter().deleteVisitor(visitorIndex);
            }
        }, this::hideProgress);
    }

    private void hideProgress(){
        getView().hideProgress();
    }
}
