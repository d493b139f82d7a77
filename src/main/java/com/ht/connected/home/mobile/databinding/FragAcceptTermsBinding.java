/*
 * Abstract base for the terms acceptance binding. It keeps nine views, from the agree check box to
 * the scroll area and four texts, in public final fields, and leaves setViewModel to a subclass.
 * Only the constructor assigns the views, so they never change after construction.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsFragment;

/**
 * Terms acceptance binding. The variable is named viewModel but its type is AcceptTermsFragment,
 * so the fragment itself is what gets bound.
 */
public abstract class FragAcceptTermsBinding extends ViewDataBinding {
    public final AppCompatCheckBox agreeCheckBox;
    public final ImageView logoIcon;
    public final ImageView iconView;
    public final LinearLayout termsLayout;
    public final ScrollView termsScroll;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * The fragment is null until setViewModel runs, and the subclass reads it when it builds click
     * listeners.
     */
    protected AcceptTermsFragment viewModel;

    /**
     * Nine views in a fixed order. A subclass must pass its mapped views in the same order, or the
     * four same-typed TextViews end up swapped with no cast failure.
     */
    protected FragAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox agreeCheckBox, ImageView logoIcon, ImageView iconView
            , LinearLayout termsLayout, ScrollView termsScroll, TextView titleText
            , TextView bodyText, TextView firstText, TextView secondText) {
        // _localFieldCount is forwarded as given, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.logoIcon = logoIcon;
        this.iconView = iconView;
        this.termsLayout = termsLayout;
        this.termsScroll = termsScroll;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * FragAcceptTermsBindingImpl implements this by storing the fragment, setting dirty bit 0x1
     * and asking for a rebind.
     */
    public abstract void setViewModel(AcceptTermsFragment viewModel);

}
