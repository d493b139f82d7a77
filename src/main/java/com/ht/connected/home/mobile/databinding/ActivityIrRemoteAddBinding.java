/*
 * Connects the ImageButton of a RelativeLayout-rooted activity layout to the activity's onClicked
 * method. Changing the activity sets bit 0x1, and a full invalidation sets bit 0x2. Either one
 * requests a rebind, and executeBindings turns the bits into a setOnClickListener call. A single
 * listener instance is created lazily and retargeted on each pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddActivity;

public class ActivityIrRemoteAddBinding extends IrRemoteAddActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // bindings slots: 2 for the title and 3 for the content frame. The root takes 0, and the
        // button takes 1 through its layout tag.
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private ActivityClickListener listener;

    // 0x1: activity changed, 0x2: rebind everything
    private long dirtyFlags = -1L;

    public ActivityIrRemoteAddBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityIrRemoteAddBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tag cleanup after mapBindings: the button and root tags served only to locate these
        // views.
        this.mButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 in place of the initial -1, so the first pass covers every
        // binding.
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
    public void setActivity(@Nullable final IrRemoteAddActivity activity) {
        // Stored first so the scheduled pass reads it. The OR means a still-pending full-rebind
        // bit is not dropped.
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
        // Taking and zeroing the flags atomically means a concurrent setActivity is either in this
        // snapshot or causes a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;
        IrRemoteAddActivity activity = mActivity;

        // Mask 0x3 matches either bit. With flags 0x1 after setActivity, 0x1 & 0x3 = 0x1, so the
        // listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the activity is null, the button listener is set to null below.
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
        private IrRemoteAddActivity activity;

        public ActivityClickListener withActivity(final IrRemoteAddActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(final android.view.View view) {
            this.activity.onClicked(view);
        }
    }
}
