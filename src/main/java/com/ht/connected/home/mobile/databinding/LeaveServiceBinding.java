/*
 * Abstract binding for the leave-service screen that stores a compat check box, a linear layout
 * and three text views. It keeps the LeaveServiceFragment in a protected field for the layout's
 * bindings.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceFragment;

public abstract class LeaveServiceBinding extends ViewDataBinding {
    /**
     * AppCompatCheckBox is the AndroidX variant, so its styling follows the compat library rather
     * than the platform default.
     */
    public final AppCompatCheckBox appCompatCheckBox;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    protected LeaveServiceFragment leaveService;

    protected LeaveServiceBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox appCompatCheckBox, LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatCheckBox = appCompatCheckBox;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Abstract; the fragment field starts null by Java default until a concrete subclass handles
     * this call.
     */
    public abstract void setLeaveService(LeaveServiceFragment leaveService);
}
