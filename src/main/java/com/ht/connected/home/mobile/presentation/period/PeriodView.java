/*
 * Operations PeriodFragment calls on the object it receives through render, plus clear2, which it
 * calls on destroy.
 */
package com.ht.connected.home.mobile.presentation.period;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

import java.util.Calendar;

public interface PeriodView extends Clearable {

    void resetPeriod();
    void onDateSelected(int year, int month, int day, Calendar selectedCalendar, boolean isStartDate);
    void updateNickname();
    PeriodPresentationModel getPresentationModel();
    void saveSettings();
    /**
     * otherCalendar is the opposite end of the period from selectedCalendar.
     */
    void onTimeSelected(int hourOfDay, int minute, Calendar selectedCalendar, Calendar otherCalendar, boolean isStart);
}
