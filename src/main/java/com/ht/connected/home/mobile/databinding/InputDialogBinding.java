/*
 * Holds final references to an input dialog's confirm and cancel buttons, text field, clear icon,
 * message view and title view, plus the InputDialog object the layout binds to. A subclass passes
 * the six views in through the protected constructor and implements setViewModel, which takes a
 * nullable dialog.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.InputDialog;

public abstract class InputDialogBinding extends ViewDataBinding {

    // region variable
    protected InputDialog viewModel;
    // endregion

    // region view
    public final Button confirmButton;
    public final Button cancelButton;
    public final EditText inputText;
    public final ImageView clearIcon;
    public final TextView messageView;
    public final TextView titleView;
    // endregion

    protected InputDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull EditText inputText,
            @NonNull ImageView clearIcon,
            @NonNull TextView messageView,
            @NonNull TextView titleView
    ) {
        // Java requires the base constructor to run first; the six view arguments are annotated
        // non-null and are stored once, with no change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable InputDialog viewModel);
    // endregion
}
