/*
 * Holds seven on/off flags, one per weekday, that mark which days a schedule repeats on. getWday
 * and setConditionWday convert the flags to and from a comma-separated string such as "mon,fri".
 * getWeekDayText turns the same flags into a display label. isEveryDay, isWeekend, isWeekdays and
 * isOnce classify the current set of days.
 */
package com.ht.connected.home.mobile.common.ui.view.library.week_view.item;

import android.content.Context;

import com.ht.connected.home.mobile.R;

public class WeekData{

    private boolean isSun;
    private boolean isMon;
    private boolean isTue;
    private boolean isWed;
    private boolean isThu;
    private boolean isFri;
    private boolean isSat;

    public WeekData() {
    }

    /**
     * Passing true selects all seven days, so isEveryDay() returns true; passing false gives the
     * same state as the empty constructor.
     */
    public WeekData(boolean selected) {
        all(selected);
    }

    public void all(boolean selected) {
        this.isSun = selected;
        isMon = selected;
        isTue = selected;
        isWed = selected;
        isThu = selected;
        isFri = selected;
        isSat = selected;
    }

    /**
     * Days are always emitted in Sunday-to-Saturday order, whatever order they were set in. For
     * example, with Fri and Mon set the result is "mon,fri".
     */
    public String getWday() {
        String wday = "";
        if (isSun) {
            wday += "sun" + ",";
        }
        if (isMon) {
            wday += "mon" + ",";
        }
        if (isTue) {
            wday += "tue" + ",";
        }
        if (isWed) {
            wday += "wed" + ",";
        }
        if (isThu) {
            wday += "thu" + ",";
        }
        if (isFri) {
            wday += "fri" + ",";
        }
        if (isSat) {
            wday += "sat" + ",";
        }
        // With no day set, the result is null rather than an empty string; callers must handle
        // null.
        if (wday.isEmpty()) {
            return null;
        } else {
            // Drops the trailing comma left by the last appended day.
            return wday.substring(0, wday.length() - 1);
        }
    }

    /**
     * The named groups are checked first, so a full week reads as "everyday" rather than seven
     * names. Mixed sets are listed Sunday to Saturday with commas, for example Mon and Wed give
     * "<mon>,<wed>" in the localized strings.
     */
    public String getWeekDayText(Context context) {
        if (isEveryDay()) {
            return context.getString(R.string.automation_everyday);
        } else if (isWeekend()) {
            // Matches only when exactly Saturday and Sunday are set; adding any weekday falls
            // through to the list.
            return context.getString(R.string.automation_weekend);
        } else if (isWeekdays()) {
            return context.getString(R.string.automation_weekdays);
        } else {
            String text = "";
            if (isSun) text += context.getString(R.string.automation_sun) + ",";
            if (isMon) text += context.getString(R.string.automation_mon) + ",";
            if (isTue) text += context.getString(R.string.automation_tue) + ",";
            if (isWed) text += context.getString(R.string.automation_wed) + ",";
            if (isThu) text += context.getString(R.string.automation_thu) + ",";
            if (isFri) text += context.getString(R.string.automation_fri) + ",";
            if (isSat) text += context.getString(R.string.automation_sat) + ",";
            // No day selected maps to the "once" label, matching isOnce().
            if (text.isEmpty()) {
                return context.getString(R.string.automation_once);
            } else {
                return text.substring(0, text.length() - 1);
            }
        }
    }

    public void initData() {
        isSun = false;
        isMon = false;
        isTue = false;
        isWed = false;
        isThu = false;
        isFri = false;
        isSat = false;
    }

    public boolean isEveryDay() {
        return isSun && isMon && isTue && isWed && isThu && isFri && isSat;
    }

    public boolean isFri() {
        return isFri;
    }

    public boolean isMon() {
        return isMon;
    }

    /**
     * True exactly when getWday() would return null.
     */
    public boolean isOnce() {
        return !isSun && !isMon && !isTue && !isWed && !isThu && !isFri && !isSat;
    }

    public boolean isSat() {
        return isSat;
    }

    public boolean isSun() {
        return isSun;
    }

    public boolean isThu() {
        return isThu;
    }

    public boolean isTue() {
        return isTue;
    }

    public boolean isWed() {
        return isWed;
    }

    /**
     * Requires Monday through Friday set and both weekend days clear.
     */
    public boolean isWeekdays() {
        return !isSun && isMon && isTue && isWed && isThu && isFri && !isSat;
    }

    public boolean isWeekend() {
        return isSun && !isMon && !isTue && !isWed && !isThu && !isFri && isSat;
    }

    /**
     * Clears every flag first, so days missing from wday end up false, and null or empty input
     * leaves nothing selected.
     */
    public void setConditionWday(String wday) {
        initData();
        if (wday == null || wday.isEmpty()) {
            return;
        }
        // Tokens must match exactly and are case-sensitive. " mon" or "Mon" is ignored, and
        // repeated or unknown tokens do no harm. For example, "sat,sun" makes isWeekend() true.
        String[] wdays = wday.split(",");
        for (int i = 0; i < wdays.length; i++) {
            if ("sun".equals(wdays[i])) {
                isSun = true;
            } else if ("mon".equals(wdays[i])) {
                isMon = true;
            } else if ("tue".equals(wdays[i])) {
                isTue = true;
            } else if ("wed".equals(wdays[i])) {
                isWed = true;
            } else if ("thu".equals(wdays[i])) {
                isThu = true;
            } else if ("fri".equals(wdays[i])) {
                isFri = true;
            } else if ("sat".equals(wdays[i])) {
                isSat = true;
            }
        }
    }

    public void setFri(boolean fri) {
        isFri = fri;
    }

    public void setMon(boolean mon) {
        isMon = mon;
    }

    public void setSat(boolean sat) {
        isSat = sat;
    }

    public void setSun(boolean sun) {
        isSun = sun;
    }

    public void setThu(boolean thu) {
        isThu = thu;
    }

    public void setTue(boolean tue) {
        isTue = tue;
    }

    public void setWed(boolean wed) {
        isWed = wed;
    }

    /**
     * Copies all seven flags from another instance; the argument must be non-null or the first
     * getter call throws NullPointerException.
     */
    public void setWeekData(WeekData weekData) {
        this.isSun = weekData.isSun();
        this.isMon = weekData.isMon();
        this.isTue = weekData.isTue();
        this.isWed = weekData.isWed();
        this.isThu = weekData.isThu();
        this.isFri = weekData.isFri();
        this.isSat = weekData.isSat();
    }

    @Override public String toString() {
        return "WeekData{" +
                "isSun="
                + isSun +
                ", isMon="
                + isMon +
                ", isTue="
                + isTue +
                ", isWed="
                + isWed +
                ", isThu="
                + isThu +
                ", isFri="
                + isFri +
                ", isSat="
                + isSat +
                '}';
    }
}
