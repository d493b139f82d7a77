/*
 * Base data-binding class for one room list row. It exposes twelve views, including buttons, a
 * card, an expand indicator, icons and two labels, and it holds bound variables for a
 * RoomViewHolder presenter, a RoomItem and several boolean flags. A concrete subclass implements
 * the five abstract setters, which bind the presenter, the item and the expanded, selected and
 * editable states.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.holder.RoomViewHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;

public abstract class RoomRegistItemBinding extends ViewDataBinding {
    public final Button button;
    /**
     * The two image buttons share a type, so callers tell them apart only by field name.
     */
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final CardView card;
    public final FrameLayout frame;
    public final View divider;
    public final ExpandableItemIndicator expandIndicator;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    protected RoomViewHolder presenter;
    protected RoomItem item;
    /**
     * The three boolean fields are primitives and read false until assigned. This class assigns
     * none of them.
     */
    protected boolean editable;
    protected boolean selected;
    protected boolean highlighted;

    /**
     * Twelve views are stored in parameter order. Several share a type (two ImageButtons, two
     * ImageViews, two TextViews), so a misordered call still compiles. Framework arguments go
     * unchanged to ViewDataBinding.
     */
    protected RoomRegistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ImageButton leftButton, ImageButton rightButton, CardView card, FrameLayout frame, View divider, ExpandableItemIndicator expandIndicator, ImageView iconView, LinearLayout contentLayout, ImageView statusIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.card = card;
        this.frame = frame;
        this.divider = divider;
        this.expandIndicator = expandIndicator;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The row's state is spread over several setters, so a caller binding a recycled row should
     * set each one; otherwise values from the previous item remain in the subclass.
     */
    public abstract void setPresenter(RoomViewHolder presenter);

    public abstract void setExpanded(boolean expanded);

    public abstract void setSelected(boolean selected);

    public abstract void setEditable(boolean editable);

    public abstract void setItem(RoomItem item);
}
