/*
 * Stores the views of the main screen as public final fields so code can reach them by name. It
 * also declares a protected MainV1Fragment slot that subclasses fill through setViewModel. The
 * constructor passes its first three arguments to ViewDataBinding and stores eighteen views,
 * assigning llConvenienceMenu first and the rest in parameter order. The class does no binding
 * work of its own.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.MainV1Fragment;

/**
 * Main screen binding, with the MainV1Fragment as viewModel. It holds a root layout, a content
 * frame, a divider, four icons, six menu layouts and four text views.
 */
public abstract class FragMainV1Binding extends ViewDataBinding {

    // region variable
    protected MainV1Fragment viewModel;
    // endregion

    // region view
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final View dividerView;
    public final ImageView llTabAutomation2;
    public final ImageView llTabHistory2;
    public final ImageView llTabHome2;
    public final ImageView llTabVisitor2;
    public final LinearLayout llBottomNavigation;
    public final LinearLayout frmFooter;
    public final LinearLayout llTabAutomation;
    public final LinearLayout llTabHistory;
    public final LinearLayout llTabHome;
    public final LinearLayout llTabVisitor;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView footerText;
    /**
     * Written with its full class name while the other LinearLayouts use the import; both name the
     * same class.
     */
    public final android.widget.LinearLayout llConvenienceMenu;
    // endregion

    protected FragMainV1Binding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout contentFrame,
            @NonNull View dividerView,
            @NonNull ImageView llTabAutomation2,
            @NonNull ImageView llTabHistory2,
            @NonNull ImageView llTabHome2,
            @NonNull ImageView llTabVisitor2,
            @NonNull LinearLayout llBottomNavigation,
            @NonNull LinearLayout frmFooter,
            @NonNull LinearLayout llTabAutomation,
            @NonNull LinearLayout llTabHistory,
            @NonNull LinearLayout llTabHome,
            @NonNull LinearLayout llTabVisitor,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText,
            @NonNull TextView footerText
        , android.widget.LinearLayout llConvenienceMenu
    ) {
        // Seventeen views are passed by position. The six LinearLayouts and four ImageViews can be
        // swapped without a compile error, so the order at the call site decides which menu gets
        // which view.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned first although it is the last parameter, which is harmless because each
        // assignment only stores a reference. Unlike the other seventeen views, this parameter has
        // no @NonNull, so nullness checkers do not flag a null argument for it.
        this.llConvenienceMenu = llConvenienceMenu;
        // Each field is final and must be assigned exactly once here, so adding a view means
        // adding both a parameter and an assignment.
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.llTabAutomation2 = llTabAutomation2;
        this.llTabHistory2 = llTabHistory2;
        this.llTabHome2 = llTabHome2;
        this.llTabVisitor2 = llTabVisitor2;
        this.llBottomNavigation = llBottomNavigation;
        this.frmFooter = frmFooter;
        this.llTabAutomation = llTabAutomation;
        this.llTabHistory = llTabHistory;
        this.llTabHome = llTabHome;
        this.llTabVisitor = llTabVisitor;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable MainV1Fragment viewModel);
    // endregion
}
