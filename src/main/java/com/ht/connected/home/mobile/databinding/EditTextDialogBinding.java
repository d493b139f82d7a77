/*
 * Gives a dialog layout typed access to its confirm and cancel buttons, its input field, its clear
 * icon and three text views. It also carries the VerifyCodeInputDialog that the layout binds to as
 * its view model. A concrete subclass passes the seven views into the protected constructor in a
 * fixed order and implements setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

public abstract class EditTextDialogBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.Button confirmButton;
    @androidx.annotation.NonNull
    public final android.widget.Button cancelButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText inputText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clearIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    /**
     * Typed as the dialog class itself rather than a separate model. Nothing in this class assigns
     * it, so it starts null.
     */
    protected com.ht.connected.home.mobile.dialog.VerifyCodeInputDialog viewModel;

    protected EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button cancelButton
        , android.widget.EditText inputText
        , android.widget.ImageView clearIcon
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }
    /**
     * Abstract, so the concrete subclass decides how the value is stored and when the layout
     * rebinds. Null is accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.ht.connected.home.mobile.dialog.VerifyCodeInputDialog ViewModel);
}
