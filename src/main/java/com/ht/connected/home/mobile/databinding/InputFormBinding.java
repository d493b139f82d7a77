package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.KeyInputDialog;

/**
 * Base binding for the key input dialog form. It exposes the buttons, the input field and the text
 * views, and takes the dialog as its variable.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText inputText;
    public final TextView messageText;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView hintText;
    public final TextView noteText;
    protected KeyInputDialog dialog;

    /**
     * Parameter order differs from field order: titleText comes before messageText. Callers must
     * follow the parameters.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, EditText inputText, TextView titleText, TextView messageText, TextView detailText, TextView hintText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.noteText = noteText;
    }

    public abstract void setDialog(KeyInputDialog keyInputDialog);
}
