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
public abstract class MainV1Binding3 extends ViewDataBinding {

    // region variable
    protected MainV1Fragment viewModel;
    // endregion

    // region view
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final View dividerView;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final LinearLayout menuFirst;
    public final LinearLayout menuSecond;
    public final LinearLayout menuThird;
    public final LinearLayout menuFourth;
    public final LinearLayout menuFifth;
    public final LinearLayout menuSixth;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView footerText;
    // endregion

    protected MainV1Binding3(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout contentFrame,
            @NonNull View dividerView,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth,
            @NonNull LinearLayout menuFirst,
            @NonNull LinearLayout menuSecond,
            @NonNull LinearLayout menuThird,
            @NonNull LinearLayout menuFourth,
            @NonNull LinearLayout menuFifth,
            @NonNull LinearLayout menuSixth,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText,
            @NonNull TextView footerText
    ) {
        // Seventeen views are passed by position. The six LinearLayouts and four ImageViews can be
        // swapped without a compile error, so the order at the call site decides which menu gets
        // which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.menuFirst = menuFirst;
        this.menuSecond = menuSecond;
        this.menuThird = menuThird;
        this.menuFourth = menuFourth;
        this.menuFifth = menuFifth;
        this.menuSixth = menuSixth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable MainV1Fragment viewModel);
    // endregion
}
