/*
 * Declares the views of the home authorization detail layout as public final fields and keeps the
 * presenter and model variables that a concrete binding fills in. This class binds nothing itself,
 * and its constructor only stores what the subclass found.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresenter;

/**
 * Base binding for the home authorization detail screen. It has two variables, a presenter and a
 * presentation model, and each is set by its own abstract setter.
 */
public abstract class FragHomeAuthDetailBinding extends ViewDataBinding {

    /**
     * Starts null until the implementation's setPresenter stores it; the next binding pass then
     * wraps it in the click listener of footerText.
     */
    protected HomeAuthDetailPresenter presenter;
    public final FrameLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    /**
     * Not assigned by the constructor. It stays null until a subclass's setModel stores a value.
     */
    protected HomeAuthDetailPresentationModel model;

    /**
     * Stores each view with no null check. The subclass passes views in slot order, so footerText
     * receives the tv_save view.
     */
    protected FragHomeAuthDetailBinding(Object bindingComponent, View root, int localFieldCount,
        FrameLayout rootLayout, LinearLayout contentLayout, TextView titleText, TextView subtitleText,
        TextView valueText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    /**
     * The shown implementation stores the value, raises a dirty bit and requests a rebind rather
     * than touching views directly.
     */
    public abstract void setPresenter(HomeAuthDetailPresenter presenter);

    public abstract void setModel(HomeAuthDetailPresentationModel model);
}
