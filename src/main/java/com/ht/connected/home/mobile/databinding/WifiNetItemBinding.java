/*
 * Binds one Wi-Fi network row: an item supplies the checked state, signal level and SSID, and a
 * presenter receives taps on the row's frame. setItem marks bit 0x1 and setPresenter marks bit
 * 0x2, and each schedules a rebind; invalidateAll sets 0x4, which both masks include.
 * executeBindings snapshots and clears the bits, then refreshes the icon, background and text
 * under mask 0x5 and the click listener under mask 0x6.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.viewholder.IPCWifiNetConfigViewHolder;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;

public class WifiNetItemBinding extends IpcWifiNetConfigItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mContainer;
    /**
     * Created on the first bind that has a presenter and reused afterwards, with only its
     * presenter re-pointed.
     */
    private WifiNetClickListener mOnClickListener;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // With both tables null, mapBindings finds all four slots through binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }

    public WifiNetItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WifiNetItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
        );
        imageView.setTag(null);
        frameLayout.setTag(null);
        mContainer = (FrameLayout) bindings[0];
        mContainer.setTag(null);
        textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPresenter(IPCWifiNetConfigViewHolder presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(IPCWifiNetConfigItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x00000001L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during the bind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }

        // Defaults for a null item: unselected, level 0 and no SSID, which are still passed to the
        // helpers below.
        boolean itemSelected = false;

        IPCWifiNetConfigItem itemClone = item;
        int itemLevel = 0;

        WifiNetClickListener mOnClickListenerSetValue = null;
        IPCWifiNetConfigViewHolder presenterClone = presenter;
        String itemSsid = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (itemClone != null) {
                itemSelected = itemClone.isChecked();
                itemLevel = itemClone.getLevel();
                itemSsid = itemClone.getSsid();
            }
        }
        // Example: after only setItem, dirty is 0x1, so this block and the listener update below
        // are skipped and the frame keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenterClone != null) {
                WifiNetClickListener listener = mOnClickListener;
                if (listener == null) {
                    listener = new WifiNetClickListener();
                    mOnClickListener = listener;
                }
                // A null presenter leaves the value null, which removes the frame's click listener
                // below.
                mOnClickListenerSetValue = listener.setValue(presenterClone);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The level and selection state go to static helpers on WifiInfoItem, which receive
            // the icon view and the frame.
            WifiInfoItem.setWifiIcon(imageView, itemLevel);
            WifiInfoItem.setSelectWifiBackground(frameLayout, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, itemSsid);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            frameLayout.setOnClickListener(mOnClickListenerSetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x00000004L;
        }
        requestRebind();
    }

    /**
     * Reusable wrapper that passes each frame click, with the clicked view, to the presenter's
     * onItemClick; setValue returns null when the presenter is null, so no listener is attached.
     */
    public static class WifiNetClickListener implements View.OnClickListener {
        private IPCWifiNetConfigViewHolder mPresenter;

        public WifiNetClickListener setValue(IPCWifiNetConfigViewHolder presenter) {
            this.mPresenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mPresenter.onItemClick(view);
        }
    }
}
