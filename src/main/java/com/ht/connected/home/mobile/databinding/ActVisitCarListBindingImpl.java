/*
 * Binds the visit car list layout to a VisitCarListActivity. The constructor maps six slots,
 * clears the tags on the three buttons and the root, and invalidates everything. setActivity ORs
 * in 0x1 and invalidateAll writes 0x2, both under the object's lock and both followed by a rebind
 * request. executeBindings snapshots and clears the flags. If either bit was set, it points the
 * single VisitCarListClickHandler at the current activity and sets that handler, or null, on the
 * back, add and search buttons.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the visit car list layout. The back, add and search buttons all route clicks to the
 * activity's onClicked through one shared handler.
 */
public class ActVisitCarListBindingImpl extends VisitCarListBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ID lookups come after the three tagged buttons at slots 1 to 3: tv_title goes to slot 4
        // and contentFrame to slot 5.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    @Nullable
    private VisitCarListClickHandler mClickHandler;
    /**
     * -1L reports pending bindings from the start. The constructor then sets this to the
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the array the private constructor reads, with the root in slot 0.
     */
    public ActVisitCarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5. This count must grow if a view with a higher index is
        // added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActVisitCarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the superclass order: back (1), content frame (5), add (2), search (3),
        // title (4).
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[5]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (TextView) bindings[4]
        );
        // The three tagged buttons have their tags cleared once mapping has found them.
        this.backButton.setTag(null);
        this.addButton.setTag(null);
        this.searchButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Associates the binding with the root view so it can be looked up later.
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Discards any waiting 0x1; 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, from construction until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListActivity Activity) {
        // The field is written first, so the pass this schedules reads the new activity.
        this.activity = Activity;
        synchronized (this) {
            // Only the activity bit is added, and bits that are already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together, so a bit set by a later setActivity survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three buttons get one consistent target.
        com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListActivity presenter = this.activity;
        ActVisitCarListBindingImpl.VisitCarListClickHandler PresenterVisitCarListActivityAndroidViewViewOnClickListener = null;

        // 0x3 is activity (0x1) plus invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // The handler is created once and retargeted on later rebinds rather than replaced.
            if (presenter != null) {
                // read presenter::onClicked
                PresenterVisitCarListActivityAndroidViewViewOnClickListener = (((mClickHandler == null) ? (mClickHandler = new ActVisitCarListBindingImpl.VisitCarListClickHandler()) : mClickHandler).setActivity(presenter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three buttons get the same listener, or all three get null when there is no
            // activity.
            this.backButton.setOnClickListener(PresenterVisitCarListActivityAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(PresenterVisitCarListActivityAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(PresenterVisitCarListActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class VisitCarListClickHandler implements android.view.View.OnClickListener {
        /**
         * The target of every click; each setActivity call replaces it.
         */
        private com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListActivity activity;

        public ActVisitCarListBindingImpl.VisitCarListClickHandler setActivity(com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListActivity object) {
            // Setting the activity mutates the shared handler, which all three buttons already
            // hold.
            this.activity = object;
            // Returning null for a null activity keeps a handler with no target from ever being
            // installed.
            return (object == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through so onClicked can tell the three buttons apart.
            this.activity.onClicked(view);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): activity
    //   flag 1 (0x2L): invalidateAll
}
