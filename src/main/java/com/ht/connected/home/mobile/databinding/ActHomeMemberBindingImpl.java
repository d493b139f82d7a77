/*
 * Binds a RelativeLayout screen whose add button and divider forward clicks to the
 * HomeMemberActivity given through setActivity. The edit button, title and content frame are only
 * looked up. A two-bit dirty word links the steps: setActivity sets 0x1, invalidateAll sets 0x2,
 * and executeBindings swaps the word out under the lock. If either bit is set, it rebinds both
 * listeners. One ClickListener is kept and repointed at each new activity.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberActivity;

/**
 * Binds the home-member layout. One activity listener is shared by the add button and the divider.
 */
public class ActHomeMemberBindingImpl extends HomeMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 3 to 6. Slots 0 to 2 (root, add button, divider) are found through layout
        // tags.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ib_add, 4);
        sViewsWithIds.put(R.id.ib_edit, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
    }

    /**
     * This field shares its name with the constructor parameter. Inside the constructor the bare
     * name means the parameter View and this.root means the field, so setRootTag gets the
     * parameter.
     */
    private final RelativeLayout root;
    private ClickListener clickListener;

    // 0x1: activity changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public ActHomeMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size: tagged views at 0 to 2 plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActHomeMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are both cast to ImageButton, so the compiler cannot catch a mismatch
        // between their order here and the superclass constructor.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[6]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        // These layout tags were only used by mapBindings to find the views, so they are cleared
        // here.
        this.addButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first bind sets both listeners before any activity exists.
        invalidateAll();
    }

    @Override
    public void setActivity(HomeMemberActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Written under the lock that executeBindings uses to take and reset the flags.
            dirtyFlags |= 0b1L;
        }
        // Observers are told before the rebind request. Both happen on every call, even when the
        // same activity is set again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and reset together. A setter running during the bind leaves new flags for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeMemberActivity activity = this.activity;
        ClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Example: after setActivity the word is 0x1, and 0x1 & 0x3 = 1, so the listener is
        // rebuilt. A word of 0 skips both blocks and leaves the current listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the activity is null, both views are given a null listener, which removes any
            // earlier one.
            if (activity != null) {
                // read activity::onClicked
                ClickListener clickListener = this.clickListener;
                // One listener instance is cached and pointed at the current activity on each
                // bind.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                activityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same instance. Only the View argument tells onClicked which one
            // was tapped.
            this.addButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.divider.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, because invalidateAll leaves 0x2 until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private HomeMemberActivity activity;

        public ClickListener withActivity(HomeMemberActivity activity) {
            this.activity = activity;
            // A null activity yields a null listener, so no view is given a listener that would
            // fail in onClick.
            return ((activity == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            // The field is read at click time, so repointing the cached listener redirects views
            // that already hold it.
            this.activity.onClicked(view);
        }
    }
}
