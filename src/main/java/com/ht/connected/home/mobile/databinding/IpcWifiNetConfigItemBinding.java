/*
 * Abstract view holder for an item in the IPC auto Wi-Fi net config flow that keeps one image
 * view, one frame layout and one text view fixed at construction. Two protected fields, the
 * IPCWifiNetConfigViewHolder presenter and the IPCWifiNetConfigItem, start null and are set
 * through the abstract setters a subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.viewholder.IPCWifiNetConfigViewHolder;

public abstract class IpcWifiNetConfigItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final TextView textView;

    protected IPCWifiNetConfigViewHolder presenter;
    protected IPCWifiNetConfigItem item;

    protected IpcWifiNetConfigItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FrameLayout frameLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    /**
     * Both setters are abstract, and neither value is read in this class.
     */
    public abstract void setPresenter(IPCWifiNetConfigViewHolder presenter);

    public abstract void setItem(IPCWifiNetConfigItem item);
}
