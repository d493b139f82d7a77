/*
 * Abstract binding type for the reset screen, holding the back button, content frame and title
 * views that a generated subclass passes in, plus a protected ResetActivity that the subclass's
 * setActivity stores and later reads when wiring clicks.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.reset.ResetActivity;

/**
 * Binding base for the reset screen: back button, content frame and title. All are final and set
 * only by the constructor.
 */
public abstract class ActResetBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    /**
     * Stays null until setActivity is called, and the subclass reads it when it binds the back
     * button's listener.
     */
    protected ResetActivity activity;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views come from the
     * subclass's bindings array.
     */
    protected ActResetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, FrameLayout contentFrame, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    /**
     * Implemented by subclasses. The activity field is protected so they can keep it.
     */
    public abstract void setActivity(ResetActivity activity);

}
