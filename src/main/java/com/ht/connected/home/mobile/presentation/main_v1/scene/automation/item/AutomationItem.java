/*
 * A list group item that carries one scenario entity, its scenario number and two edit-state
 * flags, on top of the shared fields of BaseCommonGroupItem. The constructor fixes the item type
 * to AUTOMATION_ITEM; the parcel wrapper also builds items through it, then sets the type from the
 * parcel.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

public class AutomationItem extends BaseCommonGroupItem {
    /**
     * Stays null until setScenarioEntity runs; the toggle task and the toggle subscriber read its
     * active flag, so it must be set before a toggle starts.
     */
    private ScenarioV2Entity scenarioEntity;
    private boolean isEditMode = false;
    private boolean isEditValue = false;
    /**
     * Sent as the scenario identifier in the toggle request; it defaults to 0.
     */
    private int scenarioNo;

    public AutomationItem() {
        setItemType(ItemType.AUTOMATION_ITEM);
    }

    public ScenarioV2Entity getScenarioEntity() {
        return scenarioEntity;
    }

    public int getScenarioNo() {
        return scenarioNo;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isEditValue() {
        return isEditValue;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setEditValue(boolean editValue) {
        isEditValue = editValue;
    }

    public void setScenarioEntity(ScenarioV2Entity scenarioEntity) {
        this.scenarioEntity = scenarioEntity;
    }

    public void setScenarioNo(int scenarioNo) {
        this.scenarioNo = scenarioNo;
    }
}
