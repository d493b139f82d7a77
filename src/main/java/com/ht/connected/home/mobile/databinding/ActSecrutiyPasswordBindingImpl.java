/*
 * Wires a SecurityPasswordActivity to the security password layout's back button. The public
 * constructor asks mapBindings for four views, and the private one passes the back button, content
 * frame and title to SecurityPasswordBinding and keeps the LinearLayout root. setActivity and
 * invalidateAll set dirty bits and request a rebind. executeBindings turns those bits into a
 * single reused ActivityClickListener, or null, on the back button.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordActivity;

/**
 * Binds the security password layout to a SecurityPasswordActivity. A click on the back button
 * goes to the activity's onClicked.
 */
public class ActSecrutiyPasswordBindingImpl extends SecurityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 (root) and 1 (back button) are not listed here. mapBindings fills them from
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private ActivityClickListener mActivityOnClickAndroidViewViewOnClickListener;
    // 0x1: activity changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The public entry point, built from an already inflated root, and bindingComponent may be
     * null.
     */
    public ActSecrutiyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root, back button, title and content frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActSecrutiyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on the back button once it has been mapped to slot 1.
        this.backButton.setTag(null);
        // The root is kept in a private field because the parent type does not take it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be obtained from that view later.
        setRootTag(root);
        // This replaces the all-ones starting flags with the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable SecurityPasswordActivity Activity) {
        // mActivity is inherited from SecurityPasswordBinding, and it is assigned before the bit
        // so the pass triggered below reads the new value.
        this.mActivity = Activity;
        // This lock pairs with the one in executeBindings, so a change set during a pass is not
        // lost when the pass clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one step, so each set bit is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the null check and the bind on the same activity within this pass.
        SecurityPasswordActivity activity = mActivity;
        ActivityClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Bit 0x1 means the activity changed and bit 0x2 means invalidate all. Either one
        // refreshes the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new ActivityClickListener();
                }
                activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.bind(activity);
            }
        }
        // Example: a pass after setActivity(null) sees flags 0x1, and 0x1 & 0x3 is 1. The activity
        // branch is skipped, so null is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes the back button's click handler.
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed, for example the 0x2 set by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment also drops any pending 0x1, since 0x2 already causes the same rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Impl
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private SecurityPasswordActivity value;
        /**
         * Overwrites the target on each call, so the one cached listener always follows the latest
         * activity.
         */
        public ActivityClickListener bind(SecurityPasswordActivity value) {
            this.value = value;
            // Returns null for a null activity, so a listener without a target is never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view on, so onClicked receives the back button.
            value.onClicked(view); 
        }
    }
}
