/*
 * Holds the views of an editable dialog form as final fields: cancel and confirm buttons, a text
 * input, left and right icons, a radio group, a root layout and a title. It also holds a nullable
 * CustomButtonDialog bound through setViewModel. A concrete subclass supplies the views in
 * constructor order, and ViewDataBinding receives the root view and local field count first.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.CustomButtonDialog;

public abstract class EditFormBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected CustomButtonDialog viewModel;

    @androidx.annotation.NonNull
    public final Button cancelButton;
    @androidx.annotation.NonNull
    public final Button confirmButton;
    @androidx.annotation.NonNull
    public final EditText inputText;
    @androidx.annotation.NonNull
    public final ImageView leftIcon;
    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final ImageView rightIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * Both icons are ImageViews and both buttons are Buttons, so order is enforced only by
     * position. The left icon is the fourth view argument and the right icon the fifth, ahead of
     * radioGroup, even though radioGroup is declared before rightIcon.
     */
    @SuppressWarnings("unchecked")
    protected EditFormBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.widget.EditText inputText
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.RadioGroup radioGroup
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    /**
     * Accepts null; the viewModel field starts null because the constructor does not set it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CustomButtonDialog viewModel);

}
