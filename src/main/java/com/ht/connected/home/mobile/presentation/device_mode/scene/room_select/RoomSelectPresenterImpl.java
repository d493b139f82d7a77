/*
 * Drives the room list for RoomSelectView. loadRooms requests rooms through RoomListLoader with
 * RoomListPresenter as the subscriber, and selectRoomItem keeps exactly one room checked in the
 * shared model.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.presenter.RoomListLoader;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.presenter.RoomListPresenter;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

public class RoomSelectPresenterImpl extends BasePresenter<RoomSelectView, RoomSelectPresentationModel> implements RoomSelectPresenter {

    public RoomSelectPresenterImpl(Context context, RoomSelectView view, RoomSelectPresentationModel model) {
        super(context, view, model);
        // The view gets its presenter during construction; super must run first so getView()
        // returns the view passed in.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public void selectRoomItem(int position, RoomItem roomItem) {

        // 모두 false 처리한다.
        for (RoomItem dataItem : getModel().getRoomItemList()) dataItem.setChecked(false);
        // 선택된 항목만 true 처리한다.
        getModel().getRoomItemList().get(position).setChecked(true);

        getView().refreshList();

    }

    @Override
    public RoomSelectPresentationModel getPresentationModel() {
        return getModel();
    }

    @Override
    public void loadRooms() {
        // When the check returns false no request is made, and the model's list stays as it was.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<RoomList>>, RoomSelectPresentationModel> executor = new RoomListLoader(getContext(), getDataManager(), getModel());
            // The subscription is stored in the base presenter's disposables.
            getDisposables().add(executor.subscribe(new RoomListPresenter(this)));
        }
    }
}
