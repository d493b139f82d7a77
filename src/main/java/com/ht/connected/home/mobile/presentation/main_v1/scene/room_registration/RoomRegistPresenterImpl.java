/*
 * Drives the room screen for RoomRegistFragment. Every server operation returns early when
 * NetworkChecks.checkNetworkOrShowError fails. Otherwise it builds a request task over the data
 * manager and the shared presentation model, then subscribes a result handler built with this
 * presenter. Each subscription goes into getDisposables(), which the base clear2 can release.
 * selectRoom is the only operation that works purely on local state and makes no request.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomAddTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomActionTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomDetailTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomDeviceTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomEditTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomGroupTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomListTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomLoadTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomNicknameTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task.RoomSelectTask;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

public class RoomRegistPresenterImpl extends BasePresenter<RoomRegistView, RoomRegistPresentationModel> implements RoomRegistPresenter {

    /**
     * render(this) runs after super(), so getView() is already set. The fragment gets its
     * presenter reference only through this call.
     */
    public RoomRegistPresenterImpl(Context context, RoomRegistView view, RoomRegistPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    /**
     * Hides the loading indicator after the base clearing.
     */
    @Override
    public void clear2() {
        super.clear2();
        getView().hideLoading();
    }

    @Override
    public void registerRoom(String nickname, int deviceNo) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext()))
            return;

        // The request returns a plain ApiResult, and RoomNicknameTask receives the outcome.
        RequestExecutor<Response<ApiResult>, RoomRegistPresentationModel> task = new RoomDeviceTask(getContext(), getDataManager(), getPresentationModel(), nickname, deviceNo);

        getDisposables().add(task.subscribe(new RoomNicknameTask(this)));
    }

    @Override
    public void saveSelectedRoom() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext()))
            return;

        RequestExecutor<Response<ApiResult>, RoomRegistPresentationModel> task = new RoomSelectTask(getContext(), getDataManager(), getPresentationModel());

        getDisposables().add(task.subscribe(new RoomEditTask(this)));
    }

    @Override
    public RoomRegistPresentationModel getModel() {
        return getPresentationModel();
    }

    @Override
    public void refreshRoomList() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext()))
            return;

        // The reply is an ApiResponse wrapping a RoomList, and RoomLoadTask receives it.
        RequestExecutor<Response<ApiResponse<RoomList>>, RoomRegistPresentationModel> task = new RoomGroupTask(getContext(), getDataManager(), getPresentationModel());

        getDisposables().add(task.subscribe(new RoomLoadTask(this)));
    }

    @Override
    public void selectRoom(RoomItem itemDto) {
        for (BaseCommonGroupItem baseCommonGroupItem : getPresentationModel().getRoomItemList()) {
            RoomItem roomItem = ((RoomItem) baseCommonGroupItem);

            if (itemDto.getRoomNo() == roomItem.getRoomNo()) {
                roomItem.getRoom().setChecked(true);
                getPresentationModel().setSelectedItem(roomItem);

            } else {
                roomItem.getRoom().setChecked(false);
            }
        }

        getView().refreshList();
    }


    @Override
    public void fetchRoomByName(String name) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext()))
            return;

        RequestExecutor<Response<ApiResponse<Room>>, RoomRegistPresentationModel> task = new RoomDetailTask(getContext(), getDataManager(), getPresentationModel(), name);

        getDisposables().add(task.subscribe(new RoomAddTask(this)));
    }


    @Override
    public void deleteRoom(int roomNo) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext()))
            return;

        RequestExecutor<Response<ApiResult>, RoomRegistPresentationModel> task = new RoomListTask(getContext(), getDataManager(), getPresentationModel(), roomNo);

        getDisposables().add(task.subscribe(new RoomActionTask(this)));
    }

}
