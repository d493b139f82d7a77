/*
 * Holds final references to two image views and a text view of a data-bound layout, plus a
 * fragment-typed variable slot. A subclass supplies the views through the constructor and
 * implements setViewModel; nothing in this class reads the slot.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.AutoWifiResetFragment;

public abstract class AutoWifiResetBinding extends ViewDataBinding {
    public final ImageView resetIcon;
    public final ImageView searchIcon;
    public final TextView messageText;
    protected AutoWifiResetFragment viewModel;

    protected AutoWifiResetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView resetIcon, ImageView searchIcon, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetIcon = resetIcon;
        this.searchIcon = searchIcon;
        this.messageText = messageText;
    }

    /**
     * Abstract, so the concrete binding decides whether storing the fragment schedules a rebind.
     */
    public abstract void setViewModel(AutoWifiResetFragment viewModel);

}
