/*
 * Abstract base holding the check dialog's located views as public final fields and the presenter
 * dialog as a protected field. A subclass finds the views in the inflated layout, passes them to
 * the constructor in parameter order and implements setPresenter to store the dialog. The view
 * fields never change after construction.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

/**
 * Holds the views of the check dialog: two icons, a list container and four text views, with the
 * dialog as presenter.
 */
public abstract class DialogIrRemoteCheckBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The NonNull annotations tell callers they may read these fields without null checks; nothing
     * here enforces it at run time.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView firstIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView secondIcon;
    @androidx.annotation.NonNull
    public final android.view.View vwNewAlexa;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView mRetitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView mMargin;
    @androidx.annotation.NonNull
    public final android.widget.TextView mInstall;
    /**
     * May be null, since setPresenter accepts a Nullable value, and it is null before any
     * presenter is stored.
     */
    protected com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog presenter;

    /**
     * Views arrive positionally. Of the four TextView parameters, only their order tells them
     * apart, so a swapped argument in the subclass compiles and binds the wrong view.
     */
    protected DialogIrRemoteCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.view.View vwNewAlexa
        , android.widget.LinearLayout listLayout
        , android.widget.TextView titleText
        , android.widget.TextView mRetitle
        , android.widget.TextView mMargin
        , android.widget.TextView mInstall
    ) {
        // The base constructor runs first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.vwNewAlexa = vwNewAlexa;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.mRetitle = mRetitle;
        this.mMargin = mMargin;
        this.mInstall = mInstall;
    }
    /**
     * Accepts null, so a stored presenter can be cleared again.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog Presenter);
}
