package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment;

/**
 * Completion screen binding, with the HomewayRegistrationCompleteFragment bound as viewModel
 * through a subclass. It holds two constraint layouts, three icons, a footer, three relative
 * layouts and seven text views.
 */
public abstract class ProductResistCompleteBinding extends ViewDataBinding {

    // region variable
    protected HomewayRegistrationCompleteFragment viewModel;
    // endregion

    // region view
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final LinearLayout footerLayout;
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    public final RelativeLayout relativeThird;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView noticeText;
    /**
     * buttonText is a TextView, not a Button, so only TextView behaviour is available through this
     * field.
     */
    public final TextView buttonText;
    public final TextView infoText;
    public final TextView hintText;
    // endregion

    protected ProductResistCompleteBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ConstraintLayout containerFirst,
            @NonNull ConstraintLayout containerSecond,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird,
            @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout relativeSecond,
            @NonNull RelativeLayout relativeThird,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView descriptionText,
            @NonNull TextView noticeText,
            @NonNull TextView buttonText,
            @NonNull TextView infoText,
            @NonNull TextView hintText
    ) {
        // Sixteen views of five types are passed by position. The seven TextViews in particular
        // depend on argument order alone to reach the right fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.footerLayout = footerLayout;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noticeText = noticeText;
        this.buttonText = buttonText;
        this.infoText = infoText;
        this.hintText = hintText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable HomewayRegistrationCompleteFragment viewModel);
    // endregion
}
