/*
 * Abstract binding that keeps two text views and a protected SendPasswordEmailFragment, which a
 * concrete subclass receives through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailFragment;

public abstract class SendPasswordEmailBinding extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView2;

    /**
     * Starts null by Java default.
     */
    protected SendPasswordEmailFragment presenter;

    protected SendPasswordEmailBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setPresenter(SendPasswordEmailFragment presenter);
}
