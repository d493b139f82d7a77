/*
 * Gives typed access to an air-conditioner detail layout. It holds the direction, mode, fan,
 * temperature and power image controls, the LinearLayouts that group them, and text views for fan,
 * temperature, unit and save. The bound variable is an IrAirconDetailFragment kept in a field
 * named viewModel and set through the abstract setViewModel. A subclass must pass all twenty-seven
 * views to the constructor in the declared order, each annotated non-null.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail.IrAirconDetailFragment;

public abstract class IrRegistDetailBinding extends ViewDataBinding {

    // region variable
    protected IrAirconDetailFragment viewModel;
    // endregion

    // region view
    public final ImageView ivDirectionHorizontal;
    /**
     * Horizontal and vertical direction each have a main image and a separate indicator image,
     * four ImageViews in all, so state changes may need to touch both of a pair.
     */
    public final ImageView ivDirectionVertical;
    public final ImageView ivDirectionHorizontalIndicator;
    public final ImageView ivDirectionVerticalIndicator;
    /**
     * ivModeIcon is separate from the five per-mode images that follow (auto, cool, dry, heat,
     * wind).
     */
    public final ImageView ivModeIcon;
    public final ImageView ivFanDown;
    public final ImageView ivFanUp;
    public final ImageView ivModeAuto;
    public final ImageView ivModeCool;
    public final ImageView ivModeDry;
    public final ImageView ivModeHeat;
    public final ImageView ivModeWind;
    public final ImageView ivPower;
    public final ImageView ivTempDown;
    public final ImageView ivTempUp;
    /**
     * There are eight LinearLayouts; section2, section3 and section7 are named only by number, so
     * check the layout before relying on which controls each one holds.
     */
    public final LinearLayout layoutControlBottom;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout layoutFan;
    public final LinearLayout layoutControlTop;
    public final LinearLayout layoutControlMiddle;
    public final LinearLayout section7;
    public final LinearLayout layoutTemp;
    /**
     * tvTemp and tvTempUnit are separate views, so the number and its unit are set independently.
     */
    public final TextView tvFan;
    public final TextView tvSave;
    public final TextView tvTemp;
    public final TextView tvTempUnit;
    // endregion

    protected IrRegistDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageView ivDirectionHorizontal,
            @NonNull ImageView ivDirectionVertical,
            @NonNull ImageView ivDirectionHorizontalIndicator,
            @NonNull ImageView ivDirectionVerticalIndicator,
            @NonNull ImageView ivModeIcon,
            @NonNull ImageView ivFanDown,
            @NonNull ImageView ivFanUp,
            @NonNull ImageView ivModeAuto,
            @NonNull ImageView ivModeCool,
            @NonNull ImageView ivModeDry,
            @NonNull ImageView ivModeHeat,
            @NonNull ImageView ivModeWind,
            @NonNull ImageView ivPower,
            @NonNull ImageView ivTempDown,
            @NonNull ImageView ivTempUp,
            @NonNull LinearLayout layoutControlBottom,
            @NonNull LinearLayout section2,
            @NonNull LinearLayout section3,
            @NonNull LinearLayout layoutFan,
            @NonNull LinearLayout layoutControlTop,
            @NonNull LinearLayout layoutControlMiddle,
            @NonNull LinearLayout section7,
            @NonNull LinearLayout layoutTemp,
            @NonNull TextView tvFan,
            @NonNull TextView tvSave,
            @NonNull TextView tvTemp,
            @NonNull TextView tvTempUnit
    ) {
        // Arguments are matched by position only. Fifteen ImageViews and eight LinearLayouts share
        // types, so swapping two of them still compiles but wires the wrong views to the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDirectionHorizontal = ivDirectionHorizontal;
        this.ivDirectionVertical = ivDirectionVertical;
        this.ivDirectionHorizontalIndicator = ivDirectionHorizontalIndicator;
        this.ivDirectionVerticalIndicator = ivDirectionVerticalIndicator;
        this.ivModeIcon = ivModeIcon;
        this.ivFanDown = ivFanDown;
        this.ivFanUp = ivFanUp;
        this.ivModeAuto = ivModeAuto;
        this.ivModeCool = ivModeCool;
        this.ivModeDry = ivModeDry;
        this.ivModeHeat = ivModeHeat;
        this.ivModeWind = ivModeWind;
        this.ivPower = ivPower;
        this.ivTempDown = ivTempDown;
        this.ivTempUp = ivTempUp;
        this.layoutControlBottom = layoutControlBottom;
        this.section2 = section2;
        this.section3 = section3;
        this.layoutFan = layoutFan;
        this.layoutControlTop = layoutControlTop;
        this.layoutControlMiddle = layoutControlMiddle;
        this.section7 = section7;
        this.layoutTemp = layoutTemp;
        this.tvFan = tvFan;
        this.tvSave = tvSave;
        this.tvTemp = tvTemp;
        this.tvTempUnit = tvTempUnit;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable IrAirconDetailFragment viewModel);
    // endregion
}
