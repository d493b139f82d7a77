/*
 * Handles the reply to a request that saves the selected room for the room registration presenter.
 * The constructor shows loading and registers the task as its result callback, so the request
 * result arrives in onSuccess or onError. NetworkResponseHandler decides whether the login was
 * refreshed or the call succeeded. A refreshed login is stored and the presenter's
 * saveSelectedRoom is called, so the save is sent with the new token. Result code "100" has the
 * view return the selected room, and other codes show an error dialog.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistView;

import retrofit2.Response;

/**
 * Room edit task
 */
public class RoomEditTask extends ResponseHandler<RoomRegistView, RoomRegistPresenterImpl, RoomRegistPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Instantiates a new Room edit task.
     *
     * @param presenter the presenter
     */
    public RoomEditTask(RoomRegistPresenterImpl presenter) {
        super(presenter);
        // Loading starts here; hideLoading is called on success, on completion and on error.
        getView2().showLoading();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem refreshToken) {
                getModel3().setLoginItem(refreshToken);
                // The model already holds the new login when saveSelectedRoom is called, so that
                // call uses the refreshed token.
                getPresenter().saveSelectedRoom();
            }

            @Override
            public void onHttpSucceceAction(int httpAction) {
                getView2().hideLoading();

                switch (response.body().getResultCode()) {
                    case "100": {
                        // On success the view, not the presenter, handles returning the selected
                        // room.
                        getView2().returnSelectedRoom();
                        break;
                    }
                    default: {
                        // The dialog title carries the result code and the body is the server
                        // message run through ErrorMessages.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                    }
                }
            }
        }, () -> {
            // Completion also hides loading, in addition to the hide in the success listener.
            requestDone();
        });

    }

    @Override
    public void onError(Throwable error) {
        getView2().hideLoading();
        // Every failure shows the same network error dialog, whatever kind of error it is.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void requestDone() {
        getView2().hideLoading();
    }
}
