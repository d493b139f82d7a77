/*
 * Connects the then-list layout to ThenListBinding. mapBindings resolves the root and rv_product
 * into two slots, and the constructor passes the RecyclerView to the parent and keeps the root.
 * invalidateAll marks a pass as pending, which executeBindings clears without touching any view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;

/**
 * Binds a layout holding one RecyclerView, found by ID at slot 1. No values are bound to views.
 */
public class FragAutomationThenListBindingImpl extends ThenListBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the list's id to slot 1, because the list carries no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_product, 1);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Starts at -1L, and invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragAutomationThenListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and rv_product at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragAutomationThenListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The root comes from slot 0, and its binding tag is cleared once it is held in a field.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright. No other bit is ever set in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list.AutomationThenListFragment ViewModel) {
        // Only stores the fragment. No flag is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.viewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        // Clears the pending state; there is nothing else to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //   flag 1 (0x2L): invalidateAll
}
