/*
 * Event that carries one ActionV2Entity on the event bus. Its type is given as a plain Enum, such
 * as THEN_ITEM_CLICKED.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;

public class ActionEvent extends BaseEvent<ActionV2Entity> {
    public enum Type2 {
        THEN_ITEM_CLICKED,
    }

    public ActionEvent(Enum type, ActionV2Entity item) {
        super(type, item);
    }
}
