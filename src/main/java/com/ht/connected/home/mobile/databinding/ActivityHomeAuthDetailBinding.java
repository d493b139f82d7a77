/*
 * Binds a CoordinatorLayout-rooted activity layout so that its ImageButton calls the activity's
 * onClicked. setActivity ORs bit 0x1 and invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings consumes the bits and either points one shared listener at the current activity
 * or clears the button's listener. The constructor must finish with invalidateAll so the listener
 * is attached on the first pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailActivity;

public class ActivityHomeAuthDetailBinding extends HomeAuthDetailActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // Maps the title to bindings slot 2 and the content frame to slot 3. Slot 0 is the root,
        // and slot 1 is the button, located by its binding tag rather than by id.
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @Nullable
    private ActivityClickListener listener;

    // 0x1: activity changed, 0x2: rebind everything
    private long dirtyFlags = -1L;

    public ActivityHomeAuthDetailBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityHomeAuthDetailBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings relied on to find the button and the root, now that
        // both views are held in fields.
        this.mButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1; this overwrites it with 0x2 so the first executeBindings
        // rebinds everything.
        invalidateAll();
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
    public void setActivity(@Nullable final HomeAuthDetailActivity activity) {
        // Assigned before the dirty bit so that the pass triggered by requestRebind sees this
        // activity; ORing 0x1 preserves a pending 0x2.
        mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags under the lock, so updates made while the pass runs are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;
        HomeAuthDetailActivity activity = mActivity;

        // True for 0x1 (activity changed) or 0x2 (full rebind). For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so the button is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            // When no activity is set, the local listener stays null and the button's handler is
            // removed.
            if (activity != null) {
                // read activity::onClicked
                if (listener == null) {
                    listener = new ActivityClickListener();
                }
                activityOnClickListenerAndroidViewViewOnClickListener = listener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mButton.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class ActivityClickListener implements View.OnClickListener {
        private HomeAuthDetailActivity activity;

        public ActivityClickListener withActivity(final HomeAuthDetailActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(final android.view.View view) {
            this.activity.onClicked(view);
        }
    }
}
