/*
 * Connects the find-password layout to a FindPasswordFragment. mapBindings fills seven slots, and
 * the constructor passes six to the parent, keeps the root and marks a full pass pending.
 * setViewModel and invalidateAll set bits 0x1 and 0x2 and request a rebind. executeBindings later
 * takes those bits. When either is set, it gives the icon and the action view one shared listener
 * that calls the fragment's onClick, or removes it when the fragment is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * 비밀번호 찾기 화면
 */
public class FragFindPasswordBindingImpl extends FindPasswordBinding {
    /**
     * No included layouts, so mapBindings uses only tags and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 are the root layout, the icon and the action text view, so the id slots are 3
     * to 6. This gives seven slots, matching the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.tv_email_error, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    // variables
    private FindPasswordClickListener mModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the seven-slot array before the private constructor casts each slot; a
        // view of another type would fail there with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the email input from slot
        // 4 comes first and the action view from slot 2 last.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        // The icon and action view had mapping tags because they receive click listeners; both
        // tags are cleared.
        this.icon.setTag(null);
        // The root is kept here because the super call does not take it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        this.setRootTag(root);
        // The first bind runs with the invalidate-all bit set and attaches the shared listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full invalidate rebinds both click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so the -1 start value reports pending work until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.find_password.FindPasswordFragment ViewModel) {
        // Stored before the flag is set, so the pass the flag triggers reads the new fragment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the presenter change under the same lock that executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is reported to observers; it must match the id used for this variable.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of binding now, so several changes can share one pass.
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a setViewModel call that comes later sets
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the icon and the action view get a listener for the same fragment.
        com.ht.connected.home.mobile.presentation.find_password.FindPasswordFragment viewModel = mViewModel;
        FindPasswordClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null presenter removes the listener from both the icon and the action view.
            if (viewModel == null) {
                viewModelOnClickAndroidViewViewOnClickListener = null;
            } else {
                // One listener is created on first use and reused; withPresenter only swaps the
                // presenter it calls.
                viewModelOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new FindPasswordClickListener()) : mModelOnClickAndroidViewViewOnClickListener).withPresenter(viewModel);
            }
            this.icon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The icon and action view share one listener. The presenter receives the clicked view
            // and must tell them apart by it.
            this.actionView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FindPasswordClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; overwritten on each bind with a non-null
         * fragment.
         */
        private com.ht.connected.home.mobile.presentation.find_password.FindPasswordFragment mPresenter;
        public FindPasswordClickListener withPresenter(com.ht.connected.home.mobile.presentation.find_password.FindPasswordFragment value) {
            this.mPresenter = value;
            // Returns null for a null presenter, so both views are left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Only reached through a listener that withPresenter returned, which happens only for
            // a non-null presenter.
            this.mPresenter.onClick(view); 
        }
    }
}
