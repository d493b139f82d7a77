/*
 * Event whose action type tells listeners to show the input button, hide it, or react to a click
 * on it.
 */
package com.ht.connected.home.mobile.presentation.product_resist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class InputButtonVisibilityEvent extends BaseEvent<Boolean> {

    public InputButtonVisibilityEvent(Enum<?> ordinal) {
        super(ordinal);
    }

    public enum InputButtonAction {
        SHOW_INPUT_BUTTON, HIDE_INPUT_BUTTON,// 입력버튼 보이고/감춤
        CLICK_INPUT_BUTTON
    }
}
