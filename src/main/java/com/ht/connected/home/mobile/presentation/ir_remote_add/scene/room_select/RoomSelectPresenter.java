/*
 * Contract that the room-select fragment calls to load rooms, mark one checked and reach the
 * shared model, with clearing inherited from Clearable.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

public interface RoomSelectPresenter extends Clearable {
    void selectRoom(int index,RoomItem item);

    void loadRooms();

    RoomSelectPresentationModel getPresentationModel();
}
