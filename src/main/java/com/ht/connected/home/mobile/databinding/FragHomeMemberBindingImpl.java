/*
 * Builds the home member binding from a root view. mapBindings walks the tree into a three-slot
 * array, and the private constructor hands slots 2 and 1 to the base fields and keeps slot 0
 * privately. With no binding expressions, the dirty flags only say whether a pass is pending:
 * invalidateAll raises 0x2, executeBindings clears it, and setPresenter leaves the flags alone.
 * After the first pass, hasPendingBindings therefore stays false.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Maps the home member layout. The presenter is stored, but no view reads it.
 */
public class FragHomeMemberBindingImpl extends FragHomeMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and is located by tag. Slots 1 and 2 come from ids, so the array size
        // is 3.
        sViewsWithIds = new SparseIntArray();
        // sr_device takes slot 1 and becomes refreshLayout.
        sViewsWithIds.put(R.id.sr_device, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragHomeMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragHomeMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, recyclerView then refreshLayout, so slot 2
        // comes before slot 1. Swapping them would make a cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The root must be a RelativeLayout, otherwise this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag that marked it as slot 0.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that it can be looked up from the view.
        setRootTag(root);
        // This replaces the all-ones starting flags with the invalidate-all bit and schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable com.ht.connected.home.mobile.presentation.home_member.HomeMemberFragment Presenter) {
        // No dirty bit is set here, because nothing bound depends on the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions, so it only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and false after that.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
