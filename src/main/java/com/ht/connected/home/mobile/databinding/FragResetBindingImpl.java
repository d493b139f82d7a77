/*
 * Binds the reset screen so that a ResetFragment receives clicks from three text views.
 * mapBindings fills four tagged slots. The constructor hands slots 1 to 3 to ResetBinding, clears
 * all four tags and marks a full pass through invalidateAll. setViewModel stores the fragment,
 * sets bit 0x1 and asks for a rebind. executeBindings takes and clears dirtyFlags under the lock,
 * and when either bit is set it puts the same reused ResetClickHandler on all three views, or null
 * when no fragment is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.presentation.reset.ResetFragment;

/**
 * Clicks on the three text views all go to the fragment's onClick.
 */
public class FragResetBindingImpl extends ResetBinding {

    /**
     * Null because the layout merges no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all four slots are tagged views (the root plus three text
     * views).
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout rootLayout;
    private ResetClickHandler clickHandler;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll sets
     * it to 0x2.
     */
    private long dirtyFlags = -1;

    public FragResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots, numbered 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private FragResetBindingImpl(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTextFirst.setTag(null);
        this.mTextSecond.setTag(null);
        this.mTextThird.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setViewModel(
            com.ht.connected.home.mobile.presentation.reset.ResetFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is a new fragment and bit 0x2 is the full rebind from invalidateAll(). Mask 0x3 in executeBindings()
            // covers both.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks before scheduling the rebind that applies the new
        // fragment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This is a local copy. The field is zeroed, so changes that arrive during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.reset.ResetFragment viewModel = mViewModel;
        // With no fragment, this stays null and all three listeners are cleared.
        ResetClickHandler viewModelClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Created on first use and kept, so later rebinds only change its target instead
                // of allocating a new handler.
                if (clickHandler == null) {
                    clickHandler = new ResetClickHandler();
                }
                viewModelClickHandler = clickHandler.setListener(viewModel);
            }
        }
        // The same handler is used for all three views, so the fragment has to tell them apart by
        // the view passed in.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mTextFirst.setOnClickListener(viewModelClickHandler);
            this.mTextSecond.setOnClickListener(viewModelClickHandler);
            this.mTextThird.setOnClickListener(viewModelClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. A pending 0x1 is dropped, but 0x2
            // still matches the 0x3 mask, so the listeners are rebuilt anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class ResetClickHandler implements android.view.View.OnClickListener {
        private ResetFragment listener;

        /**
         * Returns null for a null fragment, so the caller clears the listeners instead of
         * attaching a handler with no target.
         */
        public ResetClickHandler setListener(ResetFragment value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // listener is non-null whenever this handler is attached.
            this.listener.onClick(view);
        }
    }

}
