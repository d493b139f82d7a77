/*
 * Turns epoch-millisecond times into display text and compares them by calendar day, both using
 * the device's default locale and time zone.
 */
package com.ht.connected.home.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for times given in epoch milliseconds.
 */
public class DateUtils {

    /** The time in the screens' display form, e.g. "2024.05.01 PM 03:20". */
    public static String formatDate(long timeMillis) {
        // A new formatter is built on every call, so no formatter is shared between threads; "aa"
        // gives the locale's AM/PM marker and "hh" a 12-hour clock.
        return new SimpleDateFormat("yyyy.MM.dd aa hh:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** True when both times fall on the same calendar day in the device's time zone. */
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);
        // The year is compared as well because day-of-year numbers repeat each year; 23:59 and
        // 00:01 the next morning differ in day-of-year and give false.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
