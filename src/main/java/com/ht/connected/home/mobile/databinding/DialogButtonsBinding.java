/*
 * Abstract binding that exposes a dialog's negative and positive buttons, its title and message
 * text views and a divider view as public final fields. It declares no variables or setters, so it
 * only gives typed access to the views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView messageText;
    public final TextView titleText;
    public final View divider;


    /**
     * The super call must run first. The five views are then stored and never reassigned, and no
     * check is made for null arguments.
     */
    protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount,
        Button negativeButton, Button positiveButton, TextView messageText, TextView titleText,
        View divider) {
        super(bindingComponent, root, localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.divider = divider;
    }
}
