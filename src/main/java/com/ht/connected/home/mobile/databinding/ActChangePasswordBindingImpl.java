/*
 * Connects the change-password screen's back button to its activity through a reusable click
 * listener. setActivity and invalidateAll set bits in dirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes and clears those bits, and if either of the two low bits
 * was set, it attaches or removes the listener. The constructor must end with invalidateAll so the
 * first pass runs. The bindings array from mapBindings holds the root, back button, title and
 * content frame in the slots the constructor's casts rely on.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordActivity;

/**
 * Binds the change-password layout. The back button's click goes to the activity's onClicked once
 * an activity is set.
 */
public class ActChangePasswordBindingImpl extends ChangePasswordBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * inflate.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are found through layout tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    private final LinearLayout root;
    /**
     * Created lazily in executeBindings and kept across passes; it holds the last non-null
     * activity it was given.
     */
    private ClickListener clickListener;

    // 0x1: activity changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public ActChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: root at 0, back button at 1, and the two ids above at 2
        // and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count, so no observable fields are tracked and only the setter
     * and invalidateAll mark the binding dirty.
     */
    private ActChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // The tag was only needed by mapBindings to find this view, so it is cleared rather than
        // left on the view.
        this.backButton.setTag(null);
        // Slot 0 is the layout root; this cast throws ClassCastException if the root is not a
        // LinearLayout.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first bind runs and sets the button's listener even if no activity is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void setActivity(ChangePasswordActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to take the flags, so a change
            // made during a bind is kept for the next pass.
            dirtyFlags |= 0b1L;
        }
        // Reports the change under property id 1 to any registered property listeners, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one step. Anything set after this schedules a fresh
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once into a local, so both checks in this pass see the same activity
        // even if setActivity runs meanwhile.
        ChangePasswordActivity activity = this.activity;
        ClickListener activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity the listener stays null, and the button's click listener is
            // removed below.
            if (activity != null) {
                // read activity::onClicked
                ClickListener clickListener = this.clickListener;
                // One listener is created on first use and retargeted afterwards, so rebinding
                // does not allocate.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                activityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        // Uses the same mask as above, so the listener is set whenever it was recomputed; with
        // dirtyFlags 0x1 (only the activity changed) both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // False only when no bits remain, for example right after executeBindings has cleared them
        // and no setter has run since.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a pending 0x1 is dropped; 0x2 alone still satisfies
            // the 0x3 test, so nothing is skipped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private ChangePasswordActivity activity;

        /**
         * Stores the target even when it is null; executeBindings only calls this with a non-null
         * activity.
         */
        public ClickListener withActivity(ChangePasswordActivity activity) {
            this.activity = activity;
            // Returns null for a null target, so a listener with no activity is never handed out.
            return ((activity == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            // Reached only through an attached listener, which withActivity gives out only with a
            // non-null activity.
            this.activity.onClicked(view);
        }
    }

}
