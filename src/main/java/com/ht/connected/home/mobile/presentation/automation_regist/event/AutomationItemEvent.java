/*
 * Event whose type parameter is AutomationItem. Its only constructor passes just the type, so it
 * carries no item, and DATA_SAVE is the one type it declares.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

public class AutomationItemEvent extends BaseEvent<AutomationItem> {
    public enum Type2 {
        DATA_SAVE
    }

    public AutomationItemEvent(Enum type) {
        super(type);
    }
}
