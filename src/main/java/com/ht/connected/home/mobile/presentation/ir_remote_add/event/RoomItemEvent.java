/*
 * Event pairing the selected RoomItem with ROOMITEM_SELECTED; the single constructor needs both,
 * so every instance carries an item.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

public class RoomItemEvent extends BaseEvent<RoomItem> {

    public RoomItemEvent(Enum actionName, RoomItem roomItem) {
        super(actionName, roomItem);
    }


    public enum RoomItemAction {
        // 방 아이템 선택 이벤트
        ROOMITEM_SELECTED
    }
}
