/*
 * A seven-toggle day-of-week picker that mirrors toggle states into a WeekData and reports changes
 * to a listener. Every toggle change goes through onCheckedChanged. That method sets the matching
 * day, may call onOnceSelected, runs selectDay, rebuilds the repeat label from the day pattern,
 * and then passes the whole WeekData on. setWeekData loads values into the held WeekData and
 * rechecks the toggles, and every toggle that actually changes runs that same path. getWeekData
 * returns the held object itself, so callers see later edits.
 */
package com.ht.connected.home.mobile.common.ui.view.library.week_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.week_view.item.WeekData;

public class WeekView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {


    private ToggleButton sunToggle, monToggle, tueToggle, wedToggle, thuToggle, friToggle, satToggle;
    private TextView repeatText;
    private OnWeekViewListener listener;
    /**
     * One WeekData instance lives for the whole view. setWeekData loads values into it rather than
     * replacing the field, so references obtained earlier from getWeekData stay current.
     */
    private WeekData weekData = new WeekData();
    /**
     * Set only through setOnceMode. When true, selectDay does nothing, and the label may read
     * "once" instead of staying empty.
     */
    private boolean onceMode;

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called after onCheckedChanged has already stored the toggle's new state. When once mode is
     * off and weekData.isOnce() is true, the day is forced back on and its toggle checked. If that
     * toggle had just been unchecked, setChecked(true) fires onCheckedChanged again with true.
     */
    private void selectDay(int id) {
        switch (id) {
            case R.id.tb_sun:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setSun(true);
                    sunToggle.setChecked(true);
                }
                break;
            case R.id.tb_mon:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setMon(true);
                    monToggle.setChecked(true);
                }
                break;
            case R.id.tb_tue:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setTue(true);
                    tueToggle.setChecked(true);
                }
                break;
            case R.id.tb_wed:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setWed(true);
                    wedToggle.setChecked(true);
                }
                break;
            case R.id.tb_thu:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setThu(true);
                    thuToggle.setChecked(true);
                }
                break;
            case R.id.tb_fri:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setFri(true);
                    friToggle.setChecked(true);
                }
                break;
            case R.id.tb_sat:
                if (onceMode) return;
                if (weekData.isOnce()) {
                    weekData.setSat(true);
                    satToggle.setChecked(true);
                }
                break;
        }
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching and then added, so the layout becomes one child of this
        // LinearLayout. The findViewById calls below search inside it.
        addView(inflater.inflate(R.layout.view_week, this, false));
        repeatText = findViewById(R.id.tv_repeat_week);
        sunToggle = findViewById(R.id.tb_sun);
        monToggle = findViewById(R.id.tb_mon);
        tueToggle = findViewById(R.id.tb_tue);
        wedToggle = findViewById(R.id.tb_wed);
        thuToggle = findViewById(R.id.tb_thu);
        friToggle = findViewById(R.id.tb_fri);
        satToggle = findViewById(R.id.tb_sat);
        // Both the on and off labels are the first character of the localized day name, so a
        // toggle shows the same letter in either state. substring(0, 1) throws if the string
        // resource is empty.
        sunToggle.setTextOff(getContext().getString(R.string.automation_sun).substring(0, 1));
        sunToggle.setTextOn(getContext().getString(R.string.automation_sun).substring(0, 1));
        monToggle.setTextOff(getContext().getString(R.string.automation_mon).substring(0, 1));
        monToggle.setTextOn(getContext().getString(R.string.automation_mon).substring(0, 1));
        tueToggle.setTextOff(getContext().getString(R.string.automation_tue).substring(0, 1));
        tueToggle.setTextOn(getContext().getString(R.string.automation_tue).substring(0, 1));
        wedToggle.setTextOff(getContext().getString(R.string.automation_wed).substring(0, 1));
        wedToggle.setTextOn(getContext().getString(R.string.automation_wed).substring(0, 1));
        thuToggle.setTextOff(getContext().getString(R.string.automation_thu).substring(0, 1));
        thuToggle.setTextOn(getContext().getString(R.string.automation_thu).substring(0, 1));
        friToggle.setTextOff(getContext().getString(R.string.automation_fri).substring(0, 1));
        friToggle.setTextOn(getContext().getString(R.string.automation_fri).substring(0, 1));
        satToggle.setTextOff(getContext().getString(R.string.automation_sat).substring(0, 1));
        satToggle.setTextOn(getContext().getString(R.string.automation_sat).substring(0, 1));
        // Listeners are attached only after the labels are set. From here on, every setChecked
        // call that changes a state, including those in refreshToggles and selectDay, runs
        // onCheckedChanged.
        sunToggle.setOnCheckedChangeListener(this);
        monToggle.setOnCheckedChangeListener(this);
        tueToggle.setOnCheckedChangeListener(this);
        wedToggle.setOnCheckedChangeListener(this);
        thuToggle.setOnCheckedChangeListener(this);
        friToggle.setOnCheckedChangeListener(this);
        satToggle.setOnCheckedChangeListener(this);
    }

    /**
     * setChecked notifies only when a toggle's state actually changes. So each differing toggle
     * runs onCheckedChanged, and the listener gets one onWeekDataChanged per changed day rather
     * than a single call.
     */
    private void refreshToggles() {
        sunToggle.setChecked(weekData.isSun());
        monToggle.setChecked(weekData.isMon());
        tueToggle.setChecked(weekData.isTue());
        wedToggle.setChecked(weekData.isWed());
        thuToggle.setChecked(weekData.isThu());
        friToggle.setChecked(weekData.isFri());
        satToggle.setChecked(weekData.isSat());
    }

    public WeekData getWeekData() {
        return weekData;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Logger.d("isChecked : " + isChecked);
        switch (compoundButton.getId()) {
            case R.id.tb_sun:
                weekData.setSun(isChecked);
                break;
            case R.id.tb_mon:
                weekData.setMon(isChecked);
                break;
            case R.id.tb_tue:
                weekData.setTue(isChecked);
                break;
            case R.id.tb_wed:
                weekData.setWed(isChecked);
                break;
            case R.id.tb_thu:
                weekData.setThu(isChecked);
                break;
            case R.id.tb_fri:
                weekData.setFri(isChecked);
                break;
            case R.id.tb_sat:
                weekData.setSat(isChecked);
                break;
        }
        // onOnceSelected fires on every change while isOnce is true, before selectDay and before
        // onWeekDataChanged.
        if (weekData.isOnce() && listener != null) listener.onOnceSelected();
        selectDay(compoundButton.getId());
        Logger.d("isChecked toString : " + weekData.toString());
        // The label is chosen in priority order: every day, then weekend, then weekdays, then
        // "once" only in once mode, and otherwise empty. When several checks would match, the
        // first one wins.
        repeatText.setText(weekData.isEveryDay() ? getContext().getString(R.string.automation_everyday) :
                (weekData.isWeekend() ? getContext().getString(R.string.automation_weekend) :
                        (weekData.isWeekdays() ? getContext().getString(R.string.automation_weekdays) :
                                (onceMode && weekData.isOnce() ? getContext().getString(R.string.automation_once) : ""))));
        // The listener receives the held instance, not a copy.
        if (listener != null) listener.onWeekDataChanged(weekData);
    }

    public void setOnWeekViewListener(OnWeekViewListener listener) {
        this.listener = listener;
    }

    public void setOnceMode(boolean onceMode) {
        this.onceMode = onceMode;
    }

    /**
     * Hands the argument to the held instance's setWeekData instead of keeping it. The toggles are
     * then refreshed, which also updates the label and notifies the listener for each day that
     * changes.
     */
    public void setWeekData(WeekData weekData) {
        this.weekData.setWeekData(weekData);
        refreshToggles();
    }

    public interface OnWeekViewListener {
        void onWeekDataChanged(WeekData weekData);

        void onOnceSelected();
    }
}
