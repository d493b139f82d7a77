/*
 * Holds the state shared by the automation registration screen: the automation being edited; its
 * scenario, action and condition entities; the home; the login; a label; two flags; and the screen
 * mode. It only stores values through plain getters and setters. The activity fills it from intent
 * extras and cached JSON, and AutomationRegistPresentationModel$$Parcelable carries each of its
 * ten fields through a Parcel.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

public class AutomationRegistPresentationModel extends BaseModel {

    /**
     * Starts in REGIST_MODE; it can be set to null, which the parcel code writes as a null name.
     */
    private AutomationRegistActivity.Mode type = AutomationRegistActivity.Mode.REGIST_MODE;

    //편집 보기일 경우 데이터를 받아 옴
    private AutomationItem automationItem;

    private ScenarioV2Entity scenarioEntity;
    private ActionV2Entity actionV2Entity;

    private MyHomeItem myHomeItem;
    /**
     * isEditMode is kept apart from type: the activity sets it from the stored automation item,
     * not from type.
     */
    private boolean isEditMode = false;

    /**
     * Starts as an empty string, not null, so it is written to a parcel as an empty string until
     * it is set.
     */
    private String changeLabel ="";

    private boolean isNotCompleteScenario = false;

    private ConditionsV2Entity conditionsEntity;

    /**
     * Filled from the loginItem intent extra in the activity.
     */
    private LoginItem loginItem;

    public ActionV2Entity getActionV2Entity() {
        return actionV2Entity;
    }

    /**
     * The constructor clears automationItem and edit mode, the same values as the field defaults;
     * the parcel read path builds models with this no-argument constructor.
     */
    public AutomationRegistPresentationModel() {
        this.automationItem = null;
        isEditMode = false;
    }

    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public ScenarioV2Entity getScenarioEntity() {
        return scenarioEntity;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public AutomationRegistActivity.Mode getType() {
        return type;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setType(AutomationRegistActivity.Mode type) {
        this.type = type;
    }

    public void setScenarioEntity(ScenarioV2Entity scenarioEntity) {
        this.scenarioEntity = scenarioEntity;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public void setActionV2Entity(ActionV2Entity actionV2Entity) {
        this.actionV2Entity = actionV2Entity;
    }

    public String getChangeLabel() {
        return changeLabel;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public boolean isNotCompleteScenario() {
        return isNotCompleteScenario;
    }

    public void setNotCompleteScenario(boolean notCompleteScenario) {
        isNotCompleteScenario = notCompleteScenario;
    }

    public ConditionsV2Entity getConditionsEntity() {
        return conditionsEntity;
    }

    public void setConditionsEntity(ConditionsV2Entity conditionsEntity) {
        this.conditionsEntity = conditionsEntity;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }
}
