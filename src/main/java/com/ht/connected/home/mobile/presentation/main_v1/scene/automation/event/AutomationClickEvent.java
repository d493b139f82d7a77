/*
 * Pairs an automation row's AutomationItem with a ClickType so it can be posted on the event bus.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

public class AutomationClickEvent extends BaseEvent<AutomationItem> {

    public enum ClickType {
        DIRECT_START_CLICKED,
        START_AND_STOP_CLICKED
    }

    public AutomationClickEvent(Enum type, AutomationItem data) {
        super(type, data);
    }

    @Override
    public ClickType getType() {
        // The constructor accepts any Enum, so callers must pass a ClickType or this cast throws.
        return (ClickType) super.getType();
    }
}
