/*
 * Handles the face-list response for the convenience screen. Progress is shown on construction,
 * and the Retrofit response goes through NetworkResponseHandler. On result code 100, the list is
 * stored in the model and the view is told to show the visitor count. A login refresh stores the
 * new login and reloads visitors through the parent, while other result codes and network errors
 * hide progress and show an error dialog.
 */
package com.ht.connected.home.mobile.presentation.convenience.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresenter;
import com.ht.connected.home.mobile.presentation.convenience.ConvenienceView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

import java.util.List;

public class VisitorListPresenter extends ResponseHandler<ConvenienceView, ConveniencePresenter, ConveniencePresentationModel, Response<ApiResponse<List<PersonalInfoFace>>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<List<PersonalInfoFace>>>>  {

    public VisitorListPresenter(ConveniencePresenter parent) {
        super(parent);
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<List<PersonalInfoFace>>> response) {
        new NetworkResponseHandler(getContext(), response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // Reloading after the login is stored lets the loader pick up the
                        // refreshed token from the model.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadVisitors();
                    }

                    @Override
                    public void onHttpSucceceAction(int code) {
                        String resultCode = response.body().getResultCode();
                        switch (resultCode) {
                            case "100":
                                // 방문자 디스플레이
                                getView().hideProgress();
                                // The list is stored in the model before showVisitorCount is
                                // called, so the view is notified only after the model holds the
                                // new data.
                                getModel().setVisitorList(response.body().getResultData());
                                getView().showVisitorCount();
                                break;
                            default:
                                // 에러
                                getView().hideProgress();
                                // The dialog title embeds the unexpected result code, and the
                                // message comes from looking up the body's result message.
                                getView().showErrorDialog(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }

                    }
                },
                () -> hideLoading()
        );
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void hideLoading() {
        getView().hideProgress();
    }

}
