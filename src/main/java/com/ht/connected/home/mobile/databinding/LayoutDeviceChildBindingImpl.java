/*
 * Binds one device child row. setItem stores a DeviceChildItem and sets dirty bit 0x1,
 * invalidateAll sets 0x4, and both ask for a rebind. On the next executeBindings the flags are
 * copied and cleared under the lock, and the item's label, device, connection type, install type
 * and mode are read. Static helpers then style the icon, cursor image, detail icon, label and
 * connection text, while rootLayout's visibility follows the mode. mDirtyFlags is the only state
 * shared between the setters and the binding pass, and every access to it is synchronized on this.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceChildHolder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;

/**
 * Binding for the device child item layout. It fills the icon, cursor image, detail icon, label
 * and connection text from a DeviceChildItem, and shows rootLayout only in command mode.
 */
public class LayoutDeviceChildBindingImpl extends DeviceChildItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and only the id table below
     * decides which extra slots are filled.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression take indices 7 to 16 in the bindings
        // array. Indices 0 to 6 are the bound views. These indices must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.ll_cmd, 7);
        sViewsWithIds.put(R.id.pb_loading3, 8);
        sViewsWithIds.put(R.id.btn_context3, 9);
        sViewsWithIds.put(R.id.tv_context3, 10);
        sViewsWithIds.put(R.id.pb_loading2, 11);
        sViewsWithIds.put(R.id.btn_context2, 12);
        sViewsWithIds.put(R.id.tv_context2, 13);
        sViewsWithIds.put(R.id.pb_loading1, 14);
        sViewsWithIds.put(R.id.tv_context1, 15);
        sViewsWithIds.put(R.id.btn_context1, 16);
    }
    /**
     * The four views that are bound by expressions but have no field in the base binding are kept
     * here as private finals, taken from slots 2 to 5.
     */
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    @androidx.annotation.NonNull
    private final TextView mboundView5;
    @androidx.annotation.NonNull
    private final ImageView mboundView2;
    @androidx.annotation.NonNull
    private final ImageView mboundView3;

    public LayoutDeviceChildBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the length of the bindings array, which covers indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes that its slot holds that view type; if the id table and the casts
     * disagree, construction fails here with ClassCastException.
     */
    private LayoutDeviceChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is tracked. Only setItem and invalidateAll
        // mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that each bound view carried for mapping.
        this.frame.setTag(null);
        this.iconView.setTag(null);
        // Slots 2 to 5 have no entry in sViewsWithIds, so they are the bound views that
        // mapBindings found by their tags.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending full bind, so the first executeBindings fills every view even if
        // setItem was never called.
        invalidateAll();
    }

    @Override
    public void setItem(@androidx.annotation.Nullable DeviceChildItem item) {
        // Marks the item bit 0x1 dirty and requests a rebind. The views change on the next
        // executeBindings, not here.
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 13 are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable DeviceChildHolder presenter) {
        // This only stores the presenter. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setItem that runs during binding then sets
        // a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus itemInstalledType = null;
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType itemConnectedType = null;
        // Holds the visibility for rootLayout. It starts at 0, which equals View.VISIBLE, but it
        // is always overwritten before it is used, since both blocks test the same 0x5 mask.
        int BaseCommonGroupItemConnectionTypeSECONDARYViewGONEViewVISIBLELlCmdIntViewGONEViewVISIBLE = 0;
        // The item is read into a local once, so a setItem during the pass cannot mix fields of
        // two items. That call's bit was set after the flags were cleared, so its change waits for
        // the next pass.
        com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem item = mItem;
        com.ht.connected.home.mobile.repository.data.entity.device.Device itemDevice = null;
        java.lang.Enum itemModeType = null;

        // 0x5 is the item bit 0x1 combined with the invalidateAll bit 0x4. Either bit recomputes
        // every value.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value stays null and the mode test is false, so
                // rootLayout ends up GONE.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.device
                    itemDevice = item.getDevice();
                    // read item.connectedType
                    itemConnectedType = item.getConnectedType();
                    // read item.modeType
                    itemModeType = item.getModeType();
                    // read item.installedType
                    itemInstalledType = item.getInstalledType();
                }


                // read item.modeType == BaseCommonGroupItem.ListMode.COMMAND_MODE
                boolean itemModeTypeCOMMANDMODEJavaLangObjectNull = (itemModeType) == (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode.COMMAND_MODE);
            // Bits 0x10 and 0x8 record which branch of the mode test ran. Nothing later in this
            // method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemModeTypeCOMMANDMODEJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.modeType == BaseCommonGroupItem.ListMode.COMMAND_MODE ? View.VISIBLE : View.GONE
                BaseCommonGroupItemConnectionTypeSECONDARYViewGONEViewVISIBLELlCmdIntViewGONEViewVISIBLE = ((itemModeTypeCOMMANDMODEJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together on either dirty bit. The helpers receive null types when
        // the item is null.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setItem with an item whose modeType is COMMAND_MODE sets the flags to 0x1.
            // Then 0x1 & 0x5 is 1, so every helper runs and rootLayout gets View.VISIBLE. After
            // invalidateAll followed by setItem the flags are 0x4 | 0x1 = 0x5, and this gives the
            // same single pass.
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.showLabelConnectedTextView(this.iconView, itemConnectedType, itemInstalledType);
            com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem.showCursorConnectedImageView(this.mboundView2, itemConnectedType, itemInstalledType);
            // Only the detail icon helper also receives the device. Every helper is called on each
            // pass, even when the connection and install types are null.
            com.ht.connected.home.mobile.device.group.holder.IotDeviceGroupHolder.showIconDetail(this.mboundView3, itemConnectedType, itemDevice, itemInstalledType);
            // The label text is written first, and then the same TextView is passed to
            // showLabelConnectedTextView, the helper also used for iconView above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLabel);
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.showLabelConnectedTextView(this.mboundView4, itemConnectedType, itemInstalledType);
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.showConnectedTextView(this.mboundView5, itemConnectedType, itemInstalledType, false);
            // Visible only when modeType is the COMMAND_MODE constant itself, because the test
            // compares references.
            this.rootLayout.setVisibility(BaseCommonGroupItemConnectionTypeSECONDARYViewGONEViewVISIBLELlCmdIntViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x4. This is
     * therefore true from construction until executeBindings clears the flags, and true again
     * after any setItem or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. This is enough because executeBindings
                // treats 0x4 exactly like 0x1.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setItem and
        // invalidateAll calls made before it runs merge into one pass.
        requestRebind();
    }
}
