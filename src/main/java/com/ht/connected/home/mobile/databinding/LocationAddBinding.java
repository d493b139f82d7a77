/*
 * Binds the location-add screen, routing clicks on both the back button and the divider view to
 * the activity's onClicked. The public constructor maps the view tree into a five-slot array. The
 * private one stores the root, back button, divider, title and content frame, clears the tags of
 * the bound views and calls invalidateAll. setActivity and invalidateAll mark dirtyFlags under the
 * instance lock and request a rebind, and executeBindings consumes the flags and sets both
 * listeners together.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationAddActivity;

public class LocationAddBinding extends LocationAddActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The title goes to slot 3 and the content frame to slot 4. Slots 0 to 2 (root, back button
     * and divider) are filled without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }

    private final RelativeLayout rootLayout;

    // bit 0: activity changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public LocationAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocationAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind. Combined with setActivity's bit 0 the value is 3,
            // and the mask 3 in executeBindings reacts to either bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(LocationAddActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so a flag set while bindings run survives for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler activityOnClickedAndroidViewViewOnClickListener = null;
        LocationAddActivity activity = this.activity;


        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                }
                activityOnClickedAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views share one handler instance, and a null activity clears both listeners at
            // once.
            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
            this.divider.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * onClick assumes activity is set. withActivity returns null for null, so executeBindings() never installs
     * an empty handler.
     */
    public static class ClickHandler implements View.OnClickListener {
        private LocationAddActivity activity;

        @Override
        public void onClick(View view) {
            this.activity.onClicked(view);
        }

        public ClickHandler withActivity(LocationAddActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }


    }
    /**
     * Lazily created on the first bind with a non-null activity and then reused, since
     * withActivity only retargets it.
     */
    private ClickHandler clickListener;
}
