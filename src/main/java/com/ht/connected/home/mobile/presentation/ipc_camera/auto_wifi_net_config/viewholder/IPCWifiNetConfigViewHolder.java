/*
 * Binds one IPC Wi-Fi config item to its data-bound row and reports row clicks on the EventBus,
 * with the item and its adapter position. updateItem must run before any click, because a click
 * posts whichever item the last bind saved.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.viewholder;

import android.content.Context;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IpcWifiNetConfigItemBinding;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.event.ItemClickEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;

import org.greenrobot.eventbus.EventBus;

public class IPCWifiNetConfigViewHolder extends BindingViewHolder<IpcWifiNetConfigItemBinding> {

    private Context mContext;

    private IPCWifiNetConfigItem item;

    public IPCWifiNetConfigViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    private void bindItem(IPCWifiNetConfigItem item) {
        this.item = item;
        // The holder itself is set as the binding's presenter, so the layout can route clicks to
        // onItemClick.
        getBinding().setPresenter(this);
        getBinding().setItem(item);
        getBinding().executePendingBindings();
    }

    public void onItemClick(View v) {
        switch (v.getId()) {
            // Only the R.id.ll_item view posts an event; clicks from any other view id are
            // ignored.
            case R.id.ll_item: {
                EventBus.getDefault().post(new ItemClickEvent(ItemClickEvent.Type2.CLICKED_ITEM, item, getAdapterPosition()));
            }
            break;
        }
    }

    public void updateItem(IPCWifiNetConfigItem item) {
        bindItem(item);
    }
}
