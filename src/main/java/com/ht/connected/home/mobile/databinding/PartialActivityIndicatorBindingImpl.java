/*
 * Binds the progress layout, which has no variables. The constructor maps two slots, gives the
 * progress bar to ProgressBinding, keeps the root RelativeLayout and calls invalidateAll.
 * executeBindings only clears the pending flag, so a bind pass changes no view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for the progress layout. It has no variables and only holds the root and the progress
 * bar.
 */
public class PartialActivityIndicatorBindingImpl extends ProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is kept here only so that its tag can be cleared; no other code in this class reads
     * it.
     */
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 1. Either way
     * hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id in slot 1, and the root comes from slot 0, hence the
        // mapBindings size of 2.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public PartialActivityIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PartialActivityIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 only marks a pass as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
