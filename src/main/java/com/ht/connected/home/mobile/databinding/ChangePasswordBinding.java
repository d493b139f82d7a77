/*
 * Base data-binding class that exposes a back button, a content frame and a title of one layout,
 * and declares setActivity so a subclass can bind a ChangePasswordActivity into it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordActivity;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    /**
     * This class never assigns it, so it is null unless code outside this class writes it.
     */
    protected ChangePasswordActivity activity;

    /**
     * Framework arguments go unchanged to ViewDataBinding, and the final view fields are fixed
     * from here on.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, FrameLayout contentFrame, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    public abstract void setActivity(ChangePasswordActivity activity);
}
