/*
 * Holds the views of one layout, two Buttons, three ImageViews and six TextViews, each final and
 * handed in once by a subclass. Unlike the screen bindings beside it, it declares no variable or
 * setter, so there is nothing to bind beyond the views themselves.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordItemBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button gotItButton;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView phoneImage;

    @NonNull
    public final ImageView serialImage;

    @NonNull
    public final TextView guideStepTwo;

    @NonNull
    public final TextView secondHint;

    @NonNull
    public final TextView guideHint;

    @NonNull
    public final TextView guideStepOne;

    @NonNull
    public final TextView firstHint;

    @NonNull
    public final TextView guideStepThree;


    protected PasswordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button closeButton, Button gotItButton, ImageView serialImage, ImageView phoneImage, ImageView arrowImage,
        TextView firstHint, TextView guideStepOne, TextView guideStepTwo, TextView guideStepThree, TextView guideHint,
        TextView secondHint) {
        // The parameter order differs from the field order: the images arrive serial, phone,
        // arrow, and the texts arrive firstHint, guideStepOne, guideStepTwo, guideStepThree,
        // guideHint, secondHint. A subclass must pass views in that order, because swapping two of
        // the same type still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.gotItButton = gotItButton;
        this.serialImage = serialImage;
        this.phoneImage = phoneImage;
        this.arrowImage = arrowImage;
        this.firstHint = firstHint;
        this.guideStepOne = guideStepOne;
        this.guideStepTwo = guideStepTwo;
        this.guideStepThree = guideStepThree;
        this.guideHint = guideHint;
        this.secondHint = secondHint;
    }



}
