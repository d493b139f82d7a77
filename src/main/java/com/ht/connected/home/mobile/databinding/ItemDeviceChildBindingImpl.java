/*
 * Fills a device child row from a DeviceChildItem and routes clicks to an IotDeviceChildHolder.
 * Each setter stores its variable, ORs a bit into dirtyFlags under the lock, notifies property
 * observers and requests a rebind. executeBindings later snapshots and clears the bits. It then
 * applies the item's visual state when mask 5 matches and attaches the shared click listener when
 * mask 6 matches. So setDeviceChildItem alone redraws the row without touching the listeners, and
 * setDeviceGroupItem alone swaps the listeners without redrawing. Construction ends with
 * invalidateAll, so the first pass does both.
 */
package com.ht.connected.home.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.child.holder.IotDeviceChildHolder;
import com.ht.connected.home.mobile.device.group.holder.IotDeviceGroupHolder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

/**
 * Binds a DeviceChildItem and an IotDeviceChildHolder onto one device row. Views in slots 11-20
 * are found by id through sViewsWithIds, and the rest by their binding tags in the layout.
 */
public class ItemDeviceChildBindingImpl extends ItemDeviceChildBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3. It becomes clickable only in edit mode.
     */
    private final LinearLayout clickableLayout;
    /**
     * Slot 4, styled from the connection and install state.
     */
    private final ImageView cursorImage;
    /**
     * Slot 5. It gets the device icon through IotDeviceGroupHolder.showIconDetail.
     */
    private final ImageView iconDetailImage;
    /**
     * Slot 6. It gets the item label and its connection styling.
     */
    private final TextView labelText;
    /**
     * Slot 7, holding the connection state text.
     */
    private final TextView connectedText;
    /**
     * Created on the first pass that has a non-null holder, and reused after that.
     */
    private DeviceChildClickListener clickListener;
    // 1: child item changed, 2: holder changed, 4: invalidate all
    private long dirtyFlags = -1L;

    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // Each id maps to a slot in the bindings array. The slot numbers must match the casts in
        // the private constructor, and mapBindings is sized 21 so that slots 0-20 fit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cmd, 11);
        sViewsWithIds.put(R.id.pb_loading3, 12);
        sViewsWithIds.put(R.id.btn_context3, 13);
        sViewsWithIds.put(R.id.tv_context3, 14);
        sViewsWithIds.put(R.id.pb_loading2, 15);
        sViewsWithIds.put(R.id.btn_context2, 16);
        sViewsWithIds.put(R.id.tv_context2, 17);
        sViewsWithIds.put(R.id.pb_loading1, 18);
        sViewsWithIds.put(R.id.tv_context1, 19);
        sViewsWithIds.put(R.id.btn_context1, 20);
    }

    public ItemDeviceChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: 0-10 are views found through binding tags, and 11-20 are the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemDeviceChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the parent's parameter order. For example, slot 20
        // (btn_context1) becomes moreToggle and slot 8 becomes shareButton. With a local field
        // count of 0, no observable fields are tracked.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[20], (ImageButton) bindings[16], (ImageButton) bindings[13], (ImageButton) bindings[8],
                (CardView) bindings[0], (FrameLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[11],
                (ProgressBar) bindings[18], (ProgressBar) bindings[15], (ProgressBar) bindings[12],
                (RelativeLayout) bindings[10], (ToggleButton) bindings[9],
                (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[14]);
        // The tags were only needed so mapBindings could locate these views. Clearing them leaves
        // each view's tag free for other code.
        shareButton.setTag(null);
        this.colon.setTag(null);
        this.colon2.setTag(null);
        this.idleTitle.setTag(null);
        // These five views have no field in the parent, so this class keeps its own references.
        clickableLayout = (LinearLayout) bindings[3];
        clickableLayout.setTag(null);
        cursorImage = (ImageView) bindings[4];
        cursorImage.setTag(null);
        iconDetailImage = (ImageView) bindings[5];
        iconDetailImage.setTag(null);
        labelText = (TextView) bindings[6];
        labelText.setTag(null);
        connectedText = (TextView) bindings[7];
        connectedText.setTag(null);
        rootLayout.setTag(null);
        this.tbFavorite.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Sets flag 4, which falls inside both masks 5 and 6, so the first pass applies the item
        // state and the click listeners.
        invalidateAll();
    }

    @Override
    public void setDeviceGroupItem(IotDeviceChildHolder deviceGroupItem) {
        // The holder is stored in the parent's deviceGroupItem field, which executeBindings reads
        // once per pass.
        this.deviceGroupItem = deviceGroupItem;
        synchronized (this) {
            // Bit 2 selects only the listener block in executeBindings.
            this.dirtyFlags |= 2L;
        }
        // Notifies property-change observers with this variable's property id.
        this.notifyPropertyChanged(6);
        // Schedules a pass. Bits from several setter calls before it runs are ORed, so 1 | 2 = 3
        // reruns both blocks in one pass.
        super.requestRebind();
    }

    @Override
    public void setDeviceChildItem(DeviceChildItem deviceChildItem) {
        // Stored in the parent's deviceChildItem field.
        this.deviceChildItem = deviceChildItem;
        synchronized (this) {
            // Bit 1 selects only the visual block.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the rest of the pass works from these locals.
        DeviceChildItem item = deviceChildItem;
        IotDeviceChildHolder presenter = deviceGroupItem;
        // Mask 5 means the item changed (1) or everything was invalidated (4).
        long dirtyFlags2 = dirtyFlags & 5L;
        BaseCommonGroupItem.ConnectionType connectedType;
        BaseCommonGroupItem.DeviceStatus installedType;
        String label;
        boolean isChecked;
        Drawable editButtonDrawable;
        int editButtonVisible;
        int cmdLayoutVisible;
        int toggleVisible;
        Device device;
        boolean editMode;
        if (dirtyFlags2 != 0L) {
            BaseCommonGroupItem.ListMode modeType;
            // A null item yields null enums, a null label and an unchecked toggle. Then every mode
            // test below is false and all three mode-dependent views get 8.
            if (item != null) {
                connectedType = item.getConnectedType();
                installedType = item.getInstalledType();
                label = item.getLabel();
                isChecked = item.isChecked();
                device = item.getDevice();
                modeType = item.getModeType();
            } else {
                modeType = null;
                connectedType = null;
                installedType = null;
                label = null;
                isChecked = false;
                device = null;
            }
            // A null connection type makes this false, so the normal, non-gray icon is chosen.
            boolean isDisconnected = connectedType == BaseCommonGroupItem.ConnectionType.DISCONNECTED;
            boolean isCmdMode = modeType == BaseCommonGroupItem.ListMode.COMMAND_MODE;
            boolean isFavoriteMode = modeType == BaseCommonGroupItem.ListMode.FAVORITE_MODE;
            // editMode is declared outside this block because the apply block later makes
            // clickableLayout clickable from it.
            editMode = modeType == BaseCommonGroupItem.ListMode.EDIT_MODE;
            if (dirtyFlags2 != 0L) {
                dirtyFlags |= isDisconnected ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isCmdMode ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isFavoriteMode ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= editMode ? 16L : 8L;
                dirtyFlags |= editMode ? 4096L : 2048L;
            }
            // The modify icon is resolved on every item rebind, and the gray variant is used when
            // the device is disconnected.
            editButtonDrawable = AppCompatResources.getDrawable(shareButton.getContext(),
                    isDisconnected ? R.drawable.common_icon_slot_btn_modify_gray : R.drawable.common_icon_slot_btn_modify);
            // 0 is View.VISIBLE and 8 is View.GONE. Each of these three views shows only in its
            // own list mode.
            editButtonVisible = editMode ? 0 : 8;
            // Example: FAVORITE_MODE gives toggleVisible 0 and the other two 8, so only the
            // favorite toggle shows.
            cmdLayoutVisible = isCmdMode ? 0 : 8;
            toggleVisible = isFavoriteMode ? 0 : 8;
        } else {
            // These placeholders are never applied, because the mask-5 block below is skipped
            // whenever this branch runs.
            editButtonDrawable = null;
            toggleVisible = 0;
            editButtonVisible = 0;
            cmdLayoutVisible = 0;
            device = null;
            editMode = false;
            connectedType = null;
            installedType = null;
            label = null;
            isChecked = false;
        }
        // Mask 6 means the holder changed (2) or everything was invalidated (4).
        long dirtyFlags3 = dirtyFlags & 6L;
        DeviceChildClickListener listener;
        // One listener instance is kept and reused across rebinds, and only its holder is swapped.
        // A null holder yields a null listener, so clicks are detached instead of reaching an old
        // holder.
        if (dirtyFlags3 != 0L && presenter != null) {
            DeviceChildClickListener listenerPresenter = clickListener;
            if (listenerPresenter == null) {
                listenerPresenter = new DeviceChildClickListener();
                clickListener = listenerPresenter;
            }
            // withHolder returns the same instance for a non-null holder, so the views keep one
            // listener object whose holder is replaced in place.
            listener = listenerPresenter.withHolder(presenter);
        } else {
            listener = null;
        }
        // Runs even when presenter is null, so the views then receive the null from the else
        // branch and lose their listeners.
        if (dirtyFlags3 != 0L) {
            // Both views share one listener. The holder's onClick2 receives whichever view was
            // clicked.
            shareButton.setOnClickListener(listener);
            this.colon2.setOnClickListener(listener);
        }
        // Skipped when only the holder changed, so a listener swap does not redraw the row.
        if ((dirtyFlags & 5L) != 0L) {
            shareButton.setVisibility(editButtonVisible);
            ImageViewBindingAdapter.setImageDrawable(shareButton, editButtonDrawable);
            // idleTitle gets the same connection styling that labelText gets below.
            BaseCommonGroupItem.showLabelConnectedTextView(this.idleTitle, connectedType, installedType);
            // The layout accepts clicks only in edit mode.
            clickableLayout.setClickable(editMode);
            BaseCommonChildItem.showCursorConnectedImageView(cursorImage, connectedType, installedType);
            // The device passed here is null when the item is null.
            IotDeviceGroupHolder.showIconDetail(iconDetailImage, connectedType, device, installedType);
            // The text is set first, and showLabelConnectedTextView then styles the same view.
            TextViewBindingAdapter.setText(labelText, label);
            BaseCommonGroupItem.showLabelConnectedTextView(labelText, connectedType, installedType);
            BaseCommonGroupItem.showConnectedTextView(connectedText, connectedType, installedType, false);
            // Visible only in command mode, from cmdLayoutVisible.
            rootLayout.setVisibility(cmdLayoutVisible);
            // The checked state is applied even when the toggle is hidden.
            CompoundButtonBindingAdapter.setChecked(this.tbFavorite, isChecked);
            this.tbFavorite.setVisibility(toggleVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter or
            // invalidateAll until the next pass.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of ORing it drops any bits already set. Since 4 already selects
            // both blocks, nothing is lost.
            this.dirtyFlags = 4L;
        }
        // Scheduled outside the lock.
        requestRebind();
    }

    /**
     * Forwards clicks to the holder's onClick2. The binding installs it only after withHolder got
     * a non-null holder, and onClick depends on that.
     */
    public static class DeviceChildClickListener implements View.OnClickListener {
        /**
         * Replaced on each listener pass with a non-null holder.
         */
        private IotDeviceChildHolder holder;

        public DeviceChildClickListener withHolder(IotDeviceChildHolder value) {
            this.holder = value;
            // Returning null for a null holder lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view, shareButton or colon2, to the holder's onClick.
            this.holder.onClick(view);
        }
    }
}
