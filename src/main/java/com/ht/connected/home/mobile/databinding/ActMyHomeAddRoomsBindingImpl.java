/*
 * Binds the rooms-add layout to RoomsAddBinding and sends taps on both the back button and the
 * divider view to the current RoomsAddActivity. Construction maps five views, casts them into
 * superclass fields, clears the tags used to find them and requests the first pass through
 * invalidateAll. setActivity sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the binding's lock. Then, for bit 0x1 or 0x2, it hands one reused
 * RoomsAddClickListener, or null, to both views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddActivity;

/**
 * 홈 > 공간 그룹 추가 화면
 */
public class ActMyHomeAddRoomsBindingImpl extends RoomsAddBinding {
    /**
     * Null because no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 are the root layout, the back button and the divider view, so the id slots are
     * 3 and 4. This gives five slots, matching the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    // variables
    private RoomsAddClickListener mModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActMyHomeAddRoomsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMyHomeAddRoomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 4 (the content frame) is passed before
        // slot 3 (the title).
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                );
        // The back button and the divider both had mapping tags; both are cleared here.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        this.setRootTag(root);
        // Schedules the first bind with the invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so both click listeners are set again.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The -1 start value counts as pending until the first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(RoomsAddActivity activity) {
        // Written before the bit, so a pass that sees 0x1 also sees this activity.
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 records the activity change under the same lock that executeBindings reads.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, then requests a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed inside the lock, so bits set afterwards trigger a further pass.
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so the whole pass uses one activity even if setActivity
        // runs meanwhile.
        RoomsAddActivity activity = mActivity;
        RoomsAddClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // For example, after the first pass setActivity(null) leaves the flags at 0x1. 0x1 & 0x3
        // is nonzero, so both listeners are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity clears the listener on both the back button and the divider.
            if (activity == null) {
                activityOnClickAndroidViewViewOnClickListener = null;
            } else {
                // The listener is created on first use and kept in the field. Later passes only
                // repoint it through withActivity.
                activityOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new RoomsAddClickListener()) : mModelOnClickAndroidViewViewOnClickListener).withActivity(activity);
            }
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            // The divider gets the same listener as the back button. The activity must tell them
            // apart by the view it receives.
            this.divider.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RoomsAddClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each withActivity call and read by onClick.
         */
        private RoomsAddActivity mActivity;
        public RoomsAddClickListener withActivity(RoomsAddActivity value) {
            this.mActivity = value;
            // Returns null for a null activity so both views end up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view passed on is whichever of the two views was tapped.
            this.mActivity.onClicked(view);
        }
    }
}
