/*
 * Event that carries one ConditionsV2Entity, tagged with a type such as IF_ITEM_CLICKED. It is the
 * condition-side counterpart of ActionEvent.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;

public class ConditionEvent extends BaseEvent<ConditionsV2Entity> {
    public enum Type2 {
        IF_ITEM_CLICKED,
    }

    public ConditionEvent(Enum type, ConditionsV2Entity item) {
        super(type, item);
    }
}
