package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the host registration step: the step and progress indicators, the primary and
 * secondary device info panels and the failure guide. The fragment is stored by the subclass
 * through setView.
 */
abstract public class AbstractHostRegisterBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView ivArrowFirst;
    public final android.widget.ImageView ivArrowSecond;
    public final android.widget.ImageView ivArrowThird;
    public final android.widget.ImageView ivConnecting;
    public final android.widget.ImageView ivDotFirst;
    public final android.widget.ImageView ivDotSecond;
    public final android.widget.ImageView ivDotThird;
    public final android.widget.ImageView ivStepFirst;
    public final android.widget.ImageView ivStepFourth;
    public final android.widget.ImageView ivStepSecond;
    public final android.widget.ImageView ivStepThird;
    public final android.widget.LinearLayout layoutFail;
    public final android.widget.LinearLayout layoutPrimaryInfo;
    public final android.widget.LinearLayout layoutProgress;
    public final android.widget.LinearLayout layoutSecondaryInfo;
    public final android.widget.TextView tvFailGuide1;
    public final android.widget.TextView tvFailGuide2;
    public final android.widget.TextView tvPrimaryContent;
    public final android.widget.TextView tvPrimaryDeviceSerial;
    public final android.widget.TextView tvPrimaryDeviceSsid;
    public final android.widget.TextView tvPrimaryInfo;
    public final android.widget.TextView tvPrimaryPercent;
    public final android.widget.TextView tvPrimarySharePassword;
    public final android.widget.TextView tvPrimaryShareSsid;
    public final android.widget.TextView tvSecondaryContent;
    public final android.widget.TextView tvSecondaryDeviceSerial;
    public final android.widget.TextView tvSecondaryDeviceSsid;
    public final android.widget.TextView tvSecondaryInfo;
    public final android.widget.TextView tvSecondaryPercent;
    public final android.widget.TextView tvSecondarySharePassword;
    public final android.widget.TextView tvSecondaryShareSsid;
    // variables
    protected com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStep5Fragment view;

    /**
     * The view arguments follow the order in which the subclass passes its located views.
     */
    protected AbstractHostRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrowFirst
        , android.widget.ImageView ivArrowSecond
        , android.widget.ImageView ivArrowThird
        , android.widget.ImageView ivConnecting
        , android.widget.ImageView ivDotFirst
        , android.widget.ImageView ivDotSecond
        , android.widget.ImageView ivDotThird
        , android.widget.ImageView ivStepFirst
        , android.widget.ImageView ivStepFourth
        , android.widget.ImageView ivStepSecond
        , android.widget.ImageView ivStepThird
        , android.widget.LinearLayout layoutFail
        , android.widget.LinearLayout layoutPrimaryInfo
        , android.widget.LinearLayout layoutProgress
        , android.widget.LinearLayout layoutSecondaryInfo
        , android.widget.TextView tvFailGuide1
        , android.widget.TextView tvFailGuide2
        , android.widget.TextView tvPrimaryContent
        , android.widget.TextView tvPrimaryDeviceSerial
        , android.widget.TextView tvPrimaryDeviceSsid
        , android.widget.TextView tvPrimaryInfo
        , android.widget.TextView tvPrimaryPercent
        , android.widget.TextView tvPrimarySharePassword
        , android.widget.TextView tvPrimaryShareSsid
        , android.widget.TextView tvSecondaryContent
        , android.widget.TextView tvSecondaryDeviceSerial
        , android.widget.TextView tvSecondaryDeviceSsid
        , android.widget.TextView tvSecondaryInfo
        , android.widget.TextView tvSecondaryPercent
        , android.widget.TextView tvSecondarySharePassword
        , android.widget.TextView tvSecondaryShareSsid
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.ivArrowFirst = ivArrowFirst;
        this.ivArrowSecond = ivArrowSecond;
        this.ivArrowThird = ivArrowThird;
        this.ivConnecting = ivConnecting;
        this.ivDotFirst = ivDotFirst;
        this.ivDotSecond = ivDotSecond;
        this.ivDotThird = ivDotThird;
        this.ivStepFirst = ivStepFirst;
        this.ivStepFourth = ivStepFourth;
        this.ivStepSecond = ivStepSecond;
        this.ivStepThird = ivStepThird;
        this.layoutFail = layoutFail;
        this.layoutPrimaryInfo = layoutPrimaryInfo;
        this.layoutProgress = layoutProgress;
        this.layoutSecondaryInfo = layoutSecondaryInfo;
        this.tvFailGuide1 = tvFailGuide1;
        this.tvFailGuide2 = tvFailGuide2;
        this.tvPrimaryContent = tvPrimaryContent;
        this.tvPrimaryDeviceSerial = tvPrimaryDeviceSerial;
        this.tvPrimaryDeviceSsid = tvPrimaryDeviceSsid;
        this.tvPrimaryInfo = tvPrimaryInfo;
        this.tvPrimaryPercent = tvPrimaryPercent;
        this.tvPrimarySharePassword = tvPrimarySharePassword;
        this.tvPrimaryShareSsid = tvPrimaryShareSsid;
        this.tvSecondaryContent = tvSecondaryContent;
        this.tvSecondaryDeviceSerial = tvSecondaryDeviceSerial;
        this.tvSecondaryDeviceSsid = tvSecondaryDeviceSsid;
        this.tvSecondaryInfo = tvSecondaryInfo;
        this.tvSecondaryPercent = tvSecondaryPercent;
        this.tvSecondarySharePassword = tvSecondarySharePassword;
        this.tvSecondaryShareSsid = tvSecondaryShareSsid;
    }

    public abstract void setView(com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStep5Fragment View);

}
