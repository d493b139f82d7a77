/*
 * Ties the home settings layout to a MyHomeSettingFragment held in viewModel. Construction maps
 * five slots, passes slots 1 to 4 to MyHomeSettingBinding, keeps the root and schedules a first
 * pass; setViewModel, or setVariable with id 5, marks bit 0x1 and asks again. Each pass takes and
 * clears the flags under the lock. If bit 0x1 or 0x2 was set, it replaces the container's click
 * listener with one that calls the fragment's onSaveClicked, or with null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_my_home_setting: finds the views of MyHomeSettingBinding by id; the container
 * is the bottom button rl_bottom_save, whose clicks go to the view model's onSaveClicked.
 */
public class FragMyHomeSettingBindingImpl extends MyHomeSettingBinding {

    /**
     * Null because there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.rl_bottom_save, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMyHomeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids of sViewsWithIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragMyHomeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Stays true only for id 5. Any other id returns false, telling the caller that this
        // layout declares no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingFragment value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Only schedules the pass; the new listener appears after executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bottom button (rl_bottom_save, the container) saves through the view model.
        if ((dirtyFlags & 0x3L) != 0) {
            final com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingFragment model = viewModel;
            // The lambda captures the local model, so a later change to viewModel has no effect
            // until the next pass installs a new listener.
            this.container.setOnClickListener(model == null ? null : v -> model.onSaveClicked(v));
        }
    }

}
