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
public abstract class DeviceChildItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * loadingBar, progressBar and spinnerBar are all ProgressBars and are told apart only by their
     * constructor argument position.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar spinnerBar;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ToggleButton powerToggle;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView extraText;

    @Bindable
    protected IotDeviceChildHolder deviceGroupItem;

    @Bindable
    protected DeviceChildItem deviceChildItem;

    /**
     * Sixteen views are taken in a fixed order. Four ImageButtons, three ProgressBars and three
     * TextViews share types, so a misordered call still compiles.
     */
    protected DeviceChildItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageButton editButton, ImageButton deleteButton, ImageButton moreButton, ImageButton shareButton, CardView cardView, FrameLayout containerLayout, ImageView iconImage, LinearLayout bottomLayout, ProgressBar loadingBar, ProgressBar progressBar, ProgressBar spinnerBar, RelativeLayout rootLayout, ToggleButton powerToggle, TextView nameText, TextView statusText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.bottomLayout = bottomLayout;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.spinnerBar = spinnerBar;
        this.rootLayout = rootLayout;
        this.powerToggle = powerToggle;
        this.nameText = nameText;
        this.statusText = statusText;
        this.extraText = extraText;
    }

    /**
     * Null is permitted for either variable.
     */
    public abstract void setDeviceGroupItem(@Nullable IotDeviceChildHolder deviceGroupItem);

    public abstract void setDeviceChildItem(@Nullable DeviceChildItem deviceChildItem);
}
