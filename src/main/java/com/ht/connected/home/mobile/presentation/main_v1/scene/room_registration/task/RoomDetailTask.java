package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.device.binding.RoomInfo;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import retrofit2.Response;

/**
 * room detail task
 */
public class RoomDetailTask extends RequestExecutor<Response<ApiResponse<Room>>, RoomRegistPresentationModel> {

    /**
     * The empty default is always replaced by the constructor argument.
     */
    private String roomName = "";

    /**
     * Instantiates a new Room detail task.
     *
     * @param context     the context
     * @param dataManager the data manager
     * @param model       the model
     * @param roomName    the room name
     */
    public RoomDetailTask(final Context context, ApiFacade dataManager, RoomRegistPresentationModel model, String roomName) {
        super(context, dataManager, model);
        this.roomName = roomName;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<Room>>> createObservable() {
        RoomInfo requestBody = new RoomInfo();
        // The body carries the model's home number and the given name and goes to createRoom.
        requestBody.setHomeNo(getModel().getMyHomeItem().getMyHomeNo());
        requestBody.setNickname(roomName);
        // The token is taken from the model at build time, so a refreshed login item is used.
        return getDataManager().createRoom(getModel().getLoginItem().getToken(), requestBody);
    }
}
