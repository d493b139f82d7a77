/*
 * Holds the views of the visit car list layout for VisitCarListRefreshBinding: a RelativeLayout
 * root, a second RelativeLayout, the empty-list layout, a SwipeRefreshLayout and a
 * ConcealerRecyclerView. The constructor maps five slots, passes the last three to the superclass
 * and clears the tags on the two layouts it keeps itself. The dirty flags only track whether a
 * pass is pending; executeBindings clears them and touches no view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;

/**
 * Binds the visit car list layout. It has no bound expressions.
 */
public class FragVisitCarListBindingImpl extends VisitCarListRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_list, 2);
        sViewsWithIds.put(R.id.sr_visit_car, 3);
        sViewsWithIds.put(R.id.rv_visit_car, 4);
    }
    // views
    private final RelativeLayout mRoot;
    /**
     * Kept only so its tag can be cleared; nothing else reads it.
     */
    private final RelativeLayout mBottomRoot;

    public FragVisitCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: 0 and 1 are the root and bottom layouts found by binding tags, and 2
        // to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragVisitCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, so the slots arrive reversed: 4, 3, then 2.
        super(bindingComponent, root, 0
            , (ConcealerRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBottomRoot = (RelativeLayout) bindings[1];
        // The bottom layout's tag only located it in mapBindings. Clearing it leaves the tag free.
        this.mBottomRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListFragment ViewModel) {
        // Only stores the view model. No flag or rebind follows, since nothing reads it.
        this.viewModel = ViewModel;
    }

    /**
     * A pass therefore only makes hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only between construction or invalidateAll and the next pass; setViewModel never sets
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value works here because executeBindings tests no flag. It only has to
            // keep hasPendingBindings true until the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
