/*
 * Callbacks the presenter uses to drive the room-select screen: showing progress and messages,
 * refreshing the list and delivering rooms, with render inherited from BaseView.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

import java.util.List;

public interface RoomSelectView extends BaseView<RoomSelectPresenter> {
    void hideProgress();

    void showMessage(String title, String contents);

    void showProgress();

    void refreshList();

    void showRooms(List<RoomItem> gethomeList);
}
