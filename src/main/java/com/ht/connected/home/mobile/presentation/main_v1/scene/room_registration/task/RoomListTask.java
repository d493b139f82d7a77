package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.device.binding.RoomNoListRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;

import retrofit2.Response;

/**
 * room list task
 */
public class RoomListTask extends RequestExecutor<Response<ApiResult>, RoomRegistPresentationModel> {

    /**
     * -1 is only a field default. The constructor always overwrites it.
     */
    private int roomNo = -1;

    /**
     * Instantiates a new Room list task.
     *
     * @param context     the context
     * @param dataManager the data manager
     * @param model       the model
     * @param roomNo      the room no
     */
    public RoomListTask(final Context context, ApiFacade dataManager, RoomRegistPresentationModel model, int roomNo) {
        super(context, dataManager, model);

        this.roomNo = roomNo;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        RoomNoListRequest request = new RoomNoListRequest();
        // The request holds exactly one room number, the one given at construction.
        request.getRoomNos().add(roomNo);
        // The token is read from the model each time the request is built, so a login item
        // replaced after a refresh is used.
        return getDataManager().deleteRoom(getModel().getLoginItem().getToken(), request);
    }
}
