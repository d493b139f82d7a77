/*
 * Maps the homeway IR selection layout's root, list and empty label into fixed slots and tracks
 * whether a binding pass is pending. The public constructor has mapBindings fill a three-slot
 * array, and the private one hands slots 1 and 2 to the superclass and keeps slot 0 as the root.
 * It then calls invalidateAll to schedule the first pass. setPresenter stores the fragment, sets
 * the 0x1 bit and requests a rebind, while executeBindings only clears the flags, since no view
 * takes a bound value.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_homeway_ir_setting: finds the views of HomewaySelectBinding by id.
 */
public class FragHomewayIrSettingBindingImpl extends HomewaySelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: slot 1 is cast to
        // RecyclerView and slot 2 to TextView.
        sViewsWithIds.put(R.id.homeway_list, 1);
        sViewsWithIds.put(R.id.empty_label, 2);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragHomewayIrSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 3 covers the root at slot 0 plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragHomewayIrSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.presenter == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrFragment value) {
        // The fragment is kept in the inherited mViewModel field, not in a field named presenter.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
