/*
 * Keeps a frame layout, a close button and an AppCompatSpinner as final fields. The LoginActivity
 * is held in a protected field that only the abstract setActivity changes.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class LoginBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout layout;
    public final android.widget.ImageButton closeButton;
    /**
     * AppCompatSpinner extends the platform Spinner, so callers may treat it as a Spinner. This
     * class never sets its adapter, so it has no items until one is attached.
     */
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    // variables
    protected com.ht.connected.home.mobile.presentation.login.LoginActivity activity;

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layout
        , android.widget.ImageButton closeButton
        , androidx.appcompat.widget.AppCompatSpinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.layout = layout;
        this.closeButton = closeButton;
        this.spinner = spinner;
    }

    public abstract void setActivity(com.ht.connected.home.mobile.presentation.login.LoginActivity Activity);

}
