/*
 * Binds the visitor list edit layout by mapping five slots. It passes the recycler, refresh and
 * empty-list views to FragVisitorListEditBinding and keeps the root and visitorLayout itself.
 * mDirtyFlags only records that a pass is pending: invalidateAll sets it, executeBindings clears
 * it, and setViewModel only stores the fragment without scheduling anything.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;

/**
 * Binds the visitor list edit layout. Like the room setting binding, executeBindings only clears
 * the flags.
 */
public class FragVisitorListEditBindingImpl extends FragVisitorListEditBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 1 has no id entry here. visitorLayout is still read from bindings[1], so mapBindings
     * must find that view by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_empty_list, 2);
        sViewsWithIds.put(R.id.sr_visitor, 3);
        sViewsWithIds.put(R.id.rv_visitor, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held only so its binding tag can be cleared; no other code here reads it.
     */
    private final android.widget.RelativeLayout visitorLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragVisitorListEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, visitorLayout and the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragVisitorListEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler view, refresh layout and empty-list layout in that
        // order, so slots 4, 3 and 2 are passed reversed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This clears the tag mapBindings used to locate the view once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.visitorLayout = (android.widget.RelativeLayout) bindings[1];
        this.visitorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No flag is set and no rebind is requested, because executeBindings reads nothing from the
     * view model.
     */
    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditFragment ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
