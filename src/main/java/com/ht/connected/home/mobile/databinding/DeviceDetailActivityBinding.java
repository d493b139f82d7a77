/*
 * Holds fixed references to one layout's views: a back ImageButton, a menu ImageButton, a title
 * TextView and a FrameLayout for content. A subclass sets them once through the protected
 * constructor. A nullable DeviceDetailActivity field is open to that subclass, and setActivity is
 * left abstract for it to implement.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailActivity;

public abstract class DeviceDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final TextView tvTitle;


    protected DeviceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, FrameLayout contentFrame, ImageButton menuButton, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.menuButton = menuButton;
        this.tvTitle = tvTitle;
    }

    /**
     * Protected and without an initializer, so it reads null until a subclass stores an activity
     * in it; any code reading it must allow for null.
     */
    @Nullable
    protected DeviceDetailActivity activity;

    public abstract void setActivity(@Nullable DeviceDetailActivity activity);


}
