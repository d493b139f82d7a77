/*
 * Wires the IR remote registration screen's back button to an AutomationIrRegistActivity. The
 * constructor gets a four-slot array from mapBindings and passes the button, frame and title from
 * slots 1, 3 and 2. It then calls invalidateAll so a first pass is pending. setActivity stores
 * mActivity, adds bit 0x1 and schedules a rebind. executeBindings takes the flags and, if bit 0x1
 * or 0x2 is set, installs the one AutomationIrRegistClickListener, or null when there is no
 * activity.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistActivity;

/**
 * 시나리오 등록 > IR 원격 제어 등록 화면
 */
public class ActAutomationIrRegistBindingImpl extends AutomationIrRegistBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 hold the root layout and the
     * back button, so the id slots start at 2. The four slots in total must match the count given
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    // variables
    private AutomationIrRegistClickListener mModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActAutomationIrRegistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActAutomationIrRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the superclass wants the FrameLayout before the
        // TextView. The casts fail if the order slips.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the tags left on the views after mapping, so they hold no binding tag once the
        // binding is built.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(root);
        // Replaces the -1 start value with just 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. It lies inside the 0x3 mask checked in
                // executeBindings, so the back button listener is set again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has zeroed every bit. Right after construction, 0x2
            // keeps it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(AutomationIrRegistActivity activity) {
        // Stored before the flag is set, so the pass that sees bit 0x1 also reads this activity.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to observers; it must match the id used for the activity variable.
        notifyPropertyChanged(1);
        // Asks ViewDataBinding to schedule executeBindings. The listener changes only then, not
        // here.
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A setter that runs afterwards sets new
        // bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and withActivity use the same value.
        AutomationIrRegistActivity activity = mActivity;
        AutomationIrRegistClickListener activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (activity == null) {
                activityOnClickAndroidViewViewOnClickListener = null;
            } else {
                // One listener is created on first use and reused on every rebind; only the
                // activity it points to changes.
                activityOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new AutomationIrRegistClickListener()) : mModelOnClickAndroidViewViewOnClickListener).withActivity(activity);
            }
            // Runs for both branches, so a null activity removes the listener set on an earlier
            // pass.
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AutomationIrRegistClickListener implements android.view.View.OnClickListener{
        private AutomationIrRegistActivity mActivity;
        public AutomationIrRegistClickListener withActivity(AutomationIrRegistActivity value) {
            this.mActivity = value;
            // Returning null for a null activity makes the caller remove the click listener
            // instead of setting a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // mActivity is non-null whenever this runs, since the button gets this listener only
            // after withActivity accepted a non-null activity.
            this.mActivity.onClicked(view);
        }
    }
}
