/*
 * Connects the views of the main screen layout to the superclass fields and keeps the menu
 * button's click handler pointed at the current MainV1Activity. The public constructor has
 * mapBindings collect views into a seven-slot array. The private constructor casts those slots
 * into superclass fields, clears the lookup tags and calls invalidateAll. setActivity and
 * invalidateAll set bits in mDirtyFlags under the binding's own lock and request a rebind.
 * executeBindings later snapshots and clears those bits and, if either bit is set, reattaches one
 * reused ActivityClickListener or removes it.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;

/**
 * Binds the main screen layout to a MainV1Activity. The only bound behaviour is the menu button's
 * click, which goes to the activity's onClicked.
 */
public class ActMainV1BindingImpl extends MainV1Binding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed because
        // mapBindings fills them from the root and menu-button binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_dummy, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.ll_remote, 4);
        sViewsWithIds.put(R.id.tv_remote_label, 5);
        sViewsWithIds.put(R.id.contentRemote, 6);
    }
    // listeners
    private ActivityClickListener mActivityOnClickAndroidViewViewOnClickListener;
    // 0x1: activity changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ActMainV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 1 is the menu button, and 2 to 6 come from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings. The 0 passed to super is the local field count;
     * this binding observes no fields.
     */
    private ActMainV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // found.
        this.menuButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Flags start at -1, so hasPendingBindings is true before this call. This call replaces
        // them with the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable MainV1Activity Activity) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 after
        // taking the lock also reads this activity.
        this.mActivity = Activity;
        // Flags are written and read under this lock, so a change made during a pass stays set for
        // the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainV1Activity activity = mActivity;
        // Stays null unless an activity is present, which is what clears the click handler below.
        ActivityClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Runs when bit 0x1 (activity changed) or bit 0x2 (invalidate all) is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new ActivityClickListener();
                }
                // One listener instance is reused, and bind points it at the current activity.
                activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.bind(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the activity is null, the listener stays null and the button's click handler is
            // removed.
            this.menuButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the -1 start value, counts as pending.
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
                // This is an assignment, not an OR, so a pending 0x1 is replaced. For example, 0x1
                // becomes 0x2, and 0x2 & 0x3 is still nonzero, so the button is rewired anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Impl
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on every bind call.
         */
        private MainV1Activity value;
        public ActivityClickListener bind(MainV1Activity value) {
            this.value = value;
            // Returns itself only for a non-null activity, so an attached listener always has a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes on the tapped view. executeBindings attaches this listener only after bind
            // received a non-null activity.
            value.onClicked(view); 
        }
    }
}
