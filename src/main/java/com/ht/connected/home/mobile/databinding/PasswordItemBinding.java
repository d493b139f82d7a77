package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of one password item. No variable is bound here.
 */
public abstract class PasswordItemBinding extends ViewDataBinding {

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;


    /**
     * The image views arrive as icon, check, arrow, which is not the field order above. All three
     * have the same type, so a caller that swaps them still compiles and casts without error, and
     * the fields end up holding the wrong views.
     */
    protected PasswordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button negativeButton, Button positiveButton, ImageView iconImage, ImageView checkImage, ImageView arrowImage,
        TextView titleText, TextView subtitleText, TextView descriptionText, TextView valueText, TextView statusText,
        TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.iconImage = iconImage;
        this.checkImage = checkImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.infoText = infoText;
    }



}
