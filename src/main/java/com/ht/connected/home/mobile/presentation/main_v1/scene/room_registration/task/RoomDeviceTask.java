package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.device.binding.NicknameRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;

import retrofit2.Response;

/**
 * room device task
 */
public class RoomDeviceTask extends RequestExecutor<Response<ApiResult>, RoomRegistPresentationModel> {

    /**
     * Both defaults are always replaced by the constructor arguments.
     */
    private String roomName = "";
    private int deviceNo = -1;

    /**
     * Instantiates a new Room device task.
     *
     * @param context     the context
     * @param dataManager the data manager
     * @param model       the model
     * @param roomName    the room name
     * @param deviceNo    the device no
     */
    public RoomDeviceTask(final Context context, ApiFacade dataManager, RoomRegistPresentationModel model, String roomName, int deviceNo) {
        super(context, dataManager, model);
        this.roomName = roomName;
        this.deviceNo = deviceNo;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        NicknameRequest requestBody = new NicknameRequest();
        // The text passed as roomName is sent as the nickname for deviceNo through updateRoom. The
        // token is read from the model at build time.
        requestBody.setNickname(this.roomName);
        return getDataManager().updateRoom(getModel().getLoginItem().getToken(), this.deviceNo, requestBody);
    }
}
