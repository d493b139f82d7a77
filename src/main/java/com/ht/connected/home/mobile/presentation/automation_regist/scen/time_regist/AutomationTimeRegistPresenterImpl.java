/*
 * Keeps one time condition of an automation scenario in step with the presentation model, in both
 * directions. prepareData copies an existing condition's start, end, weekday and once-per-day
 * values into the model's time objects. save copies them back out, either into the first time
 * entry of the scenario's condition list or into the model's saveTimeConditions object, which is
 * then inserted. The model's time mode ("weekTime" or "weekTimeInterval") picks which model fields
 * are used, and save only changes the scenario's list in place.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

/**
 * Presenter for the automation time condition. It writes either a single-time "weekTime" condition
 * or a start/end "weekTimeInterval" condition into the scenario, chosen by the model's time mode.
 */
public class AutomationTimeRegistPresenterImpl extends BasePresenter<AutomationTimeRegistView, AutomationTimeRegistPresentationModel> implements AutomationTimeRegistPresenter {

    public AutomationTimeRegistPresenterImpl(Context context, AutomationTimeRegistView view, AutomationTimeRegistPresentationModel model) {
        super(context, view, model);

        // The view receives this presenter during construction, so callers only need to create the
        // object.
        getView2().render(this);
    }

    /**
     * End time and once-per-day are cleared so a condition switched from interval mode carries no
     * leftover interval values.
     */
    private void fillWeekTime(ConditionsV2Entity conditionsV2Entity) {
        conditionsV2Entity.setName("weekTime");
        conditionsV2Entity.setConditionType("weekTime");
        conditionsV2Entity.setPrerequisites(true);
        // The single-time form reads the specific-time and specific-week objects, which are
        // separate from the period-of-time objects used by the interval form.
        conditionsV2Entity.setStartTime(getModel2().getSpecificTimeData().toTwentyFourHourString());
        conditionsV2Entity.setEndTime(null);
        conditionsV2Entity.setOnceDay(null);
        conditionsV2Entity.setWday(getModel2().getSpecificTimeWeekData().getWday());
        // This always activates the model's saveTimeConditions object, even during an edit when
        // the entry just filled is a different element of the list.
        getModel2().getSaveTimeConditions().setActive(true);
    }

    /**
     * The interval form also fills end time and the once-per-day flag from the model.
     */
    private void fillWeekTimeInterval(ConditionsV2Entity conditionsV2Entity) {
        conditionsV2Entity.setName("weekTimeInterval");
        conditionsV2Entity.setConditionType("weekTimeInterval");
        conditionsV2Entity.setPrerequisites(true);
        conditionsV2Entity.setStartTime(getModel2().getPeriodOfStartTimeData().toTwentyFourHourString());
        conditionsV2Entity.setEndTime(getModel2().getPeriodOfEndTimeData().toTwentyFourHourString());
        conditionsV2Entity.setOnceDay(getModel2().isOnlyOncePerADay());
        // The weekday value comes from the period-of-time week data, not the specific-time week
        // data used by the single-time form.
        conditionsV2Entity.setWday(getModel2().getPeriodOfTimeWeekData().getWday());
        getModel2().getSaveTimeConditions().setActive(true);
    }

    @Override
    public boolean isNextDay() {
        // True when the interval crosses midnight, for example a start of 22:00 and an end of
        // 06:00.
        return getModel2().getPeriodOfStartTimeData().isAfter(getModel2().getPeriodOfEndTimeData());
    }

    @Override
    public AutomationTimeRegistPresentationModel getModel() {
        return getModel2();
    }

    @Override
    public void save() {
        // Both branches change this scenario's conditions list in place; nothing is sent or stored
        // from here.
        ScenarioV2Entity scenarioEntity = getModel2().getAutomationItem().getScenarioEntity();
        ConditionsV2Entity conditionsItem = getModel2().getConditionsItem();
        // A non-null conditions item means an existing condition is being edited. Only the first
        // weekTime or weekTimeInterval entry is overwritten in place. If the time mode matches
        // neither value, no entry changes.
        if(conditionsItem != null){
            for (int i = 0; i < scenarioEntity.getConditions().size(); i++) {
                ConditionsV2Entity conditionsV2Entity = scenarioEntity.getConditions().get(i);
                // Entries of any other condition type are passed over and keep their values and
                // positions.
                if("weekTime".equals(conditionsV2Entity.getConditionType()) ||
                        "weekTimeInterval".equals(conditionsV2Entity.getConditionType())){
                    // Because both fill methods rewrite name and type, an edited weekTime entry
                    // becomes weekTimeInterval when the mode has changed, and the reverse.
                    if ("weekTime".equals(getModel2().getTimeMode())) {
                        fillWeekTime(conditionsV2Entity);
                        break;
                    } else if ("weekTimeInterval".equals(getModel2().getTimeMode())) {
                        fillWeekTimeInterval(conditionsV2Entity);
                        break;
                    }
                }
            }
        }else {
            // A new time condition is filled and placed at the front of the list, ahead of any
            // other conditions.
            ConditionsV2Entity conditionsV2Entity = getModel2().getSaveTimeConditions();
            // The same fill methods as the edit branch are used, so a new condition and an edited
            // one carry the same fields.
            if ("weekTime".equals(getModel2().getTimeMode())) {
                fillWeekTime(conditionsV2Entity);
            } else if ("weekTimeInterval".equals(getModel2().getTimeMode())) {
                fillWeekTimeInterval(conditionsV2Entity);
            }

            // For an empty list, append and insert at index 0 give the same one-element result, so
            // either way the new condition ends up first.
            if(scenarioEntity.getConditions().size() == 0){
                scenarioEntity.getConditions().add(conditionsV2Entity);
            }else{
                //요일,시간 조건1개,나머지 조건
                scenarioEntity.getConditions().add(0,conditionsV2Entity);
            }
        }
    }

    @Override
    public boolean isSameTime() {
        // Compares the interval's start and end times.
        return getModel2().getPeriodOfStartTimeData().isSameTime(getModel2().getPeriodOfEndTimeData());
    }

    @Override
    public void prepareData() {
        // Loads an existing condition back into the model, the reverse of the fill methods. The
        // conditions item must be non-null. An unknown condition type leaves the model unchanged.
        ConditionsV2Entity conditionsItem = getModel2().getConditionsItem();
        // The local conditionsItem and this getter refer to the same entity, so the type checked
        // here matches the values read below.
        if("weekTime".equals(getModel2().getConditionsItem().getConditionType())){
            getModel2().getSpecificTimeData().parse(conditionsItem.getStartTime());
            // setConditionWday is the counterpart of the getWday call the fill methods use, so a
            // load followed by save writes back the same weekday value.
            getModel2().getSpecificTimeWeekData().setConditionWday(conditionsItem.getWday());

        }else if("weekTimeInterval".equals(getModel2().getConditionsItem().getConditionType())){
            getModel2().getPeriodOfStartTimeData().parse(conditionsItem.getStartTime());
            getModel2().getPeriodOfEndTimeData().parse(conditionsItem.getEndTime());
            getModel2().getPeriodOfTimeWeekData().setConditionWday(conditionsItem.getWday());
            // The once-per-day flag is loaded only in interval mode, matching fillWeekTime, which
            // clears it.
            getModel2().setOnlyOncePerADay(conditionsItem.getOnceDay());
        }
    }
}
