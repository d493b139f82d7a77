/*
 * Holds a detail screen's primary and secondary image buttons, content container, label and
 * divider, plus the MyHomeDetailActivity bound to the layout. A subclass passes the five views
 * into the protected constructor and implements setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailActivity;

public abstract class MyHomeDetailBinding extends ViewDataBinding {

    // region variable
    protected MyHomeDetailActivity activity;
    // endregion

    // region view
    public final ImageButton button;
    public final FrameLayout container;
    public final ImageButton secondaryButton;
    public final TextView tvLabel;
    /**
     * Typed as plain View, so only View methods such as visibility changes apply without a cast.
     */
    public final View divider;
    // endregion

    protected MyHomeDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageButton button,
            @NonNull FrameLayout container,
            @NonNull ImageButton secondaryButton,
            @NonNull TextView tvLabel,
            @NonNull View divider
    ) {
        // button and secondaryButton share the ImageButton type, so their order in the call
        // decides which field gets which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.tvLabel = tvLabel;
        this.divider = divider;
    }

    // region variable setter
    public abstract void setActivity(@Nullable MyHomeDetailActivity activity);
    // endregion
}
