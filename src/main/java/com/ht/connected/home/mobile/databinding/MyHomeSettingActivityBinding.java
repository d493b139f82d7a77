/*
 * Gives the home settings screen typed references to its back, left and right image buttons, its
 * content and list containers, its title text and a plain view named vwNewAlexa. It also holds the
 * MyHomeSettingActivity the layout binds against. The views arrive through the protected
 * constructor in a fixed order and sit in final fields, so they cannot be swapped after
 * construction. setActivity is abstract and left to a subclass.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

public abstract class MyHomeSettingActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton leftButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton rightButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * Typed as a plain View, so only generic View operations apply to it without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View vwNewAlexa;
    /**
     * Starts null; nothing in this class assigns it.
     */
    protected com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity activity;

    protected MyHomeSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentLayout
        , android.widget.ImageButton leftButton
        , android.widget.ImageButton rightButton
        , android.widget.LinearLayout listLayout
        , android.widget.TextView titleText
        , android.view.View vwNewAlexa
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.vwNewAlexa = vwNewAlexa;
    }
    public abstract void setActivity(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity Activity);
}
