/*
 * Receives the visitor list response and pushes it into the model and the view. Progress is shown
 * when the observer is built and hidden on every outcome it handles: a network failure shows the
 * common error, result code "100" stores the returned list and, if it is not null, updates the
 * empty view and the rows, any other code shows that code with its message, and a delivered login
 * item is stored before the fetch is repeated.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresenterImpl;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;

public class FetchVisitorListObserver extends ResponseHandler<VisitorListEditView, VisitorListEditPresenterImpl, VisitorListEditPresentationModel, Response<ApiResponse<List<PersonalInfoFace>>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<List<PersonalInfoFace>>>> {

    public FetchVisitorListObserver(VisitorListEditPresenterImpl presenter) {
        super(presenter);

        getView().showProgress();
        // Makes this object its own ResultCallback, the same wiring DeleteVisitorObserver uses.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<List<PersonalInfoFace>>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int resultCode) {
                switch (response.body().getResultCode()) {
                    case "100": {
                        getView().hideProgress();
                        // The model is overwritten even when the result data is null; in that case
                        // the stored list becomes null and the view keeps its previous rows.
                        getModel().setVisitorList(response.body().getResultData());

                        //방문자에 따라서 사이즈 리스트 변경
                        if(getModel().getVisitorList() != null) {
                            // The count goes to updateEmptyView before the rows are shown; with an
                            // empty list, size 0 is passed and showVisitors gets the empty list.
                            getView().updateEmptyView(getModel().getVisitorList().size());
                            getView().showVisitors(getModel().getVisitorList());
                        }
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
                // Storing the new login item first makes the repeated fetch read the new token in
                // FetchVisitorListTask.
                getModel().setLoginItem(loginItem);
                getPresenter().refreshList();
            }
        }, this::hideProgress);
    }

    private void hideProgress(){
        getView().hideProgress();
    }
}
