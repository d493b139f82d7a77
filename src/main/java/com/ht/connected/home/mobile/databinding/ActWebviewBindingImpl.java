/*
 * Connects a WebViewActivity to a layout whose root is a LinearLayout holding a back button, a
 * title text and a content frame. The public constructor locates the four views through
 * mapBindings, hands three of them to the WebViewBinding superclass and starts with everything
 * dirty. setActivity stores the activity, sets a dirty bit and schedules a rebind. executeBindings
 * later takes and clears the bits under the instance lock and attaches a reused
 * ActivityClickListener to the back button, or null when no activity is set. mDirtyFlags is the
 * state shared by these methods and hasPendingBindings.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.webview.WebViewActivity;

/**
 * Binds the web view layout to a WebViewActivity. A click on the back button goes to the
 * activity's onClicked.
 */
public class ActWebviewBindingImpl extends WebViewBinding {

    /**
     * Null means no included layouts, so mapBindings fills the array with plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 are located by id. Slot 0 (root) and slot 1 (back button) are located
        // by binding tag.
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

    public ActWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, which matches the highest index 3 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells ViewDataBinding there are no observable fields to watch, so only
        // setActivity and invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tag was only needed to locate the view and is dropped now that the view is held in a
        // field.
        this.backButton.setTag(null);
        // Slot 0 is cast to LinearLayout, so the root of the layout must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, where the data binding library looks it up later.
        setRootTag(root);
        // The -1 starting value keeps hasPendingBindings true until this call sets only the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable WebViewActivity Activity) {
        this.mActivity = Activity;
        // Setting the bit under the lock means a concurrent executeBindings either sees it or
        // leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 lets listeners registered on this binding learn that the activity changed;
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it holds the activity set last, even one set after
        // the flags were taken.
        WebViewActivity activity = mActivity;
        ActivityClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the activity-changed bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new ActivityClickListener();
                }
                // The cached listener is reused across passes, and only its target changes.
                activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.bind(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs even when the activity is null, so clearing the activity also removes the
            // click handler.
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already falls in the 0x3 mask, so no
                // activity bit needs to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Impl
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private WebViewActivity value;
        /**
         * Stores the target and returns this listener, or null for a null target, so the result
         * can go straight into setOnClickListener.
         */
        public ActivityClickListener bind(WebViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set here, because executeBindings only attaches this listener after bind
            // received a non-null activity.
            value.onClicked(view); 
        }
    }
}
