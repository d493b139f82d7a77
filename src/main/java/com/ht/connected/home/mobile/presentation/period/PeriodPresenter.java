/*
 * Operations that the object behind PeriodView calls on PeriodFragment: progress, messages, a
 * delayed finish, date text and the time picker.
 */
package com.ht.connected.home.mobile.presentation.period;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

import java.util.Calendar;

public interface PeriodPresenter extends BaseView<PeriodView> {

    void hideProgress();
    void showMessage(String title, String message);
    void showProgress();
    void finishAfterDelay();
    void setDateText(Calendar selectedCalendar, String formattedDate, boolean isStartDate);
    void showTimePicker(Calendar selectedCalendar, Calendar initialCalendar, boolean isStart);
}
