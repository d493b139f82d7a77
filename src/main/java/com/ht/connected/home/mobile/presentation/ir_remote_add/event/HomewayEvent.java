/*
 * Event carrying a HomewayItem tagged with a HomewaySelectAction; the one-argument constructor
 * builds an event with only the action, and the two-argument one attaches the item.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public class HomewayEvent extends BaseEvent<HomewayItem> {
    public HomewayEvent(Enum actionName) {
        super(actionName);
    }

    public HomewayEvent(Enum actionName, HomewayItem value) {
        super(actionName, value);
    }

    public enum HomewaySelectAction {
        // 허브 선택 및 연결 해제
        HOMEWAY_SELECTED,
        HOMEWAY_DISCONNECTED,
    }
}
