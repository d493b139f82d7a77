/*
 * Base data-binding class that exposes an input field, a container, an image, a content layout, a
 * scroll view and two text views of one layout as public final fields. It declares setViewModel so
 * a concrete subclass can bind an InviteFragment into that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_invite.InviteFragment;

public abstract class HomeInviteBinding extends ViewDataBinding {
    public final EditText inputText;
    public final FrameLayout container;
    public final ImageView avatarImage;
    public final RelativeLayout contentLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Typed as the fragment itself, and never assigned in this class.
     */
    protected InviteFragment viewModel;

    /**
     * The first three arguments pass unchanged to ViewDataBinding. The seven views are stored in
     * parameter order, so callers must pass them in exactly that order, because two of them share
     * the TextView type and a swap would still compile.
     */
    protected HomeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputText, FrameLayout container, ImageView avatarImage, RelativeLayout contentLayout, ScrollView scrollView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.container = container;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(InviteFragment viewModel);
}
