/*
 * Declares the abstract binding for the DeviceAddActivity layout. It keeps final references to a
 * back button, a content frame, a tab row, the toolbar, a title and a divider, plus an activity
 * slot. A concrete subclass supplies the views through the constructor and implements setActivity
 * so bound expressions can reach the activity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_add.DeviceAddActivity;

public abstract class DeviceAddBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentLayout;
    public final LinearLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final View divider;
    // variables
    protected DeviceAddActivity mActivity;

    protected DeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout contentLayout
        , LinearLayout tabLayout
        , Toolbar toolbar
        , TextView titleView
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.divider = divider;
    }
    public abstract void setActivity(DeviceAddActivity Activity);
}
