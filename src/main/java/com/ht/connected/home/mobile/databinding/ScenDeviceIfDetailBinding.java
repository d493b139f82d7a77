/*
 * Holds fifty view references for one layout, 22 ImageViews, 17 LinearLayouts, one RelativeLayout
 * and 10 TextViews, each final and set once by a subclass through the protected constructor.
 * Thirty of them form groups by name: battery, brightness, curtemperature, fanspeed, humidity and
 * luminance each have a layout, an image and a text field. Gas, movement, smoke and waterleak each
 * have a layout, an image and a Dismiss image. A DeviceIfDetailFragment can be attached as the
 * handler, but how that happens is left to the abstract setHandler.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.DeviceIfDetailFragment;

public abstract class ScenDeviceIfDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivBrightness;

    /**
     * Stands alone: unlike ivBrightness, which groups with layoutBrightness and tvBrightness, it
     * has no layout or text field beside it.
     */
    @NonNull
    public final ImageView ivBrightnessLevel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final ImageView ivCurtemperature;

    @NonNull
    public final ImageView ivFanspeed;

    @NonNull
    public final ImageView ivGas;

    @NonNull
    public final ImageView ivGasDismiss;

    @NonNull
    public final ImageView ivHumidity;

    @NonNull
    public final ImageView ivLuminance;

    @NonNull
    public final ImageView ivMovement;

    @NonNull
    public final ImageView ivMovementDismiss;

    /**
     * Three image pairs stand beside layouts of matching name: ivOn and ivOff, ivOnBrightness and
     * ivOffBrightness, ivOpen and ivClose, next to layoutOnOff, layoutDimmerOnOff and
     * layoutOpenClose.
     */
    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView ivOffBrightness;

    @NonNull
    public final ImageView ivOn;

    @NonNull
    public final ImageView ivOnBrightness;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final ImageView ivSmoke;

    @NonNull
    public final ImageView ivSmokeDismiss;

    @NonNull
    public final ImageView ivWaterleak;

    @NonNull
    public final ImageView ivWaterleakDismiss;

    /**
     * Among the 50 view arguments the LinearLayouts fill places 23 to 39, so layoutBattery is the
     * 23rd view passed, linearLayout2 the 24th and layoutWaterleak the 39th.
     */
    @NonNull
    public final LinearLayout layoutBattery;

    @NonNull
    public final LinearLayout layoutMovement;

    @NonNull
    public final LinearLayout layoutOnOff;

    @NonNull
    public final LinearLayout layoutDimmerOnOff;

    /**
     * The four generic names linearLayout2, 4, 13 and 15 each carry their place among the
     * LinearLayout arguments; counting layoutBattery as 1, layoutOnOff falls at 11,
     * layoutDimmerOnOff at 12 and linearLayout13 at 13.
     */
    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout layoutOpenClose;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout layoutSmoke;

    @NonNull
    public final LinearLayout layoutWaterleak;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout layoutBrightness;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout layoutHumidity;

    @NonNull
    public final LinearLayout layoutCurtemperature;

    @NonNull
    public final LinearLayout layoutFanspeed;

    @NonNull
    public final LinearLayout layoutGas;

    @NonNull
    public final LinearLayout layoutLuminance;

    /**
     * The one RelativeLayout is view argument 40, after layoutWaterleak and before tvSentence.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * The TextViews are the last ten view arguments: tvSentence and tvCancel, then the six reading
     * texts, then textView9 and tvSave. So tvSave is passed 50th though declared second here, and
     * textView9 is ninth of the ten.
     */
    @NonNull
    public final TextView tvSentence;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvCurtemperature;

    @NonNull
    public final TextView tvFanspeed;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvLuminance;

    @NonNull
    public final TextView textView9;


    /**
     * The parameters run imageView1 to 22, then linearLayout1 to 17 in numeric order, then
     * relativeLayout, then textView1 to 10. The fields above are sorted by name, so layoutMovement
     * comes before linearLayout2. Subclasses must follow this parameter list, not the field order.
     * Views of the same type can be passed in the wrong order without any compile or cast error,
     * and each field would then point at a different view.
     */
    protected ScenDeviceIfDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBattery, ImageView ivBrightness, ImageView ivBrightnessLevel, ImageView ivClose, ImageView ivDeviceIcon,
        ImageView ivCurtemperature, ImageView ivFanspeed, ImageView ivGas, ImageView ivGasDismiss, ImageView ivHumidity,
        ImageView ivLuminance, ImageView ivMovement, ImageView ivMovementDismiss, ImageView ivOff,
        ImageView ivOffBrightness, ImageView ivOn, ImageView ivOnBrightness, ImageView ivOpen,
        ImageView ivSmoke, ImageView ivSmokeDismiss, ImageView ivWaterleak, ImageView ivWaterleakDismiss,
        LinearLayout layoutBattery, LinearLayout linearLayout2, LinearLayout layoutBrightness, LinearLayout linearLayout4,
        LinearLayout layoutHumidity, LinearLayout layoutCurtemperature, LinearLayout layoutFanspeed, LinearLayout layoutGas,
        LinearLayout layoutLuminance, LinearLayout layoutMovement, LinearLayout layoutOnOff,
        LinearLayout layoutDimmerOnOff, LinearLayout linearLayout13, LinearLayout layoutOpenClose,
        LinearLayout linearLayout15, LinearLayout layoutSmoke, LinearLayout layoutWaterleak,
        RelativeLayout relativeLayout, TextView tvSentence, TextView tvCancel, TextView tvBattery, TextView tvBrightness,
        TextView tvCurtemperature, TextView tvFanspeed, TextView tvHumidity, TextView tvLuminance, TextView textView9,
        TextView tvSave) {
        // ViewDataBinding gets the three leading arguments unchanged; none of the 50 views is
        // checked, so the @NonNull markers hold only if the subclass passes real views.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order rather than the declaration order; each of the 50
        // final fields is written exactly once, which Java requires before the constructor
        // returns.
        this.ivBattery = ivBattery;
        this.ivBrightness = ivBrightness;
        this.ivBrightnessLevel = ivBrightnessLevel;
        this.ivClose = ivClose;
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivCurtemperature = ivCurtemperature;
        this.ivFanspeed = ivFanspeed;
        this.ivGas = ivGas;
        this.ivGasDismiss = ivGasDismiss;
        this.ivHumidity = ivHumidity;
        this.ivLuminance = ivLuminance;
        this.ivMovement = ivMovement;
        this.ivMovementDismiss = ivMovementDismiss;
        this.ivOff = ivOff;
        this.ivOffBrightness = ivOffBrightness;
        this.ivOn = ivOn;
        this.ivOnBrightness = ivOnBrightness;
        this.ivOpen = ivOpen;
        this.ivSmoke = ivSmoke;
        this.ivSmokeDismiss = ivSmokeDismiss;
        this.ivWaterleak = ivWaterleak;
        this.ivWaterleakDismiss = ivWaterleakDismiss;
        this.layoutBattery = layoutBattery;
        this.linearLayout2 = linearLayout2;
        this.layoutBrightness = layoutBrightness;
        this.linearLayout4 = linearLayout4;
        this.layoutHumidity = layoutHumidity;
        this.layoutCurtemperature = layoutCurtemperature;
        this.layoutFanspeed = layoutFanspeed;
        this.layoutGas = layoutGas;
        this.layoutLuminance = layoutLuminance;
        this.layoutMovement = layoutMovement;
        this.layoutOnOff = layoutOnOff;
        this.layoutDimmerOnOff = layoutDimmerOnOff;
        this.linearLayout13 = linearLayout13;
        this.layoutOpenClose = layoutOpenClose;
        this.linearLayout15 = linearLayout15;
        this.layoutSmoke = layoutSmoke;
        this.layoutWaterleak = layoutWaterleak;
        this.relativeLayout = relativeLayout;
        this.tvSentence = tvSentence;
        this.tvCancel = tvCancel;
        this.tvBattery = tvBattery;
        this.tvBrightness = tvBrightness;
        this.tvCurtemperature = tvCurtemperature;
        this.tvFanspeed = tvFanspeed;
        this.tvHumidity = tvHumidity;
        this.tvLuminance = tvLuminance;
        this.textView9 = textView9;
        this.tvSave = tvSave;
    }

    /**
     * Protected and without an initializer, so it reads null until a subclass stores a fragment in
     * it; anything reading it must allow for null.
     */
    @Nullable
    protected DeviceIfDetailFragment handler;

    /**
     * Abstract here, so each concrete subclass decides what is done with the fragment it receives.
     */
    public abstract void setHandler(@Nullable DeviceIfDetailFragment handler);


}
