/*
 * Holds the views of an IR remote list card (buttons, two icons, a toggle, an expandable indicator
 * and a content frame), plus the presenter, item, and expanded and checked state that concrete
 * subclasses bind into them. The constructor only stores the views. Every setter is abstract, so
 * how each value reaches the views is decided by the subclass.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder;

public abstract class IrRemoteItemBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final ImageButton firstImageButton;

    public final ImageButton secondImageButton;

    public final CardView card;

    public final FrameLayout contentFrame;

    public final View divider;

    public final ExpandableItemIndicator indicator;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ToggleButton toggle;

    protected IrRemoteViewHolder presenter;

    /**
     * Both flags default to false until a subclass's setters assign them.
     */
    protected boolean expanded;

    protected boolean checked;

    protected IrRemoteItem remoteItem;

    /**
     * The positional parameters map one-to-one onto the final view fields, so swapping two of the
     * same type compiles but binds the wrong widget.
     */
    protected IrRemoteItemBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, ImageButton firstImageButton,
                                    ImageButton secondImageButton, CardView card, FrameLayout contentFrame, View divider, ExpandableItemIndicator indicator,
                                    ImageView iconOne, ImageView iconTwo, ToggleButton toggle) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.card = card;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.indicator = indicator;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.toggle = toggle;
    }

    public abstract void setPresenter(IrRemoteViewHolder presenter);

    /**
     * Returns the remoteItem field as is, which is null until a subclass stores one.
     */
    public IrRemoteItem getRemoteItem() {
        return remoteItem;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setChecked(boolean checked);

    public abstract void setRemoteItem(IrRemoteItem remoteItem);
}
