/*
 * Handles the household-token response for a visiting-car reservation. It hides the loading
 * indicator and lets NetworkResponseHandler sort out the HTTP outcome. On result code "100" it
 * stores the token both globally and under the home's number, then asks the presenter to save the
 * reservation. Code "111" blanks those same preferences, and any other code shows an error dialog.
 * The constructor shows loading before the request runs, and onSuccess, onError or the completion
 * action hides it again.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.presenter;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationPresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationPresenterImpl;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import retrofit2.Response;

public class VisitCarReservationPresenter extends ResponseHandler<VisitCarReservationView, VisitCarReservationPresenterImpl,
        VisitCarReservationPresentationModel, Response<ApiResponse<TokenInfo>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>> {

    public VisitCarReservationPresenter(VisitCarReservationPresenterImpl presenter) {
        super(presenter);
        // Paired with the hideLoading calls in onSuccess, onError and hideProgress, so every
        // outcome dismisses the indicator raised here.
        getView().showLoading();
        // Registers this object as the ResultCallback, so the base handler's results come back
        // through onSuccess and onError below.
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(final Response<ApiResponse<TokenInfo>> response) {
        getView().hideLoading();

        new NetworkResponseHandler(getContext(), response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpSucceceAction(int httpStatusCode) {
                        GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new Gson());

                        // Result codes are compared as strings, and the body is read without a
                        // null check inside the HTTP-success branch.
                        switch (response.body().getResultCode()) {
                            // 성공
                            case "100":

                                gsonPrefs.putString("auth_token", response.body().getResultData().accessToken);
                                // Keys carry the home number as a suffix: for home number 3 they
                                // become "auth_token_3" and "auth_token_approve_danji_3", so each
                                // home keeps its own token and approval flag next to the shared
                                // "auth_token".
                                gsonPrefs.putString("auth_token" + "_" + getModel().getMyHomeItem().getMyHomeNo(), response.body().getResultData().accessToken);
                                gsonPrefs.putBoolean("auth_token_approve_danji" + "_" + getModel().getMyHomeItem().getMyHomeNo(), true);

                                // Runs only after the token is written, so the save step can read
                                // the freshly stored value.
                                getPresenter().saveReservation();
                                break;

                            case "111":
                                // Code "111" writes empty values and false rather than removing
                                // the keys, and it neither saves the reservation nor shows a
                                // dialog.
                                gsonPrefs.putString("auth_token", "");
                                gsonPrefs.putString("auth_token" + "_" + getModel().getMyHomeItem().getMyHomeNo(), "");
                                gsonPrefs.putBoolean("auth_token_approve_danji" + "_" + getModel().getMyHomeItem().getMyHomeNo(), false);

                                break;

                            default:
                                // The dialog title is formatted with the raw result code, and
                                // ErrorMessages maps the server's message to the text shown.
                                getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // After a token refresh the new login is stored in the model and the save
                        // is retried directly, without re-running the household-token request.
                        getModel().setLoginItem(loginItem);
                        VisitCarReservationPresenter.this.getPresenter().saveReservation();
                    }
                }, () -> hideProgress());
    }

    /**
     * Passed as the completion action to NetworkResponseHandler, so that handler can dismiss the
     * loading indicator itself.
     */
    private void hideProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable error) {
        // Covers transport failures that produce no HTTP response, so a generic network error is
        // shown instead of a result code.
        getView().hideLoading();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
}
