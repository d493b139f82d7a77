/*
 * Wraps a three-view layout. mapBindings fills a 3-slot array from root, with sViewsWithIds
 * placing tv_sub_title at slot 1 and tv_count at slot 2. The private constructor passes both to
 * TextPairBinding and keeps slot 0 as the root RelativeLayout. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it to 2 and requests a rebind, and executeBindings just
 * clears it.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.ProgressDialog;

public class CountItemBinding extends TextPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }
    // views
    private final RelativeLayout mRoot;

    public CountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextPairBinding expects tv_count (slot 2) before tv_sub_title (slot 1), so the arguments
        // run against slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the all-ones initial value of mDirtyFlags
        // is replaced by 2 and a first rebind is requested.
        invalidateAll();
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
            // 0x2 is the null flag. executeBindings() clears it without touching any view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProgressDialog Item) {
        // This stores the item only. No flag is set, and executeBindings() reads nothing.
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
