/*
 * Connects the menu, add and settings buttons of the DeviceV1 layout to DeviceV1Activity.onClicked
 * through one shared listener. setActivity and invalidateAll mark bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings snapshots and clears them, and when bit 0x1 or
 * 0x2 is set, it assigns the same listener, or null, to all three buttons. The constructor takes
 * six views from the mapBindings array by slot, so the casts, the id map and the count of 6 must
 * agree.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device.DeviceV1Activity;

/**
 * 스마트 기기 목록 V1
 */
public class ActDeviceV1BindingImpl extends DeviceV1Binding {
    /**
     * Null because no binding layouts are included in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 hold the root layout and the menu, add and settings buttons, so the id slots
     * are 4 and 5. This gives six slots, which must match the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    // variables
    private DeviceV1ClickListener mModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActDeviceV1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActDeviceV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: menu button (slot 1), content frame
        // (5), add button (2), settings button (3), title (4). That order, not the slot order,
        // decides the sequence.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the mapping tags from the three buttons before the root tag is set.
        this.menuButton.setTag(null);
        this.addButton.setTag(null);
        this.settingsButton.setTag(null);
        // Slot 0; the layout root must be a RelativeLayout or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind, which attaches the shared
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full invalidate always rebinds the three
                // button listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only after a pass has cleared the flags and no setter has run since.
        return false;
    }

    @Override
    public void setActivity(DeviceV1Activity activity) {
        this.mActivity = activity;
        // Bit 0x1 marks the activity as changed. The lock is the same one executeBindings uses, so
        // the update is not cleared before it is seen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to property listeners, then requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them, so a later setter call schedules a new
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three buttons receive a listener built from the same activity.
        DeviceV1Activity activity = mActivity;
        DeviceV1ClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Bits 0x1 (activity) and 0x2 (invalidate all) both lead to rebinding the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no activity the listener is null, so the three setOnClickListener calls below
            // remove any earlier listener.
            if (activity == null) {
                activityOnClickAndroidViewViewOnClickListener = null;
            } else {
                activityOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new DeviceV1ClickListener()) : mModelOnClickAndroidViewViewOnClickListener).withActivity(activity);
            }
            // The menu, add and settings buttons share one listener. The activity receives the
            // clicked view and must tell the buttons apart by it.
            this.menuButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.settingsButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DeviceV1ClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the last activity passed in, including null after withActivity(null).
         */
        private DeviceV1Activity mActivity;
        public DeviceV1ClickListener withActivity(DeviceV1Activity value) {
            this.mActivity = value;
            // A null activity yields a null listener, so the buttons end up with no click
            // handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only reached through a listener that withActivity returned, which happens only for a
            // non-null activity.
            this.mActivity.onClicked(view);
        }
    }
}
