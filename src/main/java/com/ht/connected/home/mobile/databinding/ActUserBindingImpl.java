/*
 * Binds the user screen layout. The constructor maps five slots, clears the tags on the buttons
 * and the root, and invalidates everything. setActivity sets 0x1 and invalidateAll sets 0x2 under
 * the object's lock, and each requests a rebind. executeBindings takes and clears the flags and,
 * when either bit is set, points one reused ClickListener at the current activity. It then
 * attaches that listener to both the back button and the right button, or attaches null to both
 * when there is no activity.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.user.UserActivity;

/**
 * Binds the user screen and routes back and edit button clicks to UserActivity.onClicked. Bit 0x1
 * marks a new activity and bit 0x2 a full invalidation.
 */
public class ActUserBindingImpl extends UserActivityBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding tag are found by id and stored in these slots.
        // Slots 1 and 2 hold the tagged buttons.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Created lazily on the first pass that has an activity and reused after that.
     */
    private ClickListener mListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 5 covers indices 0 to 4: the root, the two tagged buttons and the two
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: back button, content frame, right button,
        // then title.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[4]
                , (ImageButton) bindings[2]
                , (TextView) bindings[3]
                );
        // Clears the binding tags left on the views once mapping has read them.
        this.backButton.setTag(null);
        this.rightButton.setTag(null);
        // The root comes from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2, so the first pass sets the listeners even if no
        // activity has been set.
        invalidateAll();
    }
    @Override
    public void setActivity(UserActivity Activity) {
        // The field is assigned before the flag, so the pass it triggers reads the new value.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the change to property listeners before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A setter that runs afterwards sets its
        // bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both buttons get the same target.
        UserActivity Activity = activity;
        ClickListener ActivityOnClickAndroid = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no activity the local listener stays null.
                if (Activity != null) {
                    // read activity::onClicked
                    ClickListener ActivityOnClickAndroidViewViewillOWrapper0 = mListener;
                    // One listener object is reused across passes; only its target changes.
                    if (ActivityOnClickAndroidViewViewillOWrapper0 == null) {
                        ActivityOnClickAndroidViewViewillOWrapper0 = new ClickListener();
                        mListener = ActivityOnClickAndroidViewViewillOWrapper0;
                    }
                    // For a non-null activity this returns the listener itself.
                    ActivityOnClickAndroid = ActivityOnClickAndroidViewViewillOWrapper0.setActivity(Activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity both buttons get a null listener, which removes any earlier
            // one.
            this.backButton.setOnClickListener(ActivityOnClickAndroid);
            this.rightButton.setOnClickListener(ActivityOnClickAndroid);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are sent to; it is shared by both buttons.
         */
        private UserActivity value;
        public ClickListener setActivity(UserActivity value) {
            this.value = value;
            // Returns null for a null activity, so no listener with a null target is ever
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through so onClicked can tell the back button from the
            // right button.
            this.value.onClicked(view); 
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due, from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any waiting 0x1; 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
