/*
 * Binds the layout behind IrCustomEditActivity. Its only mapped view is contentFrame, which goes
 * to the parent, while the root RelativeLayout is kept here. The pending flags record only whether
 * a pass has run: invalidateAll sets 0x2 and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reads them under the same lock. setActivity touches none of this.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditActivity;

/**
 * Binding whose layout has no expressions. Only contentFrame is exposed, and the activity is just
 * stored.
 */
public class ActIrCustomEditBindingImpl extends IrCustomEditBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    /**
     * This maps contentFrame's id to slot 1. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contentFrame, 1);
    }

    // views

    private final RelativeLayout rootLayout;

    // dirty flags
    private long pendingFlags = -1L;

    /**
     * Instantiates a new binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ActIrCustomEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for contentFrame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sentinelBinding, viewIdMap));
    }

    private ActIrCustomEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Only contentFrame is handed to the parent.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag served only the mapping step, so it is cleared here.
        this.rootLayout.setTag(null);

        // This ties the binding to the root view.
        setRootTag(root);

        // The flags become 0x2, so hasPendingBindings stays true until the first executeBindings
        // clears them.
        invalidateAll();
    }

    @Override
    public void setActivity(IrCustomEditActivity _activity) {
        // No dirty bit is raised and no rebind requested, because executeBindings writes nothing
        // to the views.
        activity = _activity;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            pendingFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
