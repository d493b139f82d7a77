/*
 * Keeps direct references to the views of a Wi-Fi network list screen: a wired checkbox, a
 * progress bar, a list container with its RecyclerView and an empty-state text. It also declares
 * one bound variable, an AutoWifiNetConfigFragment, which a concrete subclass receives through
 * setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigFragment;

public abstract class AutoWifiNetConfigBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected AutoWifiNetConfigFragment mViewModel;
    // views
    @NonNull
    public final CheckBox checkWired;
    @NonNull
    public final ProgressBar layoutProgress;
    @NonNull
    public final LinearLayout layoutWifiList;
    @NonNull
    public final RecyclerView recyclerWifiList;
    @NonNull
    public final TextView layoutEmpty;

    /**
     * Stores each view in the order given, so callers must pass them in exactly this sequence. The
     * TextView argument named title ends up in layoutEmpty.
     */
    protected AutoWifiNetConfigBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , ProgressBar progress
        , LinearLayout layout
        , RecyclerView list
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkWired = checkBox;
        this.layoutProgress = progress;
        this.layoutWifiList = layout;
        this.recyclerWifiList = list;
        this.layoutEmpty = title;
    }
    /**
     * The fragment field starts null and is protected, so subclasses implement this to supply it.
     */
    public abstract void setViewModel(@Nullable AutoWifiNetConfigFragment viewModel);
}
