/*
 * Abstract binding for one history row. It holds seventeen view references: a toggle, four images
 * counting the arrow, a progress bar, nested layouts, four text views and a divider. It also holds
 * two variables, a HistoryItemViewHolder presenter and a HistoryItem. A concrete subclass
 * implements setPresenter and setItem, and getItem here reads back whatever item that setter last
 * stored. Because the views are final and fixed at construction, binding the same row to new data
 * changes only the two variables, not the view references.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main.scene.history.list.HistoryItemViewHolder;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

public abstract class HistoryItemBinding extends ViewDataBinding {

    public final ToggleButton toggleButton;
    public final FrameLayout rootFrame;
    public final ImageView iconImage;
    public final ImageView statusImage;
    public final ConstraintLayout contentLayout;
    public final ImageView arrowImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView infoText;
    public final View divider;
    /**
     * Both variables are protected and start as null. They hold a value only after the subclass's
     * setters have assigned them.
     */
    protected HistoryItemViewHolder presenter;
    protected HistoryItem item;

    /**
     * Stores all seventeen views after the ViewDataBinding super call. Several parameters share a
     * type, such as four TextViews and three RelativeLayouts, so passing two of them in swapped
     * order would still compile but would wire the wrong view to a field.
     */
    protected HistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
        ToggleButton toggleButton, FrameLayout rootFrame, ImageView iconImage,
        ImageView statusImage, ConstraintLayout contentLayout, ImageView arrowImage,
        LinearLayout leftLayout, LinearLayout rightLayout, ProgressBar progressBar,
        RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout,
        TextView titleText, TextView dateText, TextView timeText, TextView infoText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.toggleButton = toggleButton;
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.divider = divider;
    }

    /**
     * Abstract, so the concrete binding decides how the holder is kept and whether a rebind
     * follows.
     */
    public abstract void setPresenter(HistoryItemViewHolder presenter);

    /**
     * Returns the protected field directly, so the result is null until setItem has stored an
     * item.
     */
    public HistoryItem getItem() {
        return item;
    }

    /**
     * getItem reflects a new item only if the implementation assigns the item field.
     */
    public abstract void setItem(HistoryItem item);
}
