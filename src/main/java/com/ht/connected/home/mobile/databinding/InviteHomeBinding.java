/*
 * Binds the home-invite layout to an InviteFragment so that clicks on the avatar image, the inner
 * LinearLayout and contentLayout all call onInviteClick. The constructor maps nine views, passes
 * them to the HomeInviteBinding base and then invalidates everything. setViewModel and
 * invalidateAll set bits in dirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears those bits and then sets a single cached ClickListener, or null, on the three views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.home_invite.InviteFragment;

public class InviteHomeBinding extends HomeInviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id occupy slots 4 to 8, and the tagged views occupy slots 0 to 3.
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.et_invite_email, 6);
        sViewsWithIds.put(R.id.fl_contents, 7);
        sViewsWithIds.put(R.id.tv_invite_home, 8);
    }

    private final RelativeLayout root;
    /**
     * Slot 1 is kept only here because the base class does not hold it, but it still needs the
     * click listener.
     */
    private final LinearLayout contentLayout2;
    private ClickListener clickListener;

    // 0x1: viewModel changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public InviteHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InviteHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (ScrollView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.avatarImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.contentLayout.setTag(null);
        // Here root is the View parameter, which shadows the RelativeLayout field of the same
        // name, so the tag is set on the inflated root view.
        setRootTag(root);
        // The initial full invalidation makes the first binding pass set the listeners even before
        // a view model is supplied.
        invalidateAll();
    }

    @Override
    public void setViewModel(InviteFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setViewModel from being lost: its bit either lands in this pass or stays set for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InviteFragment viewModel = this.viewModel;
        ClickListener viewModelOnInviteClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::onInviteClick
                ClickListener clickListener = this.clickListener;
                // The listener instance is created once and reused; each pass only points it at
                // the current view model.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                viewModelOnInviteClickAndroidViewViewOnClickListener = clickListener.withPresenter(viewModel);
            }
        }
        // A null view model leaves the listener null, so all three views drop their click
        // handlers; for example, invalidateAll alone gives flags 0x2 and clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setOnClickListener(viewModelOnInviteClickAndroidViewViewOnClickListener);
            this.contentLayout2.setOnClickListener(viewModelOnInviteClickAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(viewModelOnInviteClickAndroidViewViewOnClickListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private InviteFragment presenter;

        public ClickListener withPresenter(InviteFragment presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller clear listeners instead of
            // installing one with no target.
            return ((presenter == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            this.presenter.onInviteClick(view);
        }
    }

}
