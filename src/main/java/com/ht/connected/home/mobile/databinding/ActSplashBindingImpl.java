/*
 * Binds the splash layout, which has a ConstraintLayout root and a contentFrame. The constructor
 * maps two slots, clears the root's tag and invalidates everything. No view depends on a variable,
 * so executeBindings only resets pendingFlags, and hasPendingBindings then reports false until
 * invalidateAll sets the flag again.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.splash.SplashActivity;

/**
 * Binding for the splash layout, which has no expressions. It exposes contentFrame and stores the
 * activity.
 */
public class ActSplashBindingImpl extends SplashBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // contentFrame is the only view looked up by id.
        viewIdMap.put(R.id.contentFrame, 1);
    }

    // views

    private final ConstraintLayout rootLayout;

    // dirty flags
    private long pendingFlags = -1L;

    /**
     * Instantiates a new binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ActSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for contentFrame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sentinelBinding, viewIdMap));
    }

    private ActSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds contentFrame, the superclass's only view argument.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);

        // The root's tag is cleared after mapping has read it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setActivity(SplashActivity _activity) {
        // Stored without setting a dirty bit or requesting a rebind, since no view reads the
        // activity.
        activity = _activity;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            // Done under the same lock that hasPendingBindings and invalidateAll use.
            pendingFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Every set bit counts, including the initial -1.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, since there is no other bit to keep.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
