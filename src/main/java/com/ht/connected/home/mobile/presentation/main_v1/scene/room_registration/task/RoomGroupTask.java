/*
 * Builds the request that fetches the rooms of the model's current home, for use as the request
 * half of a task pair. RoomLoadTask handles the same response type, Response of ApiResponse of
 * RoomList.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

/**
 * Room group task
 */
public class RoomGroupTask extends RequestExecutor<Response<ApiResponse<RoomList>>, RoomRegistPresentationModel> {

    /**
     * Instantiates a new Room group task.
     *
     * @param context     the context
     * @param dataManager the data manager
     * @param model       the model
     */
    public RoomGroupTask(final Context context, ApiFacade dataManager, RoomRegistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<RoomList>>> createObservable() {
        // The token and home number are read from the model each time the observable is created,
        // so a login stored after a token refresh is used the next time.
        return getDataManager().fetchRooms(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
