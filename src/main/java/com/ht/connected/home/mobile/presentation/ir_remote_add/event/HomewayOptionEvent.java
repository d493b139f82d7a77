/*
 * Event pairing an Integer value with a HomewayOptionAction; its only constructor takes both
 * arguments, so every instance is built with a value.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class HomewayOptionEvent extends BaseEvent<Integer> {
    public HomewayOptionEvent(Enum actionName, Integer value) {
        super(actionName, value);
    }

    public enum HomewayOptionAction {
        // 허브 옵션 선택 및 연결 해제
        HOMEWAY_OPTIONS_SELECTED,
        HOMEWAY_OPTIONS_DISCONNECTED
    }
}
