/*
 * Connects the side menu layout to a SideMenuActivity. The constructor maps the inflated views
 * into fixed slots, hands them to the superclass and marks every binding dirty. setActivity and
 * invalidateAll set bits in dirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits and, when either is set, points one reusable
 * ClickHandler at the current activity. It then attaches that handler to the close button, the
 * settings button and the title, and hasPendingBindings reports whether any bit is still waiting.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuActivity;

/**
 * Concrete binding for the side menu activity. Three views share one click handler to
 * activity.onClicked.
 */
public class ActSideMenuBindingImpl extends SideMenuActivityBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot index, for views that are found by id rather than by a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 must match the ConstraintLayout and FrameLayout casts. Slots 1 to 3 are
        // the two ImageButtons and the title, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }

    /**
     * The root view from slot 0, kept so its tag can be cleared.
     */
    private final RelativeLayout rootLayout;

    // bit 0: activity changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * Walks the view tree once and fills the slot array that the private constructor reads.
     */
    public ActSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[3] are both ImageButtons, so swapping them here still compiles.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // Each view that gets a listener has its tag cleared, along with the root.
        this.closeButton.setTag(null);
        this.settingsButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // dirtyFlags starts at -1. This narrows it to 2 so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits. Bit 1 alone passes mask 3.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Only schedules a pass; bit 1 stays set until executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked the same way as every write.
        synchronized (this) {
            // Any set bit counts, including the initial -1. After a pass clears the flags this
            // returns false until a setter or invalidateAll runs again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(SideMenuActivity activity) {
        // A null activity leaves all three views without a listener after the next pass.
        this.activity = activity;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so a waiting 2 becomes 3 rather than 1.
            dirtyFlags |= 1L;
        }
        // Tells property listeners about the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero under the lock, so a concurrent setActivity bit is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when there is no activity, so the setOnClickListener calls below remove any
        // earlier listener.
        ClickHandler activityOnClickedAndroidViewViewOnClickListener = null;
        SideMenuActivity activity = this.activity;


        // Mask 3 covers activity changed and full rebind.
        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (clickListener == null) {
                    // One handler, retargeted on each pass.
                    clickListener = new ClickHandler();
                }
                // For a non-null activity withActivity returns the same handler instance.
                activityOnClickedAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        // Runs on the same mask as the block above, so the views are updated even when the
        // activity is null.
        if ((dirtyFlags & 3) != 0) {
            this.closeButton.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
            this.settingsButton.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
            // All three views share the handler. onClicked must tell them apart by the view
            // argument.
            this.titleView.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * onClick dereferences activity unchecked. withActivity returns null for a null activity, so
     * no view receives a targetless handler through executeBindings().
     */
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Written by withActivity and read on every click by all three views.
         */
        private SideMenuActivity activity;

        @Override
        public void onClick(View view) {
            // The clicked view is passed through unchanged.
            this.activity.onClicked(view);
        }

        public ClickHandler withActivity(SideMenuActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }


    }
    /**
     * Created on the first pass that has an activity and reused for the life of the binding.
     */
    private ClickHandler clickListener;
}
