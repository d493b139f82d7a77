/*
 * Maps the product list layout's root, content text and RecyclerView into a three-slot array and
 * hands the two views to RecyclerListBinding. The constructor calls invalidateAll, which sets the
 * 0x2 bit and requests a rebind. executeBindings then just clears the flags, so hasPendingBindings
 * turns false after the first pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;

/**
 * Binds the product list layout. It has no variables, so binding only maps views.
 */
public class FragHomewayRegistrationProductBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Text and list are at 1 and 2.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.rv_product, 2);
    }
    // views
    private final RelativeLayout mRoot;

    public FragHomewayRegistrationProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length and covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragHomewayRegistrationProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView before the TextView, so the casts read slot 2 and
        // then slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Slot 0 is the root view itself, and its tag is cleared once mRoot holds it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the flags start as all ones, become 0x2 in the constructor and drop to 0
            // after the first pass, when this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
