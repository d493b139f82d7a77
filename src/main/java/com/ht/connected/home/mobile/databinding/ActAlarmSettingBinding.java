/*
 * Keeps the alarm setting screen's back button, layout and title view as final public fields,
 * fixed by the subclass constructor, and passes the binding component, root view and local field
 * count up to ViewDataBinding.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a back button, a layout and a title view. The activity variable is typed
 * AlarmSettingActivity and is stored by the subclass through setActivity.
 */
abstract public class ActAlarmSettingBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton backButton;
    public final android.widget.FrameLayout layout;
    public final android.widget.TextView titleView;
    // variables
    protected com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingActivity activity;

    /**
     * The argument order must match the subclass call, or fields receive the wrong view.
     */
    protected ActAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout layout
        , android.widget.TextView titleView
    ) {
        // Java requires the superclass call first, so the view fields are assigned only after
        // ViewDataBinding is set up.
        super(_bindingComponent, _root, _localFieldCount );
        this.backButton = backButton;
        this.layout = layout;
        this.titleView = titleView;
    }

    public abstract void setActivity(com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingActivity Activity);

}
