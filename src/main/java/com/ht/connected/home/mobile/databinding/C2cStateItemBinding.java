/*
 * Binds one list row to a C2cStateEntity and a StateAdapter: it writes the entity's krName into a
 * text view and hides viewSecond when the presenter's lastItem is true. Each setter records a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. setVariable lets generic code set
 * either variable by its numeric id.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;

public class C2cStateItemBinding extends ItemStateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to slots 3 to 5 of the bindings array; slots
     * 0 to 2 are the tagged root, name and viewSecond views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.ll_state, 4);
        sViewsWithIds.put(R.id.iv_dropdown_list_check, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView nameView;

    public C2cStateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: mapBindings fills them, and the private constructor casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private C2cStateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.viewSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the name and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit; it belongs to both masks 0x5 and 0x6, so it forces
                // both branches in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 13 and 6 select the item and the presenter; any other id changes nothing and returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setItem((com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.StateAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.StateAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter, so only the visibility branch (mask 0x6) reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItem(com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity Item) {
        this.mState = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, so only the name branch (mask 0x5) reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity item = this.mState;
        java.lang.String itemItemName = null;
        boolean presenterLastItem = false;
        int presenterLastItemViewSecondViewSecondAndroidViewViewGone0 = 0;
        com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.StateAdapter presenter = this.mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, itemItemName stays null and null is written to the name view.
            if (item != null) {
                // read item.krName
                itemItemName = item.getKrName();
            }
        }
        // Example: setPresenter with lastItem true gives flags 0x2, so viewSecond becomes GONE and
        // the name is left alone; lastItem false, or a null presenter, gives 0, which is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (presenter != null) {
                    // read presenter.lastItem
                    presenterLastItem = presenter.lastItem;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterLastItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read presenter.lastItem?View.GONE:0
            presenterLastItemViewSecondViewSecondAndroidViewViewGone0 = presenterLastItem ? android.view.View.GONE : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            viewSecond.setVisibility(presenterLastItemViewSecondViewSecondAndroidViewViewGone0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, itemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
