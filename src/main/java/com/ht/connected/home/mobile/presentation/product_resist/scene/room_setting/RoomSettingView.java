/*
 * Callbacks the room-setting presenter uses to drive the screen: the progress indicator, messages,
 * and redrawing or replacing the room list.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

import java.util.List;

public interface RoomSettingView extends BaseView<RoomSettingPresenter> {

    void hideProgress();

    void showProgress();

    void showMessage(String title, String message);

    void refreshRoomList();

    void updateRoomList(List<RoomItem> items);
}
