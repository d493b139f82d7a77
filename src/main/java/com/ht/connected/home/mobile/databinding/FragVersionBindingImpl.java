/*
 * Wires the version screen's layout to a VersionFragment, so that a tap on the slot 1 text view
 * calls onUpdateClicked with that view. mapBindings fills eight slots, six by id and two by
 * binding tag, and the constructor passes seven views to VersionBinding before scheduling the
 * first pass. setViewModel and invalidateAll mark bits in dirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits, then attaches the reused handler, or null, to
 * mTextSixth. The other seven views get no bound values here.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.version.VersionFragment;

/**
 * Only the text view in slot 1 is clickable; its clicks go to the fragment's onUpdateClicked.
 */
public class FragVersionBindingImpl extends VersionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id. Slot 0 (root) and slot 1 (the clickable text) are tagged
        // views.
        sViewsWithIds.put(R.id.iv_hidden_menu, 2);
        sViewsWithIds.put(R.id.tv_app_title, 3);
        sViewsWithIds.put(R.id.tv_cur_version_text, 4);
        sViewsWithIds.put(R.id.tv_latest_version_text, 5);
        sViewsWithIds.put(R.id.tv_cur_version, 6);
        sViewsWithIds.put(R.id.tv_latest_version, 7);
    }

    private final RelativeLayout rootLayout;
    /**
     * Kept across passes. setListener swaps its fragment, so the object already set on the view
     * then calls the new fragment.
     */
    private VersionClickHandler clickHandler;
    /**
     * Starts as -1, all bits set, so a bind counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public FragVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, numbered 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private FragVersionBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The argument order follows the superclass, not slot order. For example, slot 6 is passed
        // before slot 4.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTextSixth.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.version.VersionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is a new fragment and bit 0x2 is the full rebind from invalidateAll(). executeBindings() checks both
            // with mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Example: after construction the bits are 0x2 and mViewModel is null, so the first pass sets
     * a null listener. setViewModel(f) then sets 0x1, and the next pass creates the handler,
     * points it at f and attaches it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.version.VersionFragment viewModel = mViewModel;
        // Stays null without a fragment, which removes the click listener.
        VersionClickHandler viewModelClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Created once and reused across passes.
                if (clickHandler == null) {
                    clickHandler = new VersionClickHandler();
                }
                viewModelClickHandler = clickHandler.setListener(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mTextSixth.setOnClickListener(viewModelClickHandler);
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
        // Assigns rather than ORs, which drops a pending 0x1. The 0x3 mask in executeBindings
        // still covers it, since 0x2 alone rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class VersionClickHandler implements View.OnClickListener {
        /**
         * Replaced on each setListener call; it is the only state the handler holds.
         */
        private VersionFragment listener;

        public VersionClickHandler setListener(VersionFragment value) {
            this.listener = value;
            // Returning null for a null fragment lets executeBindings() clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // listener is non-null whenever this handler is attached.
            listener.onUpdateClicked(view);
        }
    }

}
