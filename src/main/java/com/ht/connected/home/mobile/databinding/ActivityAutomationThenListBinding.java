/*
 * Wires an activity layout's ImageButton to the activity's onClicked method through data binding.
 * setActivity and invalidateAll record bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits. When either bit is set, it installs a reusable listener, or
 * clears the button's listener if no activity is set. The constructor ends with invalidateAll so
 * the first pass always runs.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list.AutomationThenListActivity;

public class ActivityAutomationThenListBinding extends AutomationThenListActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for mapBindings: the title goes to index 2 and the content frame to index
        // 3. Index 0 is the root, and index 1 is the button, which has no entry here and is found
        // by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private ActivityClickListener listener;

    // 0x1: activity changed, 0x2: rebind everything
    private long dirtyFlags = -1L;

    public ActivityAutomationThenListBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityAutomationThenListBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The button and root carried tags only so mapBindings could locate them; once the views
        // are captured, those tags are reset to null.
        this.mButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 (every bit set) with the rebind-everything bit 0x2, so
        // hasPendingBindings stays true until the first pass.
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
    public void setActivity(@Nullable final AutomationThenListActivity activity) {
        // The field is written before the flag so the next executeBindings reads the new activity;
        // OR keeps any pending 0x2 bit.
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
        // Snapshot and reset under the lock. A setActivity arriving during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;
        AutomationThenListActivity activity = mActivity;

        // Mask 0x3 covers both bits. After setActivity(a) the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity leaves the local null, so setOnClickListener below removes any
            // earlier handler.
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
        private AutomationThenListActivity activity;

        public ActivityClickListener withActivity(final AutomationThenListActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(final android.view.View view) {
            this.activity.onClicked(view);
        }
    }
}
