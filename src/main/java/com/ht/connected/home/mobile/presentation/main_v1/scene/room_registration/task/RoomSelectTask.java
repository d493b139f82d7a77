/*
 * Builds the request that moves one device into the room chosen in the model. The target room
 * number comes from the model's selected item, and a single ProtocolDevices entry carries the
 * model's protocol type and device number. The body is sent through updateRoomDevice with the
 * model's current token.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.ProtocolDevices;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;

import retrofit2.Response;

/**
 * Room select task
 */
public class RoomSelectTask extends RequestExecutor<Response<ApiResult>, RoomRegistPresentationModel> {

    /**
     * Instantiates a new Room select task.
     *
     * @param context     the context
     * @param dataManager the data manager
     * @param model       the model
     */
    public RoomSelectTask(final Context context, ApiFacade dataManager, RoomRegistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        DeviceBinding requestBody = new DeviceBinding();
        // The model's selected item must already be set, e.g. by RoomLoadTask's lookup by room
        // number, because its room number becomes the target.
        requestBody.setTo(getModel().getSelectedItem().getRoomNo());
        ProtocolDevices deviceIds = new ProtocolDevices();
        deviceIds.setProtocolType(getModel().getSelectProtocolType());
        // Only one device number is added, so each request moves a single device of one protocol
        // type.
        deviceIds.getDeviceIds().add(getModel().getSelectDeviceNo());
        requestBody.getDevices().add(deviceIds);
        return getDataManager().updateRoomDevice(getModel().getLoginItem().getToken(), requestBody);
    }
}
