/*
 * Operations the room screen asks of its presenter: loading, selecting and saving rooms, plus room
 * lookup, registration and deletion. clear2 comes through Clearable.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;

public interface RoomRegistPresenter extends Clearable {
    void saveSelectedRoom();

    RoomRegistPresentationModel getModel();

    void refreshRoomList();

    void selectRoom(RoomItem roomItem);

    void fetchRoomByName(String nickName);

    void deleteRoom(int roomNo);

    void registerRoom(String nickname, int selectRoomMap);
}
