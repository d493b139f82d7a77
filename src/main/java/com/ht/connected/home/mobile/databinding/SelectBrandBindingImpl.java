/*
 * Holds the brand-selection layout's recycler view and a SelectBrandFragment reference for the
 * androidx data binding library. No view property or listener depends on the fragment.
 * setPresenter therefore only stores it, and executeBindings just clears the dirty flags.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.SelectBrandFragment;

public class SelectBrandBindingImpl extends SelectBrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the recycler view; slot 0 is the root, found without this table.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public SelectBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(SelectBrandFragment Presenter) {
        // The fragment is only stored: no dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads it.
        this.presenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
