/*
 * Plain holder for a password and the start and end calendars of a period, carried through a
 * Parcel by PeriodItem$$Parcelable; PeriodStateSubscriber formats its calendars as dates. All
 * three fields stay null until their setters run.
 */
package com.ht.connected.home.mobile.presentation.period.item;

import java.util.Calendar;

public class PeriodItem {

    private String password;

    private Calendar startCalendar;

    private Calendar endCalendar;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }
}
