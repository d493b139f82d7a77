/*
 * Connects the condition-list layout to IfListBinding. mapBindings fills a three-slot array, the
 * list and empty-state views go to the parent class, and the root stays here. Nothing is bound:
 * setViewModel only stores the fragment, invalidateAll marks a pass as pending, and
 * executeBindings just clears that mark.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListFragment;

/**
 * 시나리오 조건 목록 화면
 */
public class FragAutomationIfListBindingImpl extends IfListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout; ids take slots 1 and 2, three slots in total, matching
     * mapBindings below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_empty_list, 1);
        sViewsWithIds.put(R.id.rv_product, 2);
    }
    // views
    private final RelativeLayout rootLayout3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragAutomationIfListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragAutomationIfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows IfListBinding's parameters, so slot 2 (rv_product) comes
        // before slot 1 (tv_empty_list).
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                );
        // The root comes from slot 0, and its binding tag is cleared once it is held in a field.
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // setRootTag links the root view back to this binding.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only marks work as pending; the next pass binds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AutomationIfListFragment ViewModel) {
        // Sets no flag and requests no rebind, and executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }
        /**
         * Only resets the flag, so hasPendingBindings turns false. No view is changed.
         */
        @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
