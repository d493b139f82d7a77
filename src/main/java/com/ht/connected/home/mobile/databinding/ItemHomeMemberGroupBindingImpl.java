/*
 * Binds one member row held in a CardView. The constructors map seven slots and hand them to
 * HomeMemberItemBinding. The three setters, called directly or through setVariable, store a value,
 * set its dirty bit under the lock, notify observers and request a rebind. executeBindings then
 * swaps the bits out and refreshes only the views whose inputs changed. Each variable bit is
 * paired with the full-rebind bit 0x8 in the masks.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for item_home_member_group: finds the views of HomeMemberItemBinding by id (the frame
 * is the row's container, the action button is btn_del), shows the member's label and sends row
 * and delete taps to the holder.
 */
public class ItemHomeMemberGroupBindingImpl extends HomeMemberItemBinding {

    /**
     * This row has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_del, 1);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.expand_handle, 4);
        sViewsWithIds.put(R.id.expand_indicator, 5);
        sViewsWithIds.put(R.id.name_text, 6);
    }

    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x8 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMemberGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the highest index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeMemberGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes both to the superclass and to mboundView0, so both refer to the same card.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // The card is the row's root (slot 0), as the list lays it out.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass with 0x8. If no setter runs first, that pass removes the click
        // listeners, hides actionButton (expanded defaults to false) and sets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are dropped. 0x8 alone still drives
            // every branch, because each mask (0x9, 0xa and 0xc) includes it.
            mDirtyFlags = 0x8L;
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
        // Returns true only for the three ids handled here. Any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.home_member.holder.MemberViewHolder) variable);
        } else if (6 == variableId) {
            // Unboxing makes a null value throw here. The other two casts accept null.
            setExpanded((boolean) variable);
        } else if (7 == variableId) {
            setItem((com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.home_member.holder.MemberViewHolder value) {
        // The field is written before its bit is set, so a pass triggered by this request reads
        // the new value.
        this.presenter = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean value) {
        this.expanded = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem value) {
        this.item = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared in one locked step, so a setter called during this pass marks a
            // new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured in a final local, so each lambda forwards to the holder present at bind time. A
        // later setPresenter installs new lambdas on the next pass.
        final com.ht.connected.home.mobile.presentation.home_member.holder.MemberViewHolder holder = presenter;
        // A tap on the row (the container frame) or on its delete button goes to the holder; the
        // delete button shows while the list is edited (expanded). The name is the item's label.
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setPresenter alone leaves 0x1, and 0x1 & 0x9 is nonzero, so only the
            // listeners are reset. A null holder removes both of them.
            this.frame.setOnClickListener(holder == null ? null : v -> holder.onClick(v));
            this.actionButton.setOnClickListener(holder == null ? null : v -> holder.onClick(v));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // GONE also removes the button from layout, so a collapsed row gives it no space.
            this.actionButton.setVisibility(expanded ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null item passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item == null ? null : item.getLabel());
        }
    }

}
