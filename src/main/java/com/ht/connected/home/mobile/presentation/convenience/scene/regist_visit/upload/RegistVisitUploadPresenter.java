/*
 * Handles the result of the visitor face upload. The constructor shows the progress indicator and
 * registers this object as its own result callback, so onError or onSuccess receives the outcome.
 * A network failure hides progress and shows the common network error dialog. A response is routed
 * through NetworkResponseHandler: result code "100" closes the screen, any other code shows a
 * dialog titled with that code, and a token refresh stores the new login item and calls the parent
 * presenter's onFaceSaved again.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.upload;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.di.model.face_auth.Face;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitFragmentView;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitPresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

/**
 * <p>Class Name : RegistVisitUploadPresenter</p>
 * <p>Description : 방문자 등록 업로드 컨트롤러</p>
 */
public class RegistVisitUploadPresenter extends
        ResponseHandler<RegistVisitFragmentView, RegistVisitPresenter, RegistVisitPresentationModel, Response<ApiResponse<Face>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Face>>> {

    /**
     * Progress is shown as soon as the handler is built, so every outcome below has to hide it.
     * setResultCallback(this) is what makes onSuccess and onError in this class receive the upload
     * result.
     */
    public RegistVisitUploadPresenter(RegistVisitPresenter registVisitPresenter) {
        super(registVisitPresenter);
        getView().showProgress();
        setResultCallback(this);
    }

    /**
     * Passed to NetworkResponseHandler as the trailing lambda; it hides the progress indicator
     * whenever that handler invokes it.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Face>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is written into the shared model before onFaceSaved
                // runs, so anything that call starts reads the new item rather than the old one.
                getModel().setLoginItem(loginItem);
                getPresenter().onFaceSaved();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // The code is read from the response body as a string, not from the int parameter.
                // Only "100" counts as success; for example "200" falls to the default branch and
                // shows an error dialog.
                switch (response.body().getResultCode()) {
                    case "100":
                        getView().hideProgress();
                        getView().closeScreen();
                        break;
                    default:
                        getView().hideProgress();
                        // The dialog title formats the raw result code into a string resource, and
                        // the body text is the result message mapped through ErrorMessages.
                        getView().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> dismissProgress());
    }
}
