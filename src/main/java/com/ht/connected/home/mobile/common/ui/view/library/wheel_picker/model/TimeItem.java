/*
 * Holds a time of day as a 12-hour clock reading: an am flag, an hour from 1 to 12 and a minute,
 * starting at 12:00 am. Values come in from the constructors, setAll, copyFrom, a Calendar or a
 * parsed string. They go out as a locale-dependent display string or as a four-digit 24-hour
 * string, and comparisons read the same three fields.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.Calendar;
import java.util.Locale;

public class TimeItem {
    private boolean am = true;
    private int hour = 12;
    private int minute = 0;

    public TimeItem() {

    }

    public TimeItem(boolean am, int hour, int minute) {
        this.am = am;
        this.hour = hour;
        this.minute = minute;
    }

    public TimeItem(Calendar cal) {
        setFromCalendar(cal);
    }

    /**
     * Works on a copy, so the caller's Calendar is unchanged; adding to HOUR_OF_DAY rolls over the
     * day, so 11:30 pm plus 2 gives 1:30 am.
     */
    public TimeItem(Calendar cal, int after) {
        Calendar mCal = Calendar.getInstance();
        mCal.setTimeInMillis(cal.getTimeInMillis());
        mCal.add(Calendar.HOUR_OF_DAY, after);

        setFromCalendar(mCal);
    }

    public boolean isAm() {
        return am;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * Within the same half of the day, the larger hour wins with 12 counted as 0, and equal hours
     * fall back to minutes. Across halves, a pm time is after an am time, and an am time is never
     * after a pm one.
     */
    public boolean isAfter(TimeItem time) {
        if (am == time.isAm()) {
            if (hour % 12 > time.getHour() % 12) {
                return true;
            } else if (hour == time.getHour()) {
                return minute > time.getMinute();
            }
        } else {
            if (!am && time.isAm()) {
                return true;
            }
        }

        return false;
    }

    public boolean isSameTime(TimeItem time) {
        return am == time.isAm() && hour == time.getHour() && minute == time.getMinute();
    }

    public String format(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;

        // Korean and Japanese put the am/pm marker before the time, and any other language puts it
        // after. The minute is padded to two digits but the hour is not, so English shows 9:05 am.
        if (locale.getLanguage().equals("ko") || locale.getLanguage().equals("ja")) {
            return formatLocalized(context);
        } else {
            return formatEnglish(context);
        }
    }

    private String formatEnglish(Context context) {
        if (minute < 10) {
            return hour + ":0" +
                    minute + " " +
                    (am ? context.getString(R.string.automation_am) : context.getString(R.string.automation_pm)).toLowerCase();
        } else {
            return hour + ":" +
                    minute + " " +
                    (am ? context.getString(R.string.automation_am) : context.getString(R.string.automation_pm)).toLowerCase();
        }
    }

    private String formatLocalized(Context context) {
        if (minute < 10) {
            return (am ? context.getString(R.string.automation_am) : context.getString(R.string.automation_pm)).toLowerCase() + " " +
                    hour + ":0" +
                    minute;
        } else {
            return (am ? context.getString(R.string.automation_am) : context.getString(R.string.automation_pm)).toLowerCase() + " " +
                    hour + ":" +
                    minute;
        }
    }

    /**
     * HHmm without separator, e.g. 0000, 1300
     */
    public String toTwentyFourHourString() {
        // Maps 12 am to 0 and 1 to 11 pm to 13 to 23, leaving 12 pm at 12; so pm 1:05 gives 1305
        // and am 12:00 gives 0000.
        int th = hour;
        if (!am && hour != 12) {
            th += 12;
        } else if (am && hour == 12) {
            th = 0;
        }
        String hText = th < 10 ? "0" + th : String.valueOf(th);
        String mText = minute < 10 ? "0" + minute : String.valueOf(minute);
        return hText + mText;
    }

    public void parse(String time) {
        Calendar cal = CommonUtils.parseTime(time);
        // A string that parseTime cannot read leaves all three fields as they were.
        if (cal != null) {
            setFromCalendar(cal);
        }
    }

    public void copyFrom(TimeItem time) {
        am = time.isAm();
        hour = time.getHour();
        minute = time.getMinute();
    }

    public void setFromCalendar(Calendar cal) {
        am = cal.get(Calendar.AM_PM) == 0;
        // Calendar.HOUR runs from 0 to 11 and AM_PM is 0 for am, so midnight and noon read as 0
        // and are stored as 12.
        if (cal.get(Calendar.HOUR) == 0) {
            hour = 12;
        } else {
            hour = cal.get(Calendar.HOUR);
        }
        minute = cal.get(Calendar.MINUTE);
    }

    public void setAll(boolean am, int hour, int minute) {
        this.am = am;
        this.hour = hour;
        this.minute = minute;
    }
}
