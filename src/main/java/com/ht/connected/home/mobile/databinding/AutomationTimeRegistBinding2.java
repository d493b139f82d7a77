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
public abstract class AutomationTimeRegistBinding2 extends ViewDataBinding {

    public final CheckBox repeatCheckBox;
    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public final LinearLayout dayLayout;
    public final LinearLayout weekLayout;
    public final LinearLayout periodLayout;
    public final LinearLayout typeLayout;
    public final TimePickerView timePicker;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView dayText;
    public final TextView weekText;
    public final TextView periodText;
    public final TextView typeText;
    public final TextView valueText;
    public final WeekView weekView;
    /**
     * Declared among the views but not set by the constructor. Only setPresenter supplies it.
     */
    protected AutomationTimeRegistFragment presenter;
    public final WeekView repeatWeekView;

    protected AutomationTimeRegistBinding2(Object bindingComponent, View root, int localFieldCount,
        CheckBox repeatCheckBox, LinearLayout startLayout, LinearLayout endLayout,
        LinearLayout dayLayout, LinearLayout weekLayout, LinearLayout periodLayout,
        LinearLayout typeLayout, TimePickerView timePicker, TextView startTimeText, TextView endTimeText,
        TextView dayText, TextView weekText, TextView periodText, TextView typeText,
        TextView repeatText, WeekView repeatWeekView, WeekView repeatWeekView2) {
        super(bindingComponent, root, localFieldCount);
        this.repeatCheckBox = repeatCheckBox;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.dayLayout = dayLayout;
        this.weekLayout = weekLayout;
        this.periodLayout = periodLayout;
        this.typeLayout = typeLayout;
        this.timePicker = timePicker;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.dayText = dayText;
        this.weekText = weekText;
        this.periodText = periodText;
        this.typeText = typeText;
        // The repeatText argument is stored as valueText, so callers must pass that view in this
        // slot.
        this.valueText = repeatText;
        // The names shift here: repeatWeekView becomes weekView and repeatWeekView2 becomes
        // repeatWeekView. Keep this order when adding views.
        this.weekView = repeatWeekView;
        this.repeatWeekView = repeatWeekView2;
    }

    public abstract void setPresenter(AutomationTimeRegistFragment presenter);
}
