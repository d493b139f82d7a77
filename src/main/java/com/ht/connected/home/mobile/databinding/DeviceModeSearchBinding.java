/*
 * Abstract data-binding class that holds the views of a device-mode search screen: a loading
 * image, three images, a content layout, a title and five labels, plus a presenter variable. A
 * concrete subclass supplies these views to the constructor, which first passes the binding
 * component, root view and local field count to ViewDataBinding and then stores each view in its
 * final field. Callers reach the views through these public fields and attach the presenter with
 * setPresenter, which the subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceModeSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    // variables
    protected com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchFragment presenter;

    /**
     * The view parameters come in the same order as the fields, so a subclass must pass them in
     * exactly this order or views land in the wrong fields.
     */
    protected DeviceModeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView loadingImage
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage
            , LinearLayout contentLayout
            , TextView titleText
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            , TextView labelFour
            , TextView labelFive
    ) {
        // The superclass constructor must run first, and Java requires it before any field
        // assignment here.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
    /**
     * Nullable, so a caller can clear the presenter; the subclass keeps the value in the protected
     * presenter field.
     */
    public abstract void setPresenter(@Nullable com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchFragment Presenter);
}
