/*
 * Exposes the location-add screen's back button, content frame, title text and divider as final
 * fields, and holds the LocationAddActivity bound to the layout. A concrete subclass calls the
 * constructor with these views and implements setActivity. ViewDataBinding receives the root view
 * and local field count before the views are stored.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationAddActivity;

public abstract class LocationAddActivityBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected LocationAddActivity activity;

    @androidx.annotation.NonNull
    public final ImageButton backButton;
    @androidx.annotation.NonNull
    public final FrameLayout contentLayout;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * titleView is the third view argument and divider the fourth, the reverse of their
     * declaration order. Their types differ (TextView and View), but a TextView is also a View, so
     * passing them swapped would still compile for the divider slot.
     */
    @SuppressWarnings("unchecked")
    protected LocationAddActivityBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentLayout
        , android.widget.TextView titleView
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.divider = divider;
    }
    /**
     * The activity field is left null by the constructor and is changed only through this setter.
     */
    public abstract void setActivity(@androidx.annotation.Nullable LocationAddActivity activity);

}
