/*
 * Declares the view fields shared by every variant of the automation time form and fixes the
 * constructor through which a concrete binding hands over views it has already located. A subclass
 * finds the views first, then calls this constructor, which passes the root and observed-field
 * count up to ViewDataBinding and stores each view in a final field, so those references never
 * change after construction. The fragment reference is kept apart from the views and arrives later
 * through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.week_view.WeekView;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.TimePickerView;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistFragment;

/**
 * Base binding for the automation time form. It holds a time picker, a repeat check box, two week
 * views, and paired layouts and texts for start, end, day, week, period and type.
 */
public abstract class FragAutomationTimeRegistBinding extends ViewDataBinding {

    public final CheckBox cbOnlyOncePerADay;
    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public final LinearLayout layoutSpecificTime;
    public final LinearLayout weekLayout;
    public final LinearLayout layoutPeriodOfTime;
    public final LinearLayout typeLayout;
    public final TimePickerView specificTimePicker;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvSummary;
    public final TextView tvSave;
    public final TextView tvCancel;
    public final TextView tvTimeMode;
    public final TextView tvOnlyOncePerADay;
    public final WeekView weekViewPeriodOfTime;
    /**
     * Declared among the views but not set by the constructor. Only setPresenter supplies it.
     */
    protected AutomationTimeRegistFragment presenter;
    public final WeekView weekViewSpecificTime;

    /**
     * Subclasses must pass the views in exactly this parameter order. Many neighbours share a type
     * (seven TextViews, six LinearLayouts, two WeekViews), so a swap still compiles but points a
     * field at the wrong view.
     */
    protected FragAutomationTimeRegistBinding(Object bindingComponent, View root, int localFieldCount,
        CheckBox cbOnlyOncePerADay, LinearLayout startLayout, LinearLayout endLayout,
        LinearLayout layoutSpecificTime, LinearLayout weekLayout, LinearLayout layoutPeriodOfTime,
        LinearLayout typeLayout, TimePickerView specificTimePicker, TextView tvStartTime, TextView tvEndTime,
        TextView tvSummary, TextView tvSave, TextView tvCancel, TextView tvTimeMode,
        TextView tvOnlyOncePerADay, WeekView weekViewPeriodOfTime, WeekView weekViewSpecificTime) {
        // Java requires the superclass call to come first, so every field below is assigned only
        // after ViewDataBinding's constructor has returned.
        super(bindingComponent, root, localFieldCount);
        this.cbOnlyOncePerADay = cbOnlyOncePerADay;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.layoutSpecificTime = layoutSpecificTime;
        this.weekLayout = weekLayout;
        this.layoutPeriodOfTime = layoutPeriodOfTime;
        this.typeLayout = typeLayout;
        this.specificTimePicker = specificTimePicker;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvSummary = tvSummary;
        this.tvSave = tvSave;
        this.tvCancel = tvCancel;
        this.tvTimeMode = tvTimeMode;
        this.tvOnlyOncePerADay = tvOnlyOncePerADay;
        this.weekViewPeriodOfTime = weekViewPeriodOfTime;
        this.weekViewSpecificTime = weekViewSpecificTime;
    }

    /**
     * Abstract so each concrete binding decides how the fragment is stored and whether a rebind
     * follows. Nothing in this class reads presenter.
     */
    public abstract void setPresenter(AutomationTimeRegistFragment presenter);
}
