/*
 * Binds a LinearLayout-rooted activity layout so that clicks on its ImageButton reach the
 * activity's onClicked method. setActivity and invalidateAll set bits 0x1 and 0x2 in dirtyFlags
 * and schedule a rebind. executeBindings reads and clears those bits and then attaches a lazily
 * created, reused listener, or clears the handler when no activity is present.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.version.VersionActivity;

public class ActivityVersionBinding extends VersionActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // The title maps to bindings[2] and the content frame to bindings[3]. bindings[0] is the
        // root, and bindings[1] is the tagged button.
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private ActivityClickListener listener;

    // 0x1: activity changed, 0x2: rebind everything
    private long dirtyFlags = -1L;

    public ActivityVersionBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityVersionBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the locating tags from the button and root after mapBindings has found them.
        this.mButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the initial -1 for 0x2, guaranteeing the first executeBindings attaches the
        // listener.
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
    public void setActivity(@Nullable final VersionActivity activity) {
        // Written before the bit is set so the coming pass uses this activity; OR leaves a pending
        // 0x2 in place.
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
        // Reading and zeroing together under the lock keeps bits set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;
        VersionActivity activity = mActivity;

        // Either bit passes the 0x3 mask. For example, flags 0x2 from the constructor give 0x2 &
        // 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity means setOnClickListener(null) below, removing the previous handler.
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
        private VersionActivity activity;

        public ActivityClickListener withActivity(final VersionActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(final android.view.View view) {
            this.activity.onClicked(view);
        }
    }
}
