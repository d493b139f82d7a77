/*
 * Contract the room-setting view calls into: start loading rooms, check one room by position and
 * reach the shared presentation model, with teardown from Clearable.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

public interface RoomSettingPresenter extends Clearable {

    void loadRooms();

    void selectRoomItem(int position, RoomItem item);

    RoomSettingPresentationModel getPresentationModel();

}
