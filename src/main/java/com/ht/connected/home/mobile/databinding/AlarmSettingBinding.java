/*
 * Base data-binding class that exposes a check box, a container and a time label of one layout,
 * with an abstract setViewModel that a subclass implements to bind an AlarmSettingFragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingFragment;

public abstract class AlarmSettingBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView timeText;
    /**
     * Typed as the fragment itself rather than a separate model object, and never assigned in this
     * class.
     */
    protected AlarmSettingFragment viewModel;

    /**
     * The first three arguments pass straight to ViewDataBinding, and the view references are kept
     * for the binding's lifetime.
     */
    protected AlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout container, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.timeText = timeText;
    }

    public abstract void setViewModel(AlarmSettingFragment viewModel);
}
