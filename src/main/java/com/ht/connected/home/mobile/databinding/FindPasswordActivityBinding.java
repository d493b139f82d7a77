/*
 * Abstract binding holder that stores a back button, content frame and title view for an activity
 * layout, with one abstract setter through which subclasses receive the FindPasswordActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.find_password.FindPasswordActivity;

public abstract class FindPasswordActivityBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleView;
    /**
     * Not assigned in this class; setActivity implementations supply it.
     */
    protected FindPasswordActivity activity;

    protected FindPasswordActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, FrameLayout contentFrame, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
    }

    public abstract void setActivity(FindPasswordActivity findPasswordActivity);
}
