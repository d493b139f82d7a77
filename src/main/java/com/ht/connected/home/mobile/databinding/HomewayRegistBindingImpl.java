/*
 * Binds a registration layout to a HomewayRegistActivity so that its back and next buttons pass
 * clicks to the activity's onClicked. setActivity sets flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under a lock on this instance and installs one
 * shared ClickHandler on both buttons.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;

public class HomewayRegistBindingImpl extends HomewayRegistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The buttons in slots 1 and 2 are not listed here; mapBindings locates them through the
        // layout's binding markers instead of this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private HomewayRegistBindingImpl.ClickHandler mActivityOnClickAndroidViewViewOnClickListener;

    public HomewayRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomewayRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Flag 0x2 makes the next executeBindings enter the listener branch even if no
                // activity was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener{
        private HomewayRegistActivity mActivity;

        public HomewayRegistBindingImpl.ClickHandler withActivity(HomewayRegistActivity value) {
            this.mActivity = value;
            // Returns null for a null activity, so the buttons then get no listener instead of a
            // handler with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            mActivity.onClicked(view);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setActivity(HomewayRegistActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; the requestRebind below then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and then zeroed under the lock, a setActivity arriving
            // during the view updates sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomewayRegistActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        HomewayRegistBindingImpl.ClickHandler activityOnClickAndroidViewViewOnClickListener = null;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // Mask 0x3 covers both flags, so either a new activity or invalidateAll rebuilds the
            // listener.
            if((dirtyFlags & 0x3L) != 0) {

                        if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                            mActivityOnClickAndroidViewViewOnClickListener = new HomewayRegistBindingImpl.ClickHandler();
                        }
                        activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.withActivity(activity);
            }
        }
        // Example: setActivity(null) leaves flag 0x1 set, skips the branch above, and here sets a
        // null listener on both buttons, which removes their click handling. With a non-null
        // activity, both buttons share the same handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

}
