/*
 * Declares typed view fields and an activity slot for a screen with a back button, content frame,
 * title text and a plain confirm view. Wiring the activity is left to a subclass. The subclass
 * maps the inflated layout, passes the four views into this constructor and implements
 * setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_invite.HomeInviteActivity;

/**
 * Base for the home invite screen binding. View references are final and fixed at construction.
 * The activity arrives later through setActivity.
 */
public abstract class ActHomeInviteBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final View confirmView;
    protected HomeInviteActivity activity;

    /**
     * Each view lands in a field only by its position, so the subclass must pass them in exactly
     * this order.
     */
    protected ActHomeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, FrameLayout contentFrame, TextView titleText, View confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.confirmView = confirmView;
    }

    /**
     * HomeInviteBindingImpl stores the activity and marks it dirty, so the back and confirm click
     * listeners are rebound on the next pass.
     */
    public abstract void setActivity(HomeInviteActivity activity);

}
