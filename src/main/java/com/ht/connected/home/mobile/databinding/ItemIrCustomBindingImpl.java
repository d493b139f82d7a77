/*
 * Binds one row of a custom IR button list. It locates nine views, records which bound values
 * changed, and on each bind pushes the item's look into the views and installs click handlers.
 * Each setter stores its value, sets its dirty bit, notifies its id and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * mask matches. Mask 0x1c covers the item, the mode and a full rebind, while 0x1e also covers the
 * presenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for item_ir_custom: finds the views of IrCustomItemBinding by id.
 */
public class ItemIrCustomBindingImpl extends IrCustomItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 8. Slot 0 is the root, which is found without an id, so
     * mapBindings is asked for nine slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.icon_one, 3);
        sViewsWithIds.put(R.id.icon_two, 4);
        sViewsWithIds.put(R.id.icon_three, 5);
        sViewsWithIds.put(R.id.icon_four, 6);
        sViewsWithIds.put(R.id.action_row, 7);
        sViewsWithIds.put(R.id.cb_select, 8);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The check box is not among the superclass's views, so this class keeps its own reference
     * from slot 8.
     */
    private final android.widget.CheckBox cbSelect;
    /**
     * One bit per variable (0x1 upward) and 0x10 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemIrCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemIrCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are passed by position: the title, the root layout, the four icons in
        // order, then the action row. The four ImageViews share a type, so mixing them up would
        // still compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbSelect = (android.widget.CheckBox) bindings[8];
        setRootTag(root);
        // Queues the first bind with every view included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x10 alone, which both masks in executeBindings
            // include.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id leaves every field unchanged and returns false.
        if (5 == variableId) {
            setListener((com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder) variable);
        } else if (7 == variableId) {
            setItem((com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem) variable);
        } else if (8 == variableId) {
            setChildItem((com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter value) {
        this.mListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder value) {
        this.mPresenter = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setChildItem(com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode value) {
        this.mChildItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass marks fresh work instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into finals, so both lambdas below capture this pass's
        // presenter, item and mode.
        final com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder presenter = mPresenter;
        final com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem item = mItem;
        final com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode childItem = mChildItem;
        // The item's look (background colour, image or text, learned and selected markers, the
        // edit check box) follows the item and the list's mode.
        if ((dirtyFlags & 0x1cL) != 0 && item != null) {
            // A null item skips this whole block, so the views keep whatever the last non-null
            // item gave them.
            com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem.setBackgroundResource(this.iconOne, item.getBackgroundColor());
            com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem.setImageTypeButton(this.iconTwo, item.getType(), item.getContent(), item.getBackgroundColor());
            com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem.setTextTypeButton(this.titleView, item.getType(), item.getContent(), item.getBackgroundColor());
            com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem.setLearnStatus(this.iconThree, childItem, item.getStatus(), item.getBackgroundColor());
            com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem.setSelectButton(this.iconFour, childItem, item.isSelect());
            // The same helper drives the selected marker from isSelect and the action row from the
            // learn status.
            com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem.setSelectButton(this.actionRow, childItem, item.getStatus());
            this.cbSelect.setChecked(item.isSelect());
        }
        // A tap on the button goes to the holder with the list's mode; the check box reports its
        // new state. A null presenter clears both.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: setPresenter alone leaves flags at 0x2. That fails 0x1c, so the look is
            // untouched, but it passes 0x1e, so both listeners are rebuilt with the current item
            // and mode.
            this.rootLayout.setOnClickListener(presenter == null ? null : v -> presenter.handleClick(childItem, item));
            this.cbSelect.setOnClickListener(presenter == null ? null : v -> presenter.onCheckChanged(v, item));
        }
    }

}
