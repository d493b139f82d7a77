/*
 * Abstract data-binding holder for a layout with one image button, one frame layout and one text
 * view. It also has a protected slot for the AutomationDeviceListActivity. The constructor stores
 * the three views once, and a concrete subclass provides setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListActivity;

public abstract class AutomationDeviceListBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final FrameLayout frameLayout;
    public final TextView textView;

    protected AutomationDeviceListActivity activity;

    protected AutomationDeviceListBinding(Object bindingComponent, View root, int localFieldCount, ImageButton imageButton, FrameLayout frameLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    /**
     * Declared abstract, so each concrete binding supplies its own handling of the activity it
     * receives.
     */
    public abstract void setActivity(AutomationDeviceListActivity activity);
}
