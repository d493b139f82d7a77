/*
 * Declares the base binding for the email authentication layout. Subclasses pass the close button,
 * container and title into the constructor, which keeps them in final public fields, and they
 * implement setActivity to store the activity and schedule a rebind.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.email_auth.EmailAuthActivity;

/**
 * Holds a close button, a container and a title, plus the activity variable. setActivity is left
 * to a subclass, and every view field is final and set once here.
 */
public abstract class ActEmailAuthBinding extends ViewDataBinding {

    // region variable
    protected EmailAuthActivity activity;
    // endregion

    // region view
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final TextView titleText;
    // endregion

    protected ActEmailAuthBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageButton closeButton,
            @NonNull FrameLayout container,
            @NonNull TextView titleText
    ) {
        // Views are stored in the order they are passed, so callers must keep the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned only after super returns, so ActEmailAuthBindingImpl can read
        // closeButton once this constructor has completed.
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
    }

    // region variable setter
    public abstract void setActivity(@Nullable EmailAuthActivity activity);
    // endregion
}
