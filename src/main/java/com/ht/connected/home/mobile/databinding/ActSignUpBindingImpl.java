/*
 * Binds the sign-up layout and sends back button clicks to SignUpActivity.onClicked. The
 * constructor maps four view slots, clears the tags on the back button and the root, and
 * invalidates everything. setActivity sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags
 * under the object's lock, and each then requests a rebind. executeBindings takes and clears the
 * bits and, when either is set, installs the one reusable SignUpClickListener or clears the
 * listener.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpActivity;

/**
 * 회원가입 화면
 */
public class ActSignUpBindingImpl extends SignUpBinding {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the LinearLayout root and slot 1 is the back button; ids take slots 2 and 3, four
     * slots in total as passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private SignUpClickListener mModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Four slots: the root, the back button, the title and contentFrame.
     */
    public ActSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order the superclass constructor declares: back button,
        // content frame, then title.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the back button's mapping tag after the view has been found.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding.
        this.setRootTag(root);
        // The first pass runs with the invalidate-all bit set and attaches the back button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so a full invalidate rebinds the back button.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass; the flag stays set until executeBindings resets it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has run, and again after any setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(SignUpActivity activity) {
        // The field is written before the flag, so the next pass reads this activity.
        this.mActivity = activity;
        synchronized(this) {
            // Marks the activity as dirty under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Informs property change listeners before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together keeps a concurrent setter's bit from being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single activity value.
        SignUpActivity activity = mActivity;
        // Stays null without an activity, so the setter below removes any earlier listener.
        SignUpClickListener activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Without an activity the back button has no listener.
            if (activity == null) {
                activityOnClickAndroidViewViewOnClickListener = null;
            } else {
                // The listener is allocated once and then pointed at the current activity on each
                // bind.
                activityOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new SignUpClickListener()) : mModelOnClickAndroidViewViewOnClickListener).withActivity(activity);
            }
            // Only reached when bit 0x1 or 0x2 was set; with no bit set the old listener stays in
            // place.
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SignUpClickListener implements android.view.View.OnClickListener{
        /**
         * The target of every click; it is replaced each time withActivity is called.
         */
        private SignUpActivity mActivity;
        public SignUpClickListener withActivity(SignUpActivity value) {
            this.mActivity = value;
            // A null activity returns null, which leaves the back button without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view so onClicked can tell which view fired.
            this.mActivity.onClicked(view);
        }
    }
}
