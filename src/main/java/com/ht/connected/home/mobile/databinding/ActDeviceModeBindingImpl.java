/*
 * Connects the device-mode screen's closeButton to DeviceModeActivity.onClicked. The activity
 * setter and invalidateAll mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the flags, and if the mask 0x3 matches, it gives closeButton
 * either a cached DeviceModeClickListener pointed at the activity or null. Views come from the
 * array that mapBindings fills from the layout, and the constructor's casts fix which slot holds
 * which view type.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the device-mode layout. closeButton clicks go to the activity's onClicked.
 */
public class ActDeviceModeBindingImpl extends DeviceModeBinding {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // Slots 2 and 3 hold the views with these ids. Slot 0 is the root and slot 1 a view found
        // by tag.
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    /**
     * Filled from slot 0 of the bindings array and cast to RelativeLayout, so the layout root must
     * be one.
     */
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass that has a non-null activity and reused by every later pass.
     */
    private DeviceModeClickListener mActivityOnClickAndroidViewViewOnClickListener;

    public ActDeviceModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActDeviceModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 3, 2 to match the parent's parameters: ImageButton,
        // FrameLayout, TextView.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Drops the tag that let mapBindings find this view, now that the field holds it.
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs even with no activity set, so the listener is always initialized,
        // possibly to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any set bits. Bit 1 alone passes the 0x3 test and reruns everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reported false only after a pass has cleared all bits and no setter has run since.
        return false;
    }

    @Override
    public void setActivity(com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity Activity) {
        // Null is allowed; the next pass then removes closeButton's listener.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 1 to registered property listeners before asking for the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a setActivity that arrives during binding is
            // not lost.
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with a single activity value.
        com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity activity = mActivity;
        DeviceModeClickListener ActivityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an activity the listener stays null and closeButton's click handler is
                // removed.
                if (activity != null) {
                    // read activity::onClicked
                    ActivityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new DeviceModeClickListener()) : mActivityOnClickAndroidViewViewOnClickListener).withActivity(activity));
                }
                // Sets the computed listener, or null, on closeButton in every pass where the 0x3
                // mask matched.
                if ((dirtyFlags & 0x3L) != 0) {

                    this.closeButton.setOnClickListener(ActivityOnClickAndroidViewViewOnClickListener);
                }
        }
    }
    /**
     * Cached in a field and reused. withActivity only retargets it.
     */
    public static class DeviceModeClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity value;
        /**
         * Keeps the value even when it is null, and returns null in that case.
         */
        public DeviceModeClickListener withActivity(com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity value) {
            this.value = value;
            // Null in gives null out, so a listener with no target never reaches the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only called once a non-null activity was stored.
            this.value.onClicked(view); 
        }
    }
    // bit 0: activity changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
