/*
 * The calls the room selection fragment makes: load rooms, mark one room selected, and read the
 * shared presentation model. Clearable supplies clear2.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

public interface RoomSelectPresenter extends Clearable {

    void selectRoomItem(int position, RoomItem roomItem);

    RoomSelectPresentationModel getPresentationModel();

    void loadRooms();

}
