/*
 * Base data-binding class that exposes three views of one layout as public final fields and
 * declares setActivity, which a concrete subclass implements to bind an AcceptTermsActivity into
 * that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsActivity;

public abstract class AcceptTermsBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    /**
     * This class never assigns it, so it is null unless code outside this class writes it.
     */
    protected AcceptTermsActivity activity;

    /**
     * Framework arguments go unchanged to ViewDataBinding, and the final view fields are fixed
     * from here on.
     */
    protected AcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, FrameLayout contentFrame, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    public abstract void setActivity(AcceptTermsActivity activity);
}
