/*
 * Finds the scenario card's views by id in the inflated layout and keeps the three variables
 * without applying them to any view. Construction maps six slots, hands the five id-mapped views
 * to the abstract parent, then calls invalidateAll. That call sets a flag and requests a rebind,
 * and the first executeBindings only clears the flag. The setters never set a flag, so after that
 * first pass hasPendingBindings stays false until invalidateAll runs again.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.holder.ScenarioViewHolder;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem;

/**
 * Binds an automation list item. No variable is bound to any view, so the setters only store
 * values.
 */
public class ItemAutomationThenGroupBindingImpl extends ItemAutomationThenGroupBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot index in the mapped array and must match the index cast in the
        // private constructor, for example btn_delete at 5 becomes deleteButton.
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_automation, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
    }
    /**
     * Slot 0, the layout's root view.
     */
    private final LinearLayout mRoot;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 8L.
     */
    private long mDirtyFlags = -1L;
    public ItemAutomationThenGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: slot 0 for the root and slots 1-5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAutomationThenGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so nothing outside
        // invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (CardView) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag was only needed while mapping, so it is cleared.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 8L;
        }
        // Schedules a pass that calls executeBindings, and runs outside the lock.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // no variable is bound to a view, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setViewModel(ScenarioViewHolder ViewModel) {
        // Stores the view model without marking a dirty bit or requesting a rebind, because no
        // view depends on it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSelected(boolean Selected) {
        // Like the other setters, this stores the value only, so a new selection state changes no
        // view by itself.
        this.mSelected = Selected;
    }
    @Override
    public void setItem(AutomationRegistItem Item) {
        // Stored only, so a new item redraws nothing.
        this.mItem = Item;
    }
}
