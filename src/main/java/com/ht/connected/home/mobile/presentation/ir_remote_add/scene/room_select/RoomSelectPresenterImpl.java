/*
 * Presenter that fetches the room list and tracks which room is checked in the shared model. The
 * constructor passes itself to the view through render, so the fragment gets its presenter without
 * holding the object it created. loadRooms stops when the network check fails; otherwise it
 * subscribes a RoomListRequest built on the model to a RoomListPresenter and keeps the
 * subscription in the base disposables.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.request.RoomListPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.request.RoomListRequest;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

public class RoomSelectPresenterImpl extends BasePresenter<RoomSelectView, RoomSelectPresentationModel>
        implements RoomSelectPresenter {
    public RoomSelectPresenterImpl(Context context,
                                   RoomSelectView view,
                                   RoomSelectPresentationModel model) {
        super(context, view, model);

        // Calling render from the constructor means the view holds its presenter before any
        // loadRooms or selectRoom call.
        getView().render(this);
    }

    @Override
    public void selectRoom(int index, RoomItem item) {
        // Clearing every flag first leaves exactly one checked room: for index 2 of a five-room
        // list, only entry 2 ends up checked. An index outside the list throws
        // IndexOutOfBoundsException after the flags are already cleared.
        for (RoomItem roomItem : getModel().getRoomItemList()) {
            roomItem.setChecked(false);
        }

        getModel().getRoomItemList().get(index).setChecked(true);

        getView().refreshList();
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public RoomSelectPresentationModel getPresentationModel() {
        return super.getModel();
    }

    @Override
    public void loadRooms() {
        // Without a network connection the check shows its own error and no request is made.
        if (!NetworkChecks.checkNetworkOrShowError(getContext()))
            return;

        final RequestExecutor<Response<ApiResponse<RoomList>>, RoomSelectPresentationModel>
                request = new RoomListRequest(getContext(),
                getDataManager(),
                getModel());
        getDisposables().add(request.subscribe(new RoomListPresenter(this)));
    }
}
