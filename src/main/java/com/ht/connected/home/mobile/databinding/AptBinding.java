/*
 * Wraps an eleven-view layout. The public constructor has ViewDataBinding.mapBindings fill an
 * 11-slot array from root, using sViewsWithIds to place each id's view at its slot. The private
 * constructor passes slots 1 to 10 to AptResistBinding and keeps slot 0 as the root
 * RelativeLayout. Pending state is one long, mDirtyFlags, read and written under
 * synchronized(this). invalidateAll sets it to 2 and requests a rebind, and executeBindings only
 * resets it to 0, so no view is updated from data here.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginFragment;

public class AptBinding extends AptResistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array handed to the private constructor. Slot 0 is left for
        // the root, which is cast from bindings[0].
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.et_danji, 3);
        sViewsWithIds.put(R.id.ll_dong_ho, 4);
        sViewsWithIds.put(R.id.et_dong, 5);
        sViewsWithIds.put(R.id.tv_dong, 6);
        sViewsWithIds.put(R.id.et_ho, 7);
        sViewsWithIds.put(R.id.tv_ho, 8);
        sViewsWithIds.put(R.id.et_id, 9);
        sViewsWithIds.put(R.id.et_password, 10);
    }
    // views
    private final RelativeLayout mRoot;

    public AptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, not slot order: slots 3, 5, 7, 9 and 10
        // (the EditTexts), then 4, 6, 8, 1 and 2. Swapping two casts would bind a view to the
        // wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(AptLoginFragment Presenter) {
        // This stores the presenter only. No flag is set, and executeBindings() reads nothing, so views are
        // unaffected.
        this.presenter = Presenter;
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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
