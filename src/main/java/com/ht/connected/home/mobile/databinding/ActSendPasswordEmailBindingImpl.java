/*
 * Connects a SendPasswordEmailActivity to the send-password-email layout. mapBindings returns four
 * views, three of which go to SendPasswordEmailActivityBinding, while the LinearLayout root is
 * kept here and the constructor then calls invalidateAll. setActivity and invalidateAll record
 * dirty bits and request a rebind. executeBindings clears the bits under the lock and sets the
 * back button's listener to one cached SendPasswordEmailClickHandler or to null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the send-password-email layout. The only bound variable is the activity, and back-button
 * taps go to its onClicked.
 */
public class ActSendPasswordEmailBindingImpl extends SendPasswordEmailActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots. Slot 0 (root LinearLayout) and slot 1 (back button) are
     * located by tag, so they do not appear here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final LinearLayout mboundView0;

    // reused click listener
    private SendPasswordEmailClickHandler mActivityOnClicked;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ActSendPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 must equal the highest slot index (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActSendPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A wrong index fails with
        // ClassCastException at inflation.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that let mapBindings find the back button.
        this.backButton.setTag(null);
        // Slot 0 must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a freshly built binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all. Because it is inside the 0x3 mask, the listener is
                // rebound on the first pass with or without an activity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity Activity) {
        // Assigned to the inherited field before the bit is set, so the pass that follows reads
        // this value.
        this.activity = Activity;
        synchronized(this) {
            // OR keeps any pending 0x2, and both bits are handled the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setActivity from being lost.
            // Its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendPasswordEmailClickHandler activityOnClicked = null;
        // Copied to a local so that one pass uses a single activity throughout.
        com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity activity = this.activity;

        // Example: before any setActivity the flags are 0x2, and 0x2 & 0x3 is 2. The null activity
        // skips the inner block, and null is installed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onClicked(android.view.View)
                    if (mActivityOnClicked == null) {
                        mActivityOnClicked = new SendPasswordEmailClickHandler();
                    }
                    // The cached handler is re-targeted instead of replaced, so at most one
                    // handler exists per binding.
                    activityOnClicked = mActivityOnClicked.withActivity(activity);
                }
        }
        // Repeating the mask check means a pass with no bits set leaves the current listener
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity sets a null listener, clearing any previous back-button handler.
            this.backButton.setOnClickListener(activityOnClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    public static class SendPasswordEmailClickHandler implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity Activity;

        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view, the back button, to the activity.
            Activity.onClicked(view);
        }

        /**
         * executeBindings calls this only with a non-null activity, but it still maps null to
         * null.
         */
        public SendPasswordEmailClickHandler withActivity(com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity Activity) {
            this.Activity = Activity;
            // Returns null for a null activity, so the button never holds a handler without a
            // target.
            return ( Activity == null) ? null : this;
        }
    }}
