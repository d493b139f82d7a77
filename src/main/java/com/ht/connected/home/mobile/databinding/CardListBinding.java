/*
 * Base data-binding class that exposes two buttons, a card, an icon, a container, a list and a
 * title of one layout as public final fields. It declares setViewModel so a concrete subclass can
 * bind a PresetDialog into that layout, and callers can reach each view directly through these
 * fields.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.dialog.PresetDialog;

public abstract class CardListBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button rightButton;
    public final CardView card;
    public final ImageView icon;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * Holds a dialog, not a plain model object, and this class never assigns it.
     */
    protected PresetDialog viewModel;

    /**
     * Framework arguments pass unchanged to ViewDataBinding. The seven views are stored as given,
     * so a null argument leaves that final field null for good.
     */
    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button rightButton, CardView card, ImageView icon, LinearLayout container, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.card = card;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(PresetDialog viewModel);
}
