/*
 * Holds fixed references to three views of one layout (an ImageButton, a FrameLayout and a
 * TextView) plus a protected activity variable. The views are assigned once in the constructor and
 * never change, and a concrete subclass must implement setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailActivity;

public abstract class AutomationDeviceIfDetailBinding extends ViewDataBinding {
    public final ImageButton button;
    public final FrameLayout frameLayout;
    public final TextView textView;
    // variables
    protected AutomationDeviceIfDetailActivity mPresenter;

    protected AutomationDeviceIfDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton button
        , FrameLayout frameLayout
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    /**
     * Abstract, so a subclass decides how the activity is stored and whether setting it schedules
     * a rebind.
     */
    public abstract void setActivity(AutomationDeviceIfDetailActivity Activity);
}
