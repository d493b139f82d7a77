/*
 * Declares the abstract binding for the SecurityPasswordActivity layout, which has a back button,
 * a content frame and a title, with a slot for the activity. The constructor stores the views in
 * final fields, and a subclass implements setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordActivity;

public abstract class SecurityPasswordBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentLayout;
    public final TextView titleView;
    // variables
    protected SecurityPasswordActivity mActivity;

    protected SecurityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout contentLayout
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public abstract void setActivity(SecurityPasswordActivity Activity);
}
