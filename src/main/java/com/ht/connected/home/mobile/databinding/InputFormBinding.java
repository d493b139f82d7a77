/*
 * Abstract binding holder for a form layout that keeps the cancel and confirm buttons, the text
 * input and five text views. It declares setViewModel so that subclasses can attach the
 * KeyInputDialog the layout binds against.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.KeyInputDialog;

public abstract class InputFormBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText inputText;
    public final TextView labelView;
    public final TextView countdownText;
    public final TextView buttonLabel;
    public final TextView messageView;
    public final TextView titleView;
    /**
     * Although named dialog, this variable is set through setViewModel.
     */
    protected KeyInputDialog dialog;

    /**
     * The constructor takes countdownText before labelView, unlike the field order, so subclasses
     * must pass arguments by this signature.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, EditText inputText, TextView countdownText, TextView labelView, TextView buttonLabel, TextView messageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
        this.countdownText = countdownText;
        this.labelView = labelView;
        this.buttonLabel = buttonLabel;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(KeyInputDialog keyInputDialog);
}
