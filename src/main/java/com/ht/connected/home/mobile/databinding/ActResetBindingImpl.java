/*
 * Wires the reset layout's back button to a ResetActivity. mapBindings puts the views into a
 * four-slot array, and the private constructor hands them to the base class and then calls
 * invalidateAll. setActivity and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes the bits under the lock and, when either bit in 0x3 is set, points one
 * reused ResetClickHandler at the current activity and installs it, or installs null when there is
 * no activity.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the reset layout. Only the back button gets a listener, which forwards clicks to the
 * activity's onClicked.
 */
public class ActResetBindingImpl extends ActResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title and contentFrame are found by ID at slots 2 and 3. The back button is the only
        // tagged view, at slot 1.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // listeners
    @Nullable
    private ResetClickHandler mClickHandler;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // The tag let mapBindings find the button at slot 1, and it is not needed after the
        // lookup.
        this.backButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate-all bit alone is enough to make the listener block in executeBindings
            // run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x2 left by the constructor before the
        // first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.reset.ResetActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR rather than assignment keeps a pending 0x2 from an earlier invalidateAll, and
            // either bit triggers the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // mid-binding sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.reset.ResetActivity presenter = this.activity;
        ActResetBindingImpl.ResetClickHandler PresenterResetActivityAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this block runs
        // even while activity is still null.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no activity the listener stays null, and the back button's click listener is
            // removed.
            if (presenter != null) {
                // read presenter::onClicked
                PresenterResetActivityAndroidViewViewOnClickListener = (((mClickHandler == null) ? (mClickHandler = new ActResetBindingImpl.ResetClickHandler()) : mClickHandler).setActivity(presenter));
            }
        }
        // Repeating the mask check means a pass with no bits set leaves the current listener in
        // place.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(PresenterResetActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ResetClickHandler implements android.view.View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.reset.ResetActivity activity;

        /**
         * Stores the activity even when it is null and returns this same handler, so
         * executeBindings allocates at most one per binding.
         */
        public ActResetBindingImpl.ResetClickHandler setActivity(com.ht.connected.home.mobile.presentation.reset.ResetActivity object) {
            this.activity = object;
            // A null input gives a null result, so a handler is only ever installed with a
            // non-null activity.
            return (object == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged, so onClicked receives the back button itself.
            this.activity.onClicked(view);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): activity
    //   flag 1 (0x2L): invalidateAll
}
