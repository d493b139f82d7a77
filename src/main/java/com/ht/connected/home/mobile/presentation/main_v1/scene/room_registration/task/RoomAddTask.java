/*
 * Handles the reply to a create room request for the room registration presenter. The constructor
 * shows loading and sets the task as its own result callback; onSuccess passes the response
 * through NetworkResponseHandler, whose success listener branches on the result code. Code "100"
 * posts ROOM_ADD_SUCCESS on the default EventBus rather than calling the presenter, so whichever
 * subscriber handles that event decides what happens next. Codes "1403" and "1401" get their own
 * dialog titles, the limit and duplicate messages, and other codes get a generic titled error. The
 * Room carried in the response body is not read.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistView;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Room add task
 */
public class RoomAddTask extends ResponseHandler<RoomRegistView, RoomRegistPresenterImpl, RoomRegistPresentationModel, Response<ApiResponse<Room>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Room>>> {

    /**
     * Instantiates a new Room add task.
     *
     * @param presenter the presenter
     */
    public RoomAddTask(RoomRegistPresenterImpl presenter) {
        super(presenter);
        // Creating the task puts up the loading view; the success listener, the completion
        // callback and onError all take it down.
        getView2().showLoading();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<Room>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem refreshToken) {
                // Only the model's login is replaced; the create request is not sent again from
                // here.
                getModel3().setLoginItem(refreshToken);
            }

            @Override
            public void onHttpSucceceAction(int httpAction) {
                getView2().hideLoading();

                // Each case below reads response.body(), so this path expects a body to be present
                // whenever the success listener is called.
                switch (response.body().getResultCode()) {
                    case "100": {
                        // The event carries no room or position, only its type, built with the
                        // single argument constructor.
                        EventBus.getDefault().post(new RoomEvent(RoomEvent.RoomEventType.ROOM_ADD_SUCCESS));
                        break;
                    }
                    case "1403": {
                        // Code "1403" uses the limit message as the dialog title, with the
                        // server's message mapped through ErrorMessages as the body.
                        getView2().showMessage(getContext2().getString(R.string.room_registration_add_limit_message), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                    }
                    case "1401": {
                        // Code "1401" uses the duplicate message as the title, e.g. when the
                        // server rejects a name that is already taken.
                        getView2().showMessage(getContext2().getString(R.string.room_registration_add_duplicate_message), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                    }
                    default: {
                        // Codes with no case of their own put the raw code into the title, e.g.
                        // code "500" is formatted into the result code title string.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                    }
                }
            }
        }, () -> {
            // Runs requestDone, which hides loading a second time after a success listener has
            // already done so.
            requestDone();
        });

    }

    @Override
    public void onError(Throwable error) {
        getView2().hideLoading();
        // Network failures share one fixed title and body, with no use of the throwable.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void requestDone() {
        getView2().hideLoading();
    }
}
