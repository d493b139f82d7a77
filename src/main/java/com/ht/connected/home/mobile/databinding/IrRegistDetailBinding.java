package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail.IrAirconDetailFragment;

/**
 * Detail layout for the IR aircon fragment, which is bound as viewModel. It holds fifteen icons,
 * eight sections and four text views, all reached by number.
 */
public abstract class IrRegistDetailBinding extends ViewDataBinding {

    // region variable
    protected IrAirconDetailFragment viewModel;
    // endregion

    // region view
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    public final ImageView icon10;
    public final ImageView icon11;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon14;
    public final ImageView icon15;
    /**
     * Sections run from section1 to section8, and text views from textView1 to textView4.
     */
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout section4;
    public final LinearLayout section5;
    public final LinearLayout section6;
    public final LinearLayout section7;
    public final LinearLayout section8;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    // endregion

    protected IrRegistDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull ImageView icon3,
            @NonNull ImageView icon4,
            @NonNull ImageView icon5,
            @NonNull ImageView icon6,
            @NonNull ImageView icon7,
            @NonNull ImageView icon8,
            @NonNull ImageView icon9,
            @NonNull ImageView icon10,
            @NonNull ImageView icon11,
            @NonNull ImageView icon12,
            @NonNull ImageView icon13,
            @NonNull ImageView icon14,
            @NonNull ImageView icon15,
            @NonNull LinearLayout section1,
            @NonNull LinearLayout section2,
            @NonNull LinearLayout section3,
            @NonNull LinearLayout section4,
            @NonNull LinearLayout section5,
            @NonNull LinearLayout section6,
            @NonNull LinearLayout section7,
            @NonNull LinearLayout section8,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4
    ) {
        // There are 27 views but only three types, so any two same-type arguments can be swapped
        // without a compile error. The caller's order must match this parameter list exactly.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable IrAirconDetailFragment viewModel);
    // endregion
}
