/*
 * Declares the abstract binding for the MainV1Activity layout: a menu button, the root
 * ConstraintLayout, two frame containers, a bottom bar, a title and a divider, with a slot for the
 * activity. A concrete subclass passes every view to the constructor, which stores each in a final
 * field, and implements setActivity so bound expressions can call into the activity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;

public abstract class MainV1Binding extends ViewDataBinding {
    public final ImageButton menuButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final FrameLayout secondContainer;
    public final LinearLayout bottomBar;
    public final TextView titleView;
    public final View divider;
    // variables
    protected MainV1Activity mActivity;

    protected MainV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton menuButton
        , ConstraintLayout rootLayout
        , FrameLayout fragmentContainer
        , FrameLayout secondContainer
        , LinearLayout bottomBar
        , TextView titleView
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.secondContainer = secondContainer;
        this.bottomBar = bottomBar;
        this.titleView = titleView;
        this.divider = divider;
    }
    public abstract void setActivity(MainV1Activity Activity);
}
