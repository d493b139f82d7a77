/*
 * Declares the views and the two bindable variables of a device child row, and leaves both setters
 * to the concrete binding. That binding reads the item to draw the row and uses the holder to
 * build the click listener. The constructor must receive the sixteen views in the declared order,
 * because several share a type.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.device.child.holder.IotDeviceChildHolder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;

/**
 * Abstract binding for one device child row. It has two separate bindable variables, the holder as
 * deviceGroupItem and the item as deviceChildItem, each with its own setter.
 */
public abstract class ItemDeviceChildBinding extends ViewDataBinding {

    /**
     * Receives slot 20, found by the id btn_context1.
     */
    @NonNull
    public final ImageButton moreToggle;

    /**
     * Receives slot 16, found by btn_context2.
     */
    @NonNull
    public final ImageButton removeBtn;

    /**
     * Receives slot 13, found by btn_context3.
     */
    @NonNull
    public final ImageButton editNicknameBtn;

    /**
     * Receives slot 8. The concrete binding gives it the modify icon and the shared click
     * listener, and shows it only in edit mode.
     */
    @NonNull
    public final ImageButton shareButton;

    /**
     * Receives slot 0, the layout's root card.
     */
    @NonNull
    public final CardView colon;

    /**
     * Receives slot 1 and shares shareButton's click listener.
     */
    @NonNull
    public final FrameLayout colon2;

    /**
     * Styled from the connection and install state by the concrete binding.
     */
    @NonNull
    public final ImageView idleTitle;

    /**
     * Receives slot 11, found by ll_cmd.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * loadingBar, progressBar and spinnerBar are all ProgressBars and are told apart only by their
     * constructor argument position.
     */
    @NonNull
    public final ProgressBar id1;

    @NonNull
    public final ProgressBar id2;

    @NonNull
    public final ProgressBar id3;

    /**
     * Shown only in command mode.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Its checked state comes from the item, and it is shown only in favorite mode.
     */
    @NonNull
    public final ToggleButton tbFavorite;

    @NonNull
    public final TextView topText;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView topContent;

    /**
     * Holder for this row. The concrete binding passes it to the click listener.
     */
    @Bindable
    protected IotDeviceChildHolder deviceGroupItem;

    /**
     * The item whose label, state and mode drive every visual binding.
     */
    @Bindable
    protected DeviceChildItem deviceChildItem;

    /**
     * Sixteen views are taken in a fixed order. Four ImageButtons, three ProgressBars and three
     * TextViews share types, so a misordered call still compiles.
     */
    protected ItemDeviceChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton moreToggle, ImageButton removeBtn, ImageButton editNicknameBtn, ImageButton shareButton, CardView colon, FrameLayout colon2, ImageView idleTitle, LinearLayout container, ProgressBar id1, ProgressBar id2, ProgressBar id3, RelativeLayout rootLayout, ToggleButton tbFavorite, TextView topText, TextView bottomText, TextView topContent) {
        // The parent receives the binding component, the root view and the local field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreToggle = moreToggle;
        this.removeBtn = removeBtn;
        this.editNicknameBtn = editNicknameBtn;
        this.shareButton = shareButton;
        this.colon = colon;
        this.colon2 = colon2;
        this.idleTitle = idleTitle;
        this.container = container;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.rootLayout = rootLayout;
        this.tbFavorite = tbFavorite;
        this.topText = topText;
        this.bottomText = bottomText;
        this.topContent = topContent;
    }

    /**
     * Null is permitted for either variable.
     */
    public abstract void setDeviceGroupItem(@Nullable IotDeviceChildHolder deviceGroupItem);

    /**
     * Implementations store the item and schedule a visual rebind.
     */
    public abstract void setDeviceChildItem(@Nullable DeviceChildItem deviceChildItem);
}
