/*
 * Holds the state that the activity, fragment and presenter share while a time condition is being
 * edited. The automation, condition, login and home items are supplied from outside. The WeekData
 * and TimeItem objects are created here and exposed only through getters, so callers edit them in
 * place rather than replace them. The fragment sets timeMode to weekTime or weekTimeInterval to
 * match the layout it shows.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.view.library.week_view.item.WeekData;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.TimeItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;

import java.util.Calendar;

public class AutomationTimeRegistPresentationModel extends BaseModel {
    /**
     * Null until the activity sets it from the stored JSON.
     */
    private AutomationItem automationItem = null;
    /**
     * Null for a new condition. When set, the fragment loads it through prepareData and picks the
     * mode from its conditionType.
     */
    private ConditionsV2Entity conditionsItem = null;
    /**
     * Captured once at construction, so the specific time and the period start and end all start
     * from the same moment.
     */
    private Calendar presentCalendar = Calendar.getInstance();
    private String timeMode = "weekTime";

    private WeekData specificTimeWeekData = new WeekData(true);
    private TimeItem specificTimeData = new TimeItem(presentCalendar);

    private WeekData periodOfTimeWeekData = new WeekData(true);
    private TimeItem periodOfStartTimeData = new TimeItem(presentCalendar);
    private TimeItem periodOfEndTimeData = new TimeItem(presentCalendar, 1);

    /**
     * Defaults to true; the period mode sets its checkbox from this value.
     */
    private boolean isOnlyOncePerADay = true;

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    /**
     * True when an existing condition is being edited, and it decides where back and cancel
     * navigate.
     */
    private boolean bEdit = false;

    /**
     * Starts non-null, but reading from a parcel replaces it with whatever was written, including
     * null.
     */
    private ConditionsV2Entity saveTimeConditions = new ConditionsV2Entity();


    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public ConditionsV2Entity getConditionsItem() {
        return conditionsItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public TimeItem getPeriodOfEndTimeData() {
        return periodOfEndTimeData;
    }

    public TimeItem getPeriodOfStartTimeData() {
        return periodOfStartTimeData;
    }

    public WeekData getPeriodOfTimeWeekData() {
        return periodOfTimeWeekData;
    }

    public ConditionsV2Entity getSaveTimeConditions() {
        return saveTimeConditions;
    }

    public TimeItem getSpecificTimeData() {
        return specificTimeData;
    }

    public WeekData getSpecificTimeWeekData() {
        return specificTimeWeekData;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public boolean isOnlyOncePerADay() {
        return isOnlyOncePerADay;
    }

    public boolean isbEdit() {
        return bEdit;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public void setConditionsItem(ConditionsV2Entity conditionsItem) {
        this.conditionsItem = conditionsItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setOnlyOncePerADay(boolean onlyOncePerADay) {
        isOnlyOncePerADay = onlyOncePerADay;
    }

    public void setSaveTimeConditions(ConditionsV2Entity saveTimeConditions) {
        this.saveTimeConditions = saveTimeConditions;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public void setbEdit(boolean bEdit) {
        this.bEdit = bEdit;
    }
}
