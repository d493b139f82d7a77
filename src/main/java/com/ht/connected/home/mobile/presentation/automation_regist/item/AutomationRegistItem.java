/*
 * Group list item for an automation entry, carrying a scenario entity and its number.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.item;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

import lombok.Getter;
import lombok.Setter;

public class AutomationRegistItem extends BaseCommonGroupItem {

    @Getter
    @Setter
    private ScenarioV2Entity scenarioEntity;

    @Setter
    @Getter
    private int scenarioNo;

    /**
     * New items start as AUTOMATION_ITEM; parcel reading overwrites the type with whatever was
     * stored.
     */
    public AutomationRegistItem() {
        setItemType(ItemType.AUTOMATION_ITEM);
    }
}
