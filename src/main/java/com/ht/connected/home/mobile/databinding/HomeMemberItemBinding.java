/*
 * Base data-binding class for one list row. It exposes a button, a card, a frame, a divider, an
 * expand indicator and a name label, and it carries three bound variables: a MemberViewHolder
 * presenter, a HomeMemberItem and an expanded flag. A concrete subclass implements the three
 * abstract setters that bind those variables.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.home_member.holder.MemberViewHolder;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;

public abstract class HomeMemberItemBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CardView card;
    public final FrameLayout frame;
    public final View divider;
    public final ExpandableItemIndicator expandIndicator;
    public final TextView nameText;
    protected MemberViewHolder presenter;
    protected HomeMemberItem item;
    /**
     * A primitive field, so it reads false until something sets it.
     */
    protected boolean expanded;

    /**
     * Framework arguments pass unchanged to ViewDataBinding, and the six views are stored as given
     * in final fields.
     */
    protected HomeMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, CardView card, FrameLayout frame, View divider, ExpandableItemIndicator expandIndicator, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.frame = frame;
        this.divider = divider;
        this.expandIndicator = expandIndicator;
        this.nameText = nameText;
    }

    public abstract void setPresenter(MemberViewHolder presenter);

    public abstract void setExpanded(boolean expanded);

    public abstract void setItem(HomeMemberItem item);
}
