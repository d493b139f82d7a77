/*
 * Binds the automation condition row. The constructor finds the root RelativeLayout by tag and
 * five child views by id through sViewsWithIds, hands the five to the base class and clears the
 * root's tag. setVariable routes variable ids 5, 6 and 7 to setViewModel, setSelected and setItem;
 * each one stores its value, sets its own dirty bit, notifies that id and requests a rebind.
 * executeBindings takes the accumulated bits and clears them under the lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for item_automation_if_group: finds the views of AutomationRegistItemBinding by id.
 */
public class ItemAutomationIfGroupBindingImpl extends AutomationRegistItemBinding {

    /**
     * No included layouts are resolved for this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5; slot 0 is the root, which is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.icon_frame, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.name_view, 5);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x8 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAutomationIfGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAutomationIfGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The root is kept in this class because the base constructor takes only the five child
        // views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 so a full rebind is pending.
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
        // Returns false for any other id, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.presentation.automation_regist.holder.ConditionViewHolder) variable);
        } else if (6 == variableId) {
            // The cast unboxes a Boolean, so a null value for id 6 throws NullPointerException.
            setSelected((boolean) variable);
        } else if (7 == variableId) {
            setItem((com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.automation_regist.holder.ConditionViewHolder value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean value) {
        this.mSelected = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem value) {
        this.mItem = value;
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
            // The flags are copied and cleared inside one lock, so a setter running at the same
            // time either lands in this pass or marks bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
