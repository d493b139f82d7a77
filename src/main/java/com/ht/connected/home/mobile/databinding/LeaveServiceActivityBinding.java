/*
 * Abstract binding for a screen shell made of a back button, a content frame and a title text
 * view. Its bound variable is a LeaveServiceActivity. The three views are fixed at construction,
 * and the activity is supplied afterwards through setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceActivity;

public abstract class LeaveServiceActivityBinding extends ViewDataBinding {

    /**
     * Protected and null until a subclass's setActivity stores the activity. No getter is declared
     * here.
     */
    protected LeaveServiceActivity activity;
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;

    /**
     * Runs the ViewDataBinding super call first, then stores the three views, which stay fixed for
     * the binding's lifetime.
     */
    protected LeaveServiceActivityBinding(Object bindingComponent, View root, int localFieldCount,
        ImageButton backButton, FrameLayout contentFrame, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    /**
     * Abstract, so how the activity is stored is left to the concrete binding.
     */
    public abstract void setActivity(LeaveServiceActivity activity);
}
