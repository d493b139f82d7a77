/*
 * Handles the outcome of the visitor list request. The constructor shows progress and registers
 * this object as the result callback. onError hides progress and shows a network error dialog, and
 * onSuccess hands the response to NetworkResponseHandler. That handler reports either a refreshed
 * login, which replaces the model's login item and loads the list again, or a successful HTTP
 * exchange, where the body's result code decides between storing and showing the visitors and
 * showing an error dialog.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresenterImpl;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;

public class VisitorListPresenter extends ResponseHandler<VisitorListView,
        VisitorListPresenterImpl, VisitorListPresentationModel, Response<ApiResponse<List<PersonalInfoFace>>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<List<PersonalInfoFace>>>> {

    /**
     * Class constructor
     */
    public VisitorListPresenter(VisitorListPresenterImpl presenterParent) {
        super(presenterParent);
        // Present the progress visually
        getView().showProgress();

        // Set callback for calling function
        super.setResultCallback(this);
    }

    /**
     * Hide Progressbar UI.
     */
    private void hideLoading() {
        getView().hideProgress();
    }


    @Override
    public void onError(Throwable e) {
        // Hide progress
        getView().hideProgress();

        getView().showErrorDialog(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    @Override
    public void onSuccess(Response<ApiResponse<List<PersonalInfoFace>>> response) {

        // Handle Network Response
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Modify login data in Model
                getModel().setLoginItem(loginItem);

                // Load visitorList
                getPresenter().loadVisitorList();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // Handle Result Code (SUCCESS - 100)
                switch (response.body().getResultCode()) {
                    case "100":
                        // Hide Progressbar UI
                        getView().hideProgress();

                        // Set visitorList to Model
                        getModel().setVisitorList(response.body().getResultData());

                        // Null result data skips both view updates, so the empty view and the rows
                        // stay as they were.
                        if(getModel().getVisitorList() != null) {
                            getView().updateEmptyView(getModel().getVisitorList().size());
                            // Update viisitorList
                            getView().showVisitors(getModel().getVisitorList());
                        }
                        break;
                    default:
                        // Hide Progressbar UI
                        getView().hideProgress();

                        // Show Error Message
                        getView().showErrorDialog(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        },() -> hideLoading());
    }
}
