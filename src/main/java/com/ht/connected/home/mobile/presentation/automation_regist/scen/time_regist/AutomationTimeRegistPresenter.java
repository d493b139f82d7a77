/*
 * Operations the time-condition fragment calls on its presenter, plus access to the shared model.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationTimeRegistPresenter extends Clearable  {
    AutomationTimeRegistPresentationModel getModel();
    void prepareData();
    void save();
    boolean isNextDay();
    boolean isSameTime();
}
