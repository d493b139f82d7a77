/*
 * Exposes the views of an IR registration layout to code that fills them directly. These are an
 * icon, top and bottom linear layouts, a relative layout named rootLayout, and five text views.
 * The class also carries an AutomationIrRegistFragment as the presenter the layout binds against.
 * The protected constructor takes the nine views in a fixed order and assigns them one-for-one to
 * final fields, so a subclass must pass them in exactly that order. setPresenter is abstract.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

public abstract class IrRegistBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;
    /**
     * Typed as the fragment itself rather than a separate presenter class. Nothing in this class
     * assigns it, so it starts null.
     */
    protected com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistFragment presenter;

    protected IrRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView descriptionText
        , android.widget.TextView statusText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.actionText = actionText;
    }
    /**
     * Abstract, so the subclass decides how the fragment is stored and when the layout rebinds.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistFragment Presenter);
}
