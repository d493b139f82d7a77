/*
 * Exposes the views of a dialog that combines a radio-option list with a text input. These are the
 * confirm and cancel buttons, an input field with a clear icon, a RecyclerView, the radio and
 * input layouts, a range hint with its text, a title and a message. The RadioInputDialog bound to
 * the layout sits in viewModel and is set through the abstract setViewModel. A subclass passes all
 * eleven views, each annotated non-null, through the constructor.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.dialog.RadioInputDialog;

public abstract class ListEditBinding extends ViewDataBinding {

    // region variable
    protected RadioInputDialog viewModel;
    // endregion

    // region view
    public final Button confirmButton;
    public final Button cancelButton;
    public final EditText inputText;
    public final ImageView clearIcon;
    public final LinearLayout radioOption;
    public final RelativeLayout inputLayout;
    /**
     * rangeHint is a RelativeLayout and rangeText a separate TextView, so visibility and text are
     * set on different fields.
     */
    public final RelativeLayout rangeHint;
    public final RecyclerView recyclerView;
    public final TextView rangeText;
    public final TextView titleView;
    public final TextView messageText;
    // endregion

    protected ListEditBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull EditText inputText,
            @NonNull ImageView clearIcon,
            @NonNull LinearLayout radioOption,
            @NonNull RelativeLayout inputLayout,
            @NonNull RelativeLayout rangeHint,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView rangeText,
            @NonNull TextView titleView,
            @NonNull TextView messageText
    ) {
        // Arguments are matched by position. Three TextViews, two RelativeLayouts and two Buttons
        // share types, so a swapped order still compiles but wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputText = inputText;
        this.clearIcon = clearIcon;
        this.radioOption = radioOption;
        this.inputLayout = inputLayout;
        this.rangeHint = rangeHint;
        this.recyclerView = recyclerView;
        this.rangeText = rangeText;
        this.titleView = titleView;
        this.messageText = messageText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable RadioInputDialog viewModel);
    // endregion
}
