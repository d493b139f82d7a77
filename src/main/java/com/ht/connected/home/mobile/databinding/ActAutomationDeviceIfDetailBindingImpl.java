/*
 * Connects the device condition detail layout's button to an AutomationDeviceIfDetailActivity held
 * in mPresenter. The constructor maps four views with mapBindings and passes slots 1, 3 and 2 to
 * the superclass. It then clears the tags the button and root were found by and marks everything
 * dirty. setActivity records the change in mDirtyFlags and schedules a rebind. executeBindings
 * takes the flags under the lock and, on bit 0x1 or 0x2, installs one reused
 * ActivityClickListener, or null when no activity is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailActivity;

/**
 * Binds the device condition detail layout to an AutomationDeviceIfDetailActivity. A click on the
 * button goes to the activity's onClicked.
 */
public class ActAutomationDeviceIfDetailBindingImpl extends AutomationDeviceIfDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (root) and slot 1 (button) are located by tag, and slots 2 and 3 by id. That
        // gives the 4 slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ActivityClickListener mPresenterOnClickAndroidViewViewOnClickListener;
    // 0x1: activity changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ActAutomationDeviceIfDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActAutomationDeviceIfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is button, frame, title, so the frame at slot 3 is passed before
        // the title at slot 2. Swapping them would make the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the button was located by, leaving it untagged once bound.
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags start at -1, so bindings count as pending until this call sets only the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable AutomationDeviceIfDetailActivity Activity) {
        // The activity argument is stored in mPresenter, and executeBindings reads it from there.
        this.mPresenter = Activity;
        // Written under the lock that executeBindings uses, so a change during a pass is picked up
        // by the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property id 1 changed. This must stay the id used for the activity
        // variable.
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
        // Read once into a local, so the null check and bind see the same activity even if
        // setActivity runs meanwhile.
        AutomationDeviceIfDetailActivity presenter = mPresenter;
        ActivityClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Bit 0x1 (activity changed) or bit 0x2 (invalidate all) refreshes the handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClicked
                if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                    mPresenterOnClickAndroidViewViewOnClickListener = new ActivityClickListener();
                }
                // The same listener instance is reused, and bind only swaps its target.
                presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.bind(presenter);
            }
        }
        // This is the same mask as above, split into a compute step and an apply step. The apply
        // step runs even when the presenter is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves the listener null, which removes the button's click handler.
            this.button.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. The 0x3 mask
                // in executeBindings covers both, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Impl
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private AutomationDeviceIfDetailActivity value;
        public ActivityClickListener bind(AutomationDeviceIfDetailActivity value) {
            this.value = value;
            // Returns null for a null activity, so onClick never runs without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, since the button only gets this listener when bind returned
            // it for a non-null activity.
            value.onClicked(view); 
        }
    }
}
