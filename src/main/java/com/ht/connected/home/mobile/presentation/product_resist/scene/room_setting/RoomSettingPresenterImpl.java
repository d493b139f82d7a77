/*
 * Drives the room-setting screen over a shared RoomSettingPresentationModel. On construction it
 * hands itself to the view. loadRooms starts a network load whose results go to a
 * RoomListPresenter, and selectRoomItem keeps exactly one room checked before asking the view to
 * redraw.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.loader.RoomListLoader;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.loader.RoomListPresenter;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

public class RoomSettingPresenterImpl extends BasePresenter<RoomSettingView, RoomSettingPresentationModel> implements RoomSettingPresenter {

    public RoomSettingPresenterImpl(Context context, RoomSettingView view, RoomSettingPresentationModel model) {
        super(context, view, model);

        // Gives the view its presenter during construction, which the fragment relies on before it
        // calls loadRooms.
        getView().render(this);
    }

    @Override
    public void loadRooms() {
        // When this check fails, no request starts.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<RoomList>>, RoomSettingPresentationModel> requestExecutor = new RoomListLoader(getContext(), getDataManager(),getModel());
            // The subscription is added to getDisposables, tying it to this presenter's set of
            // disposables.
            getDisposables().add(requestExecutor.subscribe(new RoomListPresenter(this)));
        }
    }

    @Override
    public void selectRoomItem(int position,RoomItem roomItem) {
        // Clearing every item first keeps a single checked room: choosing position 2 of four
        // leaves only item 2 checked. The position alone decides which item is checked, not the
        // roomItem argument.
        for(RoomItem item : getModel().getRoomItemList()){ //uncheck
            item.setChecked(false);
        }
        getModel().getRoomItemList().get(position).setChecked(true);
        getView().refreshRoomList();
    }

    @Override
    public void clear2() {
        super.clear2();
    }


    @Override
    public RoomSettingPresentationModel getPresentationModel() {
        return getModel();
    }
}
