/*
 * Binds a value-picker dialog form's cancel and confirm buttons, picker container, title text and
 * ValuePickerView to final fields. It also keeps the ValuePickerDialog bound to the layout in a
 * nullable field set through setViewModel. A concrete subclass supplies the five views
 * positionally, and each is stored once after ViewDataBinding takes the root view and local field
 * count.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView;
import com.ht.connected.home.mobile.dialog.ValuePickerDialog;

public abstract class ValuePickerFormBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected ValuePickerDialog viewModel;

    @androidx.annotation.NonNull
    public final Button cancelButton;
    @androidx.annotation.NonNull
    public final Button confirmButton;
    @androidx.annotation.NonNull
    public final RelativeLayout pickerLayout;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final ValuePickerView valuePicker;

    /**
     * cancelButton is the first view argument and confirmButton the second. Both are Buttons, so
     * reversing them still compiles but makes each field refer to the other button.
     */
    @SuppressWarnings("unchecked")
    protected ValuePickerFormBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.widget.RelativeLayout pickerLayout
        , android.widget.TextView titleView
        , com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView valuePicker
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.pickerLayout = pickerLayout;
        this.titleView = titleView;
        this.valuePicker = valuePicker;
    }
    /**
     * Accepts null, and the viewModel field stays null until this is called, since the constructor
     * does not assign it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ValuePickerDialog viewModel);

}
