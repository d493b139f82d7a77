/*
 * Holds the side menu layout's close and settings buttons, content frame, menu ConstraintLayout
 * and title as final fields, plus a nullable SideMenuActivity set through setActivity. A concrete
 * subclass supplies the views positionally to the constructor, which first hands the root view and
 * local field count to ViewDataBinding.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuActivity;

public abstract class SideMenuActivityBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected SideMenuActivity activity;

    @androidx.annotation.NonNull
    public final ImageButton closeButton;
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final ConstraintLayout menuLayout;
    @androidx.annotation.NonNull
    public final ImageButton settingsButton;
    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * closeButton and settingsButton are both ImageButtons and are the first and second view
     * arguments. Swapping them would compile and wire each field to the other button. menuLayout
     * comes third and contentFrame fourth, the reverse of their declaration order.
     */
    @SuppressWarnings("unchecked")
    protected SideMenuActivityBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.ImageButton settingsButton
        , androidx.constraintlayout.widget.ConstraintLayout menuLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.menuLayout = menuLayout;
        this.settingsButton = settingsButton;
        this.titleView = titleView;
    }
    /**
     * Null is accepted. The constructor leaves the activity field null, so the layout has no bound
     * activity until this is called.
     */
    public abstract void setActivity(@androidx.annotation.Nullable SideMenuActivity activity);

}
