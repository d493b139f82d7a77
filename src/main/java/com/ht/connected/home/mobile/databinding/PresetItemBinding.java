/*
 * Binds one preset list row. setItem, setPosition and setPresetModel store the row's item, its
 * index and the adapter, set dirty bits and schedule a rebind. executeBindings shows the item's
 * name and makes the icon visible only in modify mode; on a full rebind it also attaches two
 * ItemClickListener instances built with ids 1 and 2. Those listeners call back into
 * onPositionClick with their id. That method asks the adapter either to handle a tap on the row or
 * to show a delete dialog from the icon, using the position stored at click time.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.feature.main.home.preset.adapter.PresetAdapter;
import com.ht.connected.home.mobile.listener.ItemClickListener;

public class PresetItemBinding extends ItemPresetBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout rootLayout;
    /**
     * Built once in the constructor with id 1 and attached to the row; the id selects the branch
     * in onPositionClick.
     */
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Id 2, attached to the icon.
     */
    private final android.view.View.OnClickListener secondClickListener;
    private long dirtyFlags = -1;

    public PresetItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the row root, 1 the title and 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private PresetItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new com.ht.connected.home.mobile.listener.ItemClickListener(this, 1);
        // Both listeners exist before invalidateAll below, so the first pass of executeBindings
        // can attach them.
        this.secondClickListener = new com.ht.connected.home.mobile.listener.ItemClickListener(this, 2);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setPresetModel(
            com.ht.connected.home.mobile.feature.main.home.preset.adapter.PresetAdapter PresetModel) {
        this.mPresetModel = PresetModel;
        synchronized (this) {
            // Bits: 0x1 is the item, 0x2 is the position, 0x4 is the adapter, 0x8 is the full
            // rebind from invalidateAll().
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // executeBindings() never tests 0x2. The new position still applies because onPositionClick reads
            // this.position at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The listener id, not the row index, picks the action, and any id other than 1 or 2 does
        // nothing. Example: tapping the icon in a row whose position was set to 3 arrives here
        // with 2 and calls showDeleteDialog(3).
        switch (position) {
            case 1: {
                // presetModel
                PresetAdapter presetModel = this.mPresetModel;
                // presetModel != null
                boolean presetModelJavaLangObjectNull = false;
                int presetModelPosition = 0;

                // The stored position is read now, so a row that was rebound to another index
                // reports the new one.
                presetModelPosition = this.mPosition;
                presetModelJavaLangObjectNull = (presetModel) != (null);
                // With no adapter set, the click is ignored.
                if (presetModelJavaLangObjectNull) {

                    presetModel.handlePresetTap(presetModelPosition);
                }
                break;
            }
            case 2: {
                // presetModel
                PresetAdapter presetModel = this.mPresetModel;
                // presetModel != null
                boolean presetModelJavaLangObjectNull = false;
                int presetModelPosition = 0;

                presetModelPosition = this.mPosition;
                presetModelJavaLangObjectNull = (presetModel) != (null);
                if (presetModelJavaLangObjectNull) {

                    presetModel.showDeleteDialog(presetModelPosition);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem item = this.mItem;
        java.lang.String itemName = null;
        int modifyItemEditViewVISIBLEViewINVISIBLE = 0;
        boolean modifyItem = false;

        // Mask 0x9 is the item bit or the full rebind. The adapter and position bits alone change
        // nothing on screen.
        if ((dirtyFlags & 0x9L) != 0) {


            // A null item leaves the name null and modify false, so the title is cleared and the
            // icon is hidden.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.modify
                modifyItem = item.isModify();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modifyItem ? 0x20L : 0x10L;
            }


            // read modify ? View.VISIBLE : View.INVISIBLE
            modifyItemEditViewVISIBLEViewINVISIBLE = ((modifyItem) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listeners are attached only on the full rebind. They read the adapter and position
        // at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(secondClickListener);
            this.rootLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // INVISIBLE keeps the icon's space in the row, so the title does not shift when modify
            // mode toggles.
            this.icon.setVisibility(modifyItemEditViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x8 alone, which covers both the listener and the item masks in executeBindings().
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
