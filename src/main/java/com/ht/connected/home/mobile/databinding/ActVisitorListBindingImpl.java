/*
 * Binds the visitor list layout to a VisitorListActivity and a VisitorListPresentationModel. The
 * constructor maps six slots, clears the tags on the back button and the root, and invalidates
 * everything. setActivity ORs in 0x2 and invalidateAll writes 0x4, both under the object's lock
 * and both followed by a rebind request. executeBindings snapshots and clears the flags and, when
 * either bit falls in the 0x6 mask, sets the back button's listener to the reused ClickListener or
 * to null. setViewModel only stores its value.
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
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel;

/**
 * Binds the visitor list layout. The activity handles the back button only; the viewModel field is
 * stored but read by no binding here.
 */
public class ActVisitorListBindingImpl extends VisitorListBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 2 to 5. The root (0) and back button (1) are found through layout tags.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ib_add_visit, 3);
        sViewsWithIds.put(R.id.ib_edit, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }

    /**
     * The root view from slot 0.
     */
    private final RelativeLayout root;
    /**
     * Created on the first pass that has an activity and retargeted on later passes.
     */
    private ClickListener clickListener;

    // 0x2: activity changed, 0x4: all bindings invalidated
    private long dirtyFlags = -1L;

    public ActVisitorListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size, matching the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActVisitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: back (1), content frame (5), ib_add_visit (3),
        // ib_edit (4), title (2).
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[5]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (TextView) bindings[2]
        );
        // Only the back button is tag-mapped among the child views; the others were found by id.
        this.backButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x4 here (not 0x2 as in similar bindings), matching this class's flag layout.
        invalidateAll();
    }

    @Override
    public void setActivity(VisitorListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x2 is the activity bit here. It must stay within the 0x6 mask checked in
            // executeBindings.
            dirtyFlags |= 0b10L;
        }
        // Notifies property listeners of the change before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VisitorListPresentationModel viewModel) {
        // No flag is set and no rebind is requested, since executeBindings reads only the
        // activity.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step. Changes made after this leave bits for another
            // pass.
            dirtyFlags = this.dirtyFlags;
            // Zero afterwards, so hasPendingBindings returns false until something sets a bit.
            this.dirtyFlags = 0L;
        }
        VisitorListActivity activity = this.activity;
        ClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is activity changed (0x2) or everything invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // A null activity leaves the listener null and detaches the back button's handler.
            if (activity != null) {
                // read activity::onClicked
                ClickListener clickListener = this.clickListener;
                // Created once, then retargeted on each bind.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                // A non-null activity makes this return the same listener instance.
                activityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the back button takes a listener; the add and edit buttons are not wired here.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain write that drops any waiting 0x2; 0x4 alone still passes the 0x6 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private VisitorListActivity activity;

        public ClickListener withActivity(VisitorListActivity activity) {
            // Mutates the shared instance that the back button may already hold.
            this.activity = activity;
            // Null in gives null out, so no listener without an activity is attached.
            return ((activity == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            // The clicked view is passed through unchanged to onClicked.
            this.activity.onClicked(view);
        }
    }

}
