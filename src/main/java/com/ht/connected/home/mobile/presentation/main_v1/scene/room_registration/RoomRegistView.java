/*
 * Screen callbacks the room presenter drives: loading indicator, messages, list display and
 * redraw, and returning the chosen room. render, inherited from BaseView, hands over the
 * presenter.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface RoomRegistView extends BaseView<RoomRegistPresenter> {
    void returnSelectedRoom();

    void hideLoading();

    void showMessage(String title, String message);

    void showLoading();

    void refreshList();

    void showRoomList(List<BaseCommonGroupItem> baseCommonGroupItems);

}
