/*
 * Event whose NextButtonAction asks for the next button to be enabled, disabled or clicked; its
 * only constructor passes no Boolean value.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class NextButtonEvent extends BaseEvent<Boolean> {

    public NextButtonEvent(Enum actionName) {
        super(actionName);
    }

    public enum NextButtonAction {
        // 다음 버튼 구성
        NEXT_BUTTON_ENABLE,
        NEXT_BUTTON_DISABLE,
        NEXT_BUTTON_CLICK,
    }

}
