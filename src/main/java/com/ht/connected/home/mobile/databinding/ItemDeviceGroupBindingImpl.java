/*
 * Fills a device group row in a device list and wires its clicks and long clicks to an
 * IotDeviceGroupHolder. The setters store their variable in the base binding, OR a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, derives every visual value from
 * the group item in one block, and points two cached handler objects at the holder in another. It
 * then applies the listeners and the visuals separately. The extra bits set during the pass only
 * steer which derived values are computed. Construction casts 28 mapped slots into the base
 * binding, clears the mapping tags and ends with invalidateAll, so the first pass runs everything.
 */
package com.ht.connected.home.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.device.group.holder.IotDeviceGroupHolder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.List;

/**
 * Binds a device group row from two inputs. groupItem (bit 0x1) drives text, icons, checked state
 * and visibility. item (bit 0x2) is the click and long-click target. Bit 0x4 is a full rebind, so
 * mask 0x5 selects groupItem work and mask 0x6 selects listener work.
 */
public class ItemDeviceGroupBindingImpl extends DeviceGroupBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices. It is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number here must equal the index cast in the private constructor. For example,
        // btn_context1 at 25 becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_backgroud, 16);
        sViewsWithIds.put(R.id.ll_cmd, 17);
        sViewsWithIds.put(R.id.pb_loading3, 18);
        sViewsWithIds.put(R.id.btn_context3, 19);
        sViewsWithIds.put(R.id.tv_context3, 20);
        sViewsWithIds.put(R.id.pb_loading2, 21);
        sViewsWithIds.put(R.id.btn_context2, 22);
        sViewsWithIds.put(R.id.tv_context2, 23);
        sViewsWithIds.put(R.id.pb_loading1, 24);
        sViewsWithIds.put(R.id.btn_context1, 25);
        sViewsWithIds.put(R.id.tv_context1, 26);
        sViewsWithIds.put(R.id.expand_handle, 27);
    }

    // views
    private final ImageView warningImage;
    /**
     * Slot 14, drawn by showArrowIcon.
     */
    private final ImageView arrowImage2;
    /**
     * Slot 5, which gets the device icon from IotDeviceGroupHolder.showIconDetail.
     */
    private final ImageView iconImage2;
    /**
     * Slot 6, which holds the group label.
     */
    private final TextView labelText;
    /**
     * Slot 7, which holds the connection state text.
     */
    private final TextView connectedText;
    /**
     * Slot 8, visible only in edit mode.
     */
    private final LinearLayout cmdLayout;
    // listeners
    private GroupLongClickHandler mLongClickHandler;
    /**
     * Like mLongClickHandler above, this handler is created on the first pass with a non-null item
     * and then reused, with only its presenter replaced.
     */
    private GroupClickHandler mClickHandler;

    /**
     * Sets bit 0x2 only, so only the listeners are rebound. The visible state of the row stays as
     * it was.
     */
    @Override
    public void setItem(IotDeviceGroupHolder item) {
        // The holder goes into the base binding's item field, which executeBindings reads once per
        // pass.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change observers with this variable's property id.
        notifyPropertyChanged(6);
        // Bits from several setter calls made before the pass accumulate. For example, setItem
        // followed by setGroupItem leaves 0x3, and one pass does both kinds of work.
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, which reruns every visual binding but leaves the listeners alone.
     */
    @Override
    public void setGroupItem(DeviceGroupItem groupItem) {
        // Stored in mGroupItem, which is read once at the start of each pass.
        this.mGroupItem = groupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The visual rebind happens in the scheduled pass, not during this call.
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter or
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // fields
    private long mDirtyFlags = -1L;

    public ItemDeviceGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots cover indices 0–15 for the bound views and 16–27 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order is fixed by the base constructor. For example, slot 10 is passed as a
     * Button, slot 27 (expand_handle) as a plain View and slot 15 as an ExpandableItemIndicator. A
     * slot whose view has a different type fails at this cast.
     */
    private ItemDeviceGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageButton) bindings[25])
            , ((ImageButton) bindings[22])
            , ((ImageButton) bindings[19])
            , ((Button) bindings[10])
            , ((ImageButton) bindings[9])
            , ((CardView) bindings[0])
            , ((FrameLayout) bindings[1])
            , ((View) bindings[27])
            , ((ExpandableItemIndicator) bindings[15])
            , ((ImageView) bindings[2])
            , ((ImageView) bindings[16])
            , ((LinearLayout) bindings[17])
            , ((LinearLayout) bindings[3])
            , ((ImageView) bindings[4])
            , ((ProgressBar) bindings[24])
            , ((ProgressBar) bindings[21])
            , ((ProgressBar) bindings[18])
            , ((RelativeLayout) bindings[12])
            , ((ToggleButton) bindings[11])
            , ((TextView) bindings[26])
            , ((TextView) bindings[23])
            , ((TextView) bindings[20])
        );
        // These tags were only needed to find the views during mapping, so they are cleared and
        // left free for other code.
        this.moreToggle.setTag(null);
        this.deleteButton2.setTag(null);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.indicator.setTag(null);
        this.iconImage.setTag(null);
        this.secondRow.setTag(null);
        // The base class does not expose these views, so this class keeps them itself.
        this.warningImage = ((ImageView) bindings[13]);
        this.warningImage.setTag(null);
        this.arrowImage2 = ((ImageView) bindings[14]);
        this.arrowImage2.setTag(null);
        this.iconImage2 = ((ImageView) bindings[5]);
        this.iconImage2.setTag(null);
        this.labelText = ((TextView) bindings[6]);
        this.labelText.setTag(null);
        this.connectedText = ((TextView) bindings[7]);
        this.connectedText.setTag(null);
        this.cmdLayout = ((LinearLayout) bindings[8]);
        this.cmdLayout.setTag(null);
        // statusImage follows edit mode together with cmdLayout.
        this.statusImage.setTag(null);
        this.rootLayout.setTag(null);
        this.tbFavorite.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Starts with bit 0x4, so the first pass applies both the visuals and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 matches both the 0x5 and 0x6 masks, so one call rebinds visuals and
            // listeners.
            mDirtyFlags = 0x4L;
        }
        // Scheduled outside the lock.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the rest of the pass uses fixed values.
        DeviceGroupItem groupItem = this.mGroupItem;
        IotDeviceGroupHolder item = this.item;
        // These defaults stand only when the 0x5 block is skipped. The visual apply block is
        // skipped in that case too, so they never reach a view.
        BaseCommonGroupItem.ConnectionType groupItemConnectedType = null;
        BaseCommonGroupItem.ListMode groupItemModeType = null;
        BaseCommonGroupItem.DeviceStatus groupItemInstalledType = null;
        String groupItemLabel = null;
        boolean groupItemChecked = false;
        Device groupItemDevice = null;
        // Boxed, so that a device without a known removable value can be told apart from false.
        Boolean groupItemDeviceRemovable = null;
        int groupItemBaseCommonChildItemSize = 0;
        Drawable moreButtonDrawable = null;
        boolean groupItemModeTypeCommandMode = false;
        boolean groupItemModeTypeFavoriteMode = false;
        boolean groupItemModeTypeEditMode = false;
        boolean groupItemDeviceRemovableNotNull = false;
        int groupItemModeTypeEditModeViewVISIBLEViewGONE = 0;
        // Set to 1 in edit mode and 2 otherwise, then applied to labelText's max lines.
        int groupItemModeTypeEditModeMaxLines = 0;
        // All group values are read once here. With a null groupItem they keep their defaults
        // (null enums and label, unchecked, 0 children), so every mode comparison below is false.
        if ((dirtyFlags & 0x5L) != 0) {
            List<BaseCommonChildItem> groupItemBaseCommonChildItem = null;
            // Only the getters below touch groupItem. Everything after this works from locals.
            if (groupItem != null) {
                // read groupItem.connectedType
                groupItemConnectedType = groupItem.getConnectedType();
                // read groupItem.installedType
                groupItemInstalledType = groupItem.getInstalledType();
                // read groupItem.label
                groupItemLabel = groupItem.getLabel();
                // read groupItem.checked
                groupItemChecked = groupItem.isChecked();
                // read groupItem.device
                groupItemDevice = groupItem.getDevice();
                // read groupItem.modeType
                groupItemModeType = groupItem.getModeType();
                // read groupItem.baseCommonChildItem
                groupItemBaseCommonChildItem = groupItem.getBaseCommonChildItem();
            }

            // read groupItem.connectedType == BaseCommonGroupItem.ConnectionType.DISCONNECTED
            boolean groupItemConnectedTypeDisconnected = groupItemConnectedType == BaseCommonGroupItem.ConnectionType.DISCONNECTED;
            // read groupItem.modeType == BaseCommonGroupItem.ListMode.COMMAND_MODE
            groupItemModeTypeCommandMode = groupItemModeType == BaseCommonGroupItem.ListMode.COMMAND_MODE;
            // read groupItem.modeType == BaseCommonGroupItem.ListMode.FAVORITE_MODE
            groupItemModeTypeFavoriteMode = groupItemModeType == BaseCommonGroupItem.ListMode.FAVORITE_MODE;
            // read groupItem.modeType == BaseCommonGroupItem.ListMode.EDIT_MODE
            groupItemModeTypeEditMode = groupItemModeType == BaseCommonGroupItem.ListMode.EDIT_MODE;
            // These bits record which branch each condition took. Only 0x100000 (command mode),
            // 0x10000 (favorite mode) and 0x40 (removable is known) gate further work below.
            if((dirtyFlags & 0x5L) != 0) {
                if(groupItemConnectedTypeDisconnected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(groupItemModeTypeCommandMode) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(groupItemModeTypeFavoriteMode) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(groupItemModeTypeEditMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // Without a device, removable stays null and is treated the same as an unknown value.
            if(groupItemDevice != null) {
                // read groupItem.device.removable
                groupItemDeviceRemovable = groupItemDevice.getRemovable();
            }
            // A null child list counts as 0 children.
            if(groupItemBaseCommonChildItem != null) {
                // read groupItem.baseCommonChildItem.size()
                groupItemBaseCommonChildItemSize = groupItemBaseCommonChildItem.size();
            }
            // disconnected devices show the gray modify icon
            moreButtonDrawable = groupItemConnectedTypeDisconnected
                    ? AppCompatResources.getDrawable(deleteButton2.getContext(), R.drawable.common_icon_slot_btn_modify_gray)
                    : AppCompatResources.getDrawable(deleteButton2.getContext(), R.drawable.common_icon_slot_btn_modify);
            // Edit mode shows the command row and the arrow and limits the label to 1 line. Any
            // other mode hides both and allows 2 lines.
            groupItemModeTypeEditModeViewVISIBLEViewGONE = groupItemModeTypeEditMode ? View.VISIBLE : View.GONE;
            groupItemModeTypeEditModeMaxLines = groupItemModeTypeEditMode ? 1 : 2;
            // Recorded as bit 0x40 further down, so removable is unboxed later only when it is
            // non-null.
            groupItemDeviceRemovableNotNull = groupItemDeviceRemovable != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(groupItemDeviceRemovableNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Both stay null unless the listener block runs with a non-null item.
        GroupClickHandler itemOnClickAndroidViewViewAndroidViewViewOnClickListener = null;
        GroupLongClickHandler itemOnLongClickAndroidViewViewBooleanItemLongClickHandler = null;
        // The cached handlers are pointed at the current holder. With a null item both stay null,
        // and the listeners are removed below.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item skips handler setup and leaves both locals null, so the views below lose
            // their listeners.
            if (item != null) {
                // read item::onLongClick
                GroupLongClickHandler itemOnLongClickAndroidViewViewBooleanItemLongClickHandler1 = mLongClickHandler;
                // Created once per binding on first use, then kept in the field.
                if (itemOnLongClickAndroidViewViewBooleanItemLongClickHandler1 == null) {
                    itemOnLongClickAndroidViewViewBooleanItemLongClickHandler1 = new GroupLongClickHandler();
                    mLongClickHandler = itemOnLongClickAndroidViewViewBooleanItemLongClickHandler1;
                }
                // setPresenter returns the handler itself when the item is non-null.
                itemOnLongClickAndroidViewViewBooleanItemLongClickHandler = itemOnLongClickAndroidViewViewBooleanItemLongClickHandler1.setPresenter(item);
                // read item::onItemClick
                GroupClickHandler itemOnClickAndroidViewViewAndroidViewViewOnClickListener1 = mClickHandler;
                if (itemOnClickAndroidViewViewAndroidViewViewOnClickListener1 == null) {
                    itemOnClickAndroidViewViewAndroidViewViewOnClickListener1 = new GroupClickHandler();
                    mClickHandler = itemOnClickAndroidViewViewAndroidViewViewOnClickListener1;
                }
                itemOnClickAndroidViewViewAndroidViewViewOnClickListener = itemOnClickAndroidViewViewAndroidViewViewOnClickListener1.setPresenter(item);
            }
        }

        int groupItemModeTypeMoveModeViewGONEViewVISIBLE = 0;
        // This is only computed in command mode, where it decides rootLayout visibility. In any
        // other mode rootLayout is GONE whatever this holds.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read groupItem.modeType == BaseCommonGroupItem.ListMode.MOVE_MODE
            boolean groupItemModeTypeMoveMode = groupItemModeType == BaseCommonGroupItem.ListMode.MOVE_MODE;
            if((dirtyFlags & 0x100000L) != 0) {
                if(groupItemModeTypeMoveMode) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // While modeType is COMMAND_MODE the MOVE_MODE test is false, so this yields VISIBLE.
            groupItemModeTypeMoveModeViewGONEViewVISIBLE = groupItemModeTypeMoveMode ? View.GONE : View.VISIBLE;
        }
        int groupItemBaseCommonChildItemSizeViewGONEViewVISIBLE = 0;
        // This is only computed in favorite mode. The toggle shows only for a group without
        // children: 3 children give GONE and 0 children give VISIBLE.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read groupItem.baseCommonChildItem.size() > 0
            boolean groupItemHasChildren = groupItemBaseCommonChildItemSize > 0;
            if((dirtyFlags & 0x10000L) != 0) {
                if(groupItemHasChildren) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            groupItemBaseCommonChildItemSizeViewGONEViewVISIBLE = groupItemHasChildren ? View.GONE : View.VISIBLE;
        }
        // The default false keeps the action button visible unless the device is known to be not
        // removable.
        boolean notGroupItemDeviceRemovable = false;
        // The Boolean is unboxed only when bit 0x40 says it is non-null.
        if ((dirtyFlags & 0x40L) != 0) {
            // Removable FALSE gives true here, and removable TRUE gives false.
            notGroupItemDeviceRemovable = !ViewDataBinding.safeUnbox(groupItemDeviceRemovable);
        }
        // These three get their final View constants only when the visual bits are set.
        int rootLayoutVisibility = 0;
        int toggleVisibility = 0;
        int actionButtonVisibility = 0;
        // Combines the mode tests into the final visibility values.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null removable value forces this to false, so the action button stays visible when
            // removability is unknown.
            if (!groupItemDeviceRemovableNotNull) {
                notGroupItemDeviceRemovable = false;
            }
            // The toggle can appear only in favorite mode and rootLayout only in command mode.
            // Outside those modes both are GONE.
            toggleVisibility = groupItemModeTypeFavoriteMode ? groupItemBaseCommonChildItemSizeViewGONEViewVISIBLE : View.GONE;
            // Example: COMMAND_MODE gives rootLayout VISIBLE, and EDIT_MODE gives GONE.
            rootLayoutVisibility = groupItemModeTypeCommandMode ? groupItemModeTypeMoveModeViewGONEViewVISIBLE : View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(notGroupItemDeviceRemovable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // a device explicitly marked as not removable hides the action button
            actionButtonVisibility = notGroupItemDeviceRemovable ? View.GONE : View.VISIBLE;
        }
        // actionButton, moreButton and contentFrame share one click handler, so onItemClick must
        // tell them apart by the view passed in. contentFrame alone also takes long clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler removes any earlier listener, so a row rebound with a null item stops
            // forwarding clicks to the old holder.
            this.moreToggle.setOnClickListener(itemOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.deleteButton2.setOnClickListener(itemOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(itemOnClickAndroidViewViewAndroidViewViewOnClickListener);
            // Only contentLayout takes long clicks.
            this.contentLayout.setOnLongClickListener(itemOnLongClickAndroidViewViewBooleanItemLongClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // moreToggle is GONE only when the device's removable value is FALSE.
            this.moreToggle.setVisibility(actionButtonVisibility);
            // deleteButton2 shows the modify icon, gray when the device is disconnected.
            ImageViewBindingAdapter.setImageDrawable(this.deleteButton2, moreButtonDrawable);
            // Each helper receives the raw enums and may receive nulls when groupItem is null.
            BaseCommonGroupItem.showV1ExpandIcon(this.indicator, groupItemModeType, groupItemBaseCommonChildItemSize, groupItemConnectedType, groupItemInstalledType);
            // iconImage gets the same connection styling that labelText gets below.
            BaseCommonGroupItem.showLabelConnectedTextView(this.iconImage, groupItemConnectedType, groupItemInstalledType);
            // secondRow accepts clicks only in edit mode.
            this.secondRow.setClickable(groupItemModeTypeEditMode);
            // The device passed here is null when there is no group item.
            BaseCommonGroupItem.showWarningImageView(this.warningImage, groupItemConnectedType, groupItemInstalledType, groupItemDevice);
            BaseCommonGroupItem.showArrowIcon(this.arrowImage2, groupItemModeType, groupItemConnectedType, groupItemInstalledType);
            // The icon is chosen from the connection state, the device and the install state.
            IotDeviceGroupHolder.showIconDetail(this.iconImage2, groupItemConnectedType, groupItemDevice, groupItemInstalledType);
            TextViewBindingAdapter.setText(this.labelText, groupItemLabel);
            // The label text is set before its max lines and styling, so all three apply to the
            // same value.
            this.labelText.setMaxLines(groupItemModeTypeEditModeMaxLines);
            BaseCommonGroupItem.showLabelConnectedTextView(this.labelText, groupItemConnectedType, groupItemInstalledType);
            BaseCommonGroupItem.showConnectedTextView(this.connectedText, groupItemConnectedType, groupItemInstalledType, false);
            // Example: EDIT_MODE shows cmdLayout and statusImage, and every other mode hides both.
            this.cmdLayout.setVisibility(groupItemModeTypeEditModeViewVISIBLEViewGONE);
            this.statusImage.setVisibility(groupItemModeTypeEditModeViewVISIBLEViewGONE);
            this.rootLayout.setVisibility(rootLayoutVisibility);
            // The checked state is applied even when the toggle is GONE.
            CompoundButtonBindingAdapter.setChecked(this.tbFavorite, groupItemChecked);
            // Example: FAVORITE_MODE with 0 children shows the toggle, and with 2 children it
            // stays GONE.
            this.tbFavorite.setVisibility(toggleVisibility);
        }
    }

    /**
     * setPresenter returns null for a null holder, so the binding never attaches a handler whose
     * onItemClick would dereference null.
     */
    public static class GroupClickHandler implements android.view.View.OnClickListener {
        /**
         * Replaced on each listener pass that has a non-null item.
         */
        private IotDeviceGroupHolder presenter;
        public GroupClickHandler setPresenter(IotDeviceGroupHolder value) {
            this.presenter = value;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the holder, which receives clicks from moreToggle,
            // deleteButton2 and contentLayout alike.
            this.presenter.onClick(view);
        }
    }
    /**
     * The boolean from the holder's onLongClick is passed back to Android as whether the long
     * press was consumed.
     */
    public static class GroupLongClickHandler implements android.view.View.OnLongClickListener {
        private IotDeviceGroupHolder presenter;
        /**
         * Follows the same rule as GroupClickHandler.setPresenter: a null holder in gives null
         * out.
         */
        public GroupLongClickHandler setPresenter(IotDeviceGroupHolder value) {
            this.presenter = value;
            return this.presenter == null ? null : this;
        }

        @Override
        public boolean onLongClick(android.view.View view) {
            // Only contentLayout has this handler attached.
            return this.presenter.onLongClick(view);
        }
    }
}
