/*
 * The callbacks the presenter uses to update the room selection screen: progress, messages, list
 * refresh and loaded rooms.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

import java.util.List;

public interface RoomSelectView extends BaseView<RoomSelectPresenter> {

    void hideProgress();

    void showMessage(String title, String message);

    void showProgress();

    void refreshList();

    void onRoomsLoaded(List<RoomItem> roomItems);
}
