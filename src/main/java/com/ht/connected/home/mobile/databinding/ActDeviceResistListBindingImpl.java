/*
 * Routes clicks on the device registration list screen's backButton to
 * DeviceResistListActivity.onClicked. setActivity and invalidateAll record work in dirtyFlags
 * under the object lock and request a rebind. executeBindings copies and clears those flags, and
 * if bit 0 or 1 was set, it installs a cached ClickHandler aimed at the activity, or clears the
 * listener for a null activity. The constructor fills the view fields from the mapBindings array
 * and ends with invalidateAll so the first pass always runs.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListActivity;

/**
 * Concrete binding for the device registration list screen. It routes backButton clicks to
 * activity.onClicked.
 */
public class ActDeviceResistListBindingImpl extends DeviceResistListActivityBinding {
    /**
     * Null since the layout has no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 must match the constructor casts: 2 is the title TextView and 3 is the
        // FrameLayout. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    /**
     * Taken from slot 0 of bindings; the layout root must be a RelativeLayout for the cast to
     * succeed.
     */
    private final RelativeLayout rootLayout;

    // bit 0: activity changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public ActDeviceResistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActDeviceResistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so only setActivity and
        // invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared after the views are taken from bindings.
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, all bits set. This narrows it to 2, a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 2. That alone passes the mask 3 test in executeBindings().
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writers, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(DeviceResistListActivity activity) {
        // null is accepted, and the next pass removes the listener.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 1 is reported to property listeners, then the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so bits set mid-pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler activityOnClickedAndroidViewViewOnClickListener = null;
        // Read once so the whole pass uses a single activity reference.
        DeviceResistListActivity activity = this.activity;


        // 3 covers bit 0, activity changed, and bit 1, full rebind.
        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (clickListener == null) {
                    // Created once and retargeted on later passes.
                    clickListener = new ClickHandler();
                }
                // Returns the same handler, now pointing at activity, since activity is non-null
                // here.
                activityOnClickedAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null listener here detaches an earlier one.
            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * onClick would throw if activity were null. withActivity returns null in that case, so no
     * targetless handler is set.
     */
    public static class ClickHandler implements View.OnClickListener {
        private DeviceResistListActivity activity;

        @Override
        public void onClick(View view) {
            this.activity.onClicked(view);
        }

        public ClickHandler withActivity(DeviceResistListActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }


    }
    /**
     * Created lazily in executeBindings and reused by every later pass; it is declared after the
     * nested class but acts like any other field.
     */
    private ClickHandler clickListener;
}
