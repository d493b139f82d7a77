/*
 * Binds the layout behind LicenseActivity. The constructor maps four slots, passes the back
 * button, content frame and title to the parent, keeps the root LinearLayout and forces a first
 * pass through invalidateAll. setActivity stores the activity, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the instance lock. For bit 0x1 or 0x2 it
 * points the cached ClickListener at the activity and installs it on backButton. If the activity
 * is null, that pass installs null instead.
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
import com.ht.connected.home.mobile.presentation.license.LicenseActivity;

/**
 * Binds the license layout. The back button's click is forwarded to the activity's onClicked.
 */
public class ActLicenseBindingImpl extends LicenseBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views take slots 2 and 3. The root (0) and back button (1) are located by
        // layout tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    /**
     * The root view from slot 0 is held only so its tag can be cleared. Inside the constructor, a
     * bare root means the View parameter, which is why this field is written through this.
     */
    private final LinearLayout root;
    /**
     * Created lazily in executeBindings and reused on every later pass.
     */
    private ClickListener clickListener;

    // 0x1: activity changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public ActLicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots, one per view listed in the super call plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent's parameter
        // order: slot 1, then 3, then 2.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // The tag only served mapBindings, so it is cleared once the view is found.
        this.backButton.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, the inflated view, not the field.
        setRootTag(root);
        // Sets 0x2 so the first bind sets the listener, null if no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void setActivity(LicenseActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Guarded by the same monitor that executeBindings uses to snapshot and clear the
            // flags.
            dirtyFlags |= 0b1L;
        }
        // Observers hear property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear. Work below runs outside the lock, and later changes schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once, so both blocks agree on one activity.
        LicenseActivity activity = this.activity;
        ClickListener activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity leaves the listener null, which detaches the back button's handler.
            if (activity != null) {
                // read activity::onClicked
                ClickListener clickListener = this.clickListener;
                // The cached listener is reused and retargeted on every bind.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                activityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        // Trace: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener (or
        // null) is installed. A pass with flags 0 leaves backButton alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports work still pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because 0x2 already passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        /**
         * Shared across passes. onClick dereferences it without a check.
         */
        private LicenseActivity activity;

        public ClickListener withActivity(LicenseActivity activity) {
            this.activity = activity;
            // Returns null rather than itself when the target is null, so a targetless listener is
            // never attached.
            return ((activity == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view unchanged.
            this.activity.onClicked(view);
        }
    }

}
