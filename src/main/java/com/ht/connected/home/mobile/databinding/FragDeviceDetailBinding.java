/*
 * Declares the abstract binding for the device detail screen: fifty-six views of nine widget types
 * are handed to one protected constructor and kept in public final fields, and a
 * DeviceDetailViewModel is attached afterwards through setViewModel. FragDeviceDetailBindingImpl
 * decides which layout view reaches which field purely by argument position. The ordinal names
 * such as First or Icon1 therefore follow that position, not the layout's ID order. Nothing here
 * reads the view model, because wiring listeners to it is left to the subclass.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the device detail layout. It holds one final reference per view, so each view
 * is fixed for the binding's lifetime. Subclasses pass the views in and implement setViewModel.
 */
public abstract class FragDeviceDetailBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel assigns it. Code that reads it before then must
     * handle null.
     */
    protected com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel viewModel;
    /**
     * FragDeviceDetailBindingImpl passes slots 2 and 3 to the two buttons, and both carry the
     * click listener bound to the view model.
     */
    public final Button buttonPrimary;
    public final Button buttonSecondary;
    /**
     * The first three image buttons take slots 17, 20 and 23 (btn_context1 to btn_context3) in
     * FragDeviceDetailBindingImpl. imageButtonMore takes slot 1 and is the only view there that
     * gets a long-click listener.
     */
    public final ImageButton imageButtonBack;
    public final ImageButton imageButtonFilter;
    public final ImageButton imageButtonAdd;
    public final ImageButton imageButtonMore;
    /**
     * Holds slot 40, the edt_auto_time view.
     */
    public final EditText editTextInput;
    /**
     * Icons 1 to 8 take slots 29 to 36 in order, fabric_1_left through fabric_4_right. Icons 9 to
     * 14 take slots 26, 27, 7, 9, 12 and 28, which are iv_back_icon, iv_back_icon2, iv_connected,
     * iv_current_value, iv_current_value2 and iv_icon.
     */
    public final ImageView imageViewIcon1;
    public final ImageView imageViewIcon2;
    public final ImageView imageViewIcon3;
    public final ImageView imageViewIcon4;
    public final ImageView imageViewIcon5;
    public final ImageView imageViewIcon6;
    public final ImageView imageViewIcon7;
    public final ImageView imageViewIcon8;
    public final ImageView imageViewIcon9;
    public final ImageView imageViewIcon10;
    public final ImageView imageViewIcon11;
    public final ImageView imageViewIcon12;
    public final ImageView imageViewIcon13;
    public final ImageView imageViewIcon14;
    /**
     * The linear layouts take slots 38, 15, 5, 41, 51, 50, 4, 45, 52 and 48. layoutThird (slot 5)
     * and layoutSeventh (slot 4) are the two with click listeners. The others are, in order,
     * ll_child, ll_cmd, ll_device_installed_warning, ll_info, ll_push, ll_seekbar, ll_sub_cmd and
     * ll_title_push.
     */
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final LinearLayout layoutEighth;
    public final LinearLayout layoutNinth;
    public final LinearLayout layoutTenth;
    /**
     * Slots 16, 19 and 22, which are pb_loading1 to pb_loading3.
     */
    public final ProgressBar progressBarFirst;
    public final ProgressBar progressBarSecond;
    public final ProgressBar progressBarThird;
    /**
     * The relative layouts are rl_auto_click (39) and rl_cmd (14), then, after frameLayoutMain,
     * rl_current_value (8), rl_current_value2 (11), rl_Img_context (6), rl_product_id (55),
     * rl_protocol (53) and rl_title_push (47).
     */
    public final RelativeLayout relativeLayoutFirst;
    public final RelativeLayout relativeLayoutSecond;
    /**
     * Slot 25, the rl_context view. It is a FrameLayout, so it cannot share the RelativeLayout
     * type of the fields around it.
     */
    public final FrameLayout frameLayoutMain;
    public final RelativeLayout relativeLayoutThird;
    public final RelativeLayout relativeLayoutFourth;
    public final RelativeLayout relativeLayoutFifth;
    public final RelativeLayout relativeLayoutSixth;
    public final RelativeLayout relativeLayoutSeventh;
    public final RelativeLayout relativeLayoutEighth;
    /**
     * The text views are tv_connect (37), tv_context1 to tv_context3 (18, 21, 24),
     * tv_current_value (10), tv_current_value2 (13), then the doorlock, installed and status
     * warnings (44, 43, 42), tv_home_push_off (49), tv_product_id (56), tv_protocol (54) and
     * tv_room (46).
     */
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;
    public final TextView textViewFifth;
    public final TextView textViewSixth;
    public final TextView textViewSeventh;
    public final TextView textViewEighth;
    public final TextView textViewNinth;
    public final TextView textViewTenth;
    public final TextView textViewEleventh;
    public final TextView textViewTwelfth;
    public final TextView textViewThirteenth;


    /**
     * The parameters follow the field order, except that frameLayoutMain sits between
     * relativeLayoutSecond and relativeLayoutThird. Many neighbouring parameters share a type, so
     * a subclass that swaps two of them still compiles but wires the wrong view to the field. Keep
     * the argument order in every subclass in step with this list.
     */
    protected FragDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Button buttonPrimary
         , Button buttonSecondary
         , ImageButton imageButtonBack
         , ImageButton imageButtonFilter
         , ImageButton imageButtonAdd
         , ImageButton imageButtonMore
         , EditText editTextInput
         , ImageView imageViewIcon1
         , ImageView imageViewIcon2
         , ImageView imageViewIcon3
         , ImageView imageViewIcon4
         , ImageView imageViewIcon5
         , ImageView imageViewIcon6
         , ImageView imageViewIcon7
         , ImageView imageViewIcon8
         , ImageView imageViewIcon9
         , ImageView imageViewIcon10
         , ImageView imageViewIcon11
         , ImageView imageViewIcon12
         , ImageView imageViewIcon13
         , ImageView imageViewIcon14
         , LinearLayout layoutFirst
         , LinearLayout layoutSecond
         , LinearLayout layoutThird
         , LinearLayout layoutFourth
         , LinearLayout layoutFifth
         , LinearLayout layoutSixth
         , LinearLayout layoutSeventh
         , LinearLayout layoutEighth
         , LinearLayout layoutNinth
         , LinearLayout layoutTenth
         , ProgressBar progressBarFirst
         , ProgressBar progressBarSecond
         , ProgressBar progressBarThird
         , RelativeLayout relativeLayoutFirst
         , RelativeLayout relativeLayoutSecond
         , FrameLayout frameLayoutMain
         , RelativeLayout relativeLayoutThird
         , RelativeLayout relativeLayoutFourth
         , RelativeLayout relativeLayoutFifth
         , RelativeLayout relativeLayoutSixth
         , RelativeLayout relativeLayoutSeventh
         , RelativeLayout relativeLayoutEighth
         , TextView textViewFirst
         , TextView textViewSecond
         , TextView textViewThird
         , TextView textViewFourth
         , TextView textViewFifth
         , TextView textViewSixth
         , TextView textViewSeventh
         , TextView textViewEighth
         , TextView textViewNinth
         , TextView textViewTenth
         , TextView textViewEleventh
         , TextView textViewTwelfth
         , TextView textViewThirteenth
        ) {
            // _localFieldCount goes to the superclass unchanged. The subclasses shown pass 0.
            super(_bindingComponent, _root, _localFieldCount);
            // Each argument is stored as given, with no null check. A view missing from the layout
            // leaves its field null for good, because the fields are final.
            this.buttonPrimary = buttonPrimary;
            // Each line sets a distinct final field, so the order of these assignments has no
            // effect. Java only requires every field to be set exactly once before the constructor
            // returns.
            this.buttonSecondary = buttonSecondary;
            this.imageButtonBack = imageButtonBack;
            this.imageButtonFilter = imageButtonFilter;
            this.imageButtonAdd = imageButtonAdd;
            this.imageButtonMore = imageButtonMore;
            this.editTextInput = editTextInput;
            this.imageViewIcon1 = imageViewIcon1;
            this.imageViewIcon2 = imageViewIcon2;
            this.imageViewIcon3 = imageViewIcon3;
            this.imageViewIcon4 = imageViewIcon4;
            this.imageViewIcon5 = imageViewIcon5;
            this.imageViewIcon6 = imageViewIcon6;
            this.imageViewIcon7 = imageViewIcon7;
            this.imageViewIcon8 = imageViewIcon8;
            this.imageViewIcon9 = imageViewIcon9;
            this.imageViewIcon10 = imageViewIcon10;
            this.imageViewIcon11 = imageViewIcon11;
            this.imageViewIcon12 = imageViewIcon12;
            this.imageViewIcon13 = imageViewIcon13;
            this.imageViewIcon14 = imageViewIcon14;
            this.layoutFirst = layoutFirst;
            this.layoutSecond = layoutSecond;
            this.layoutThird = layoutThird;
            this.layoutFourth = layoutFourth;
            this.layoutFifth = layoutFifth;
            this.layoutSixth = layoutSixth;
            this.layoutSeventh = layoutSeventh;
            this.layoutEighth = layoutEighth;
            this.layoutNinth = layoutNinth;
            this.layoutTenth = layoutTenth;
            this.progressBarFirst = progressBarFirst;
            this.progressBarSecond = progressBarSecond;
            this.progressBarThird = progressBarThird;
            this.relativeLayoutFirst = relativeLayoutFirst;
            this.relativeLayoutSecond = relativeLayoutSecond;
            this.frameLayoutMain = frameLayoutMain;
            this.relativeLayoutThird = relativeLayoutThird;
            this.relativeLayoutFourth = relativeLayoutFourth;
            this.relativeLayoutFifth = relativeLayoutFifth;
            this.relativeLayoutSixth = relativeLayoutSixth;
            this.relativeLayoutSeventh = relativeLayoutSeventh;
            this.relativeLayoutEighth = relativeLayoutEighth;
            this.textViewFirst = textViewFirst;
            this.textViewSecond = textViewSecond;
            this.textViewThird = textViewThird;
            this.textViewFourth = textViewFourth;
            this.textViewFifth = textViewFifth;
            this.textViewSixth = textViewSixth;
            this.textViewSeventh = textViewSeventh;
            this.textViewEighth = textViewEighth;
            this.textViewNinth = textViewNinth;
            this.textViewTenth = textViewTenth;
            this.textViewEleventh = textViewEleventh;
            this.textViewTwelfth = textViewTwelfth;
            // All fields are set before control returns to a subclass constructor, which is why
            // FragDeviceDetailBindingImpl can call setTag on them right after super.
            this.textViewThirteenth = textViewThirteenth;
    }

    /**
     * Each subclass decides whether assigning the view model marks anything dirty. Some only store
     * it and others also set a dirty bit.
     */
    public abstract void setViewModel(com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel viewModel);

}
