/*
 * Binds a layout whose back button and confirm view both forward clicks to the same activity.
 * setActivity stores the activity, sets dirty bit 0 and asks for a rebind. executeBindings
 * snapshots and zeroes the flags under the object lock, then gives both views one shared listener,
 * or removes both listeners when no activity is set. The view and activity fields used here are
 * inherited from ActHomeInviteBinding.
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

import com.ht.connected.home.mobile.presentation.home_invite.HomeInviteActivity;

public class HomeInviteBindingImpl extends ActHomeInviteBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final RelativeLayout rootLayout;
    /**
     * Only the title text (slot 3) and the content frame (slot 4) are found by id; the back button
     * (slot 1) and slot 2 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private HomeInviteClickListener clickListener;
    // Bit 0: activity changed; bit 1: full rebind requested.
    private long dirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_title, 3);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.contentFrame, 4);
    }
    
    public HomeInviteBindingImpl(DataBindingComponent bindingComponent,
                                 View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 5,
                sIncludes, sViewsWithIds));
    }
    
    private HomeInviteBindingImpl(DataBindingComponent bindingComponent,
                                  View _root,
                                  Object[] bindings) {
        // Slot 2 is cast only to View, so that target can be any view type.
        super(bindingComponent, _root, 0, (ImageButton) bindings[1]
                , (FrameLayout) bindings[4], (TextView) bindings[3]
                , (View) bindings[2]);
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(_root);
        // Starts with flags 0x2, so the first pass sets both listeners even before setActivity
        // runs.
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setActivity(HomeInviteActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies registered observers of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeInviteClickListener activityOnClickListener = null;
        com.ht.connected.home.mobile.presentation.home_invite.HomeInviteActivity activity = this.activity;
        
        // Example: construction gives 0x2 and setActivity adds 0x1, so the snapshot is 0x3 and a
        // non-null activity yields the shared listener. A later pass with no new bits skips both
        // blocks and leaves the listeners as they are.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (this.clickListener == null) {
                this.clickListener = new HomeInviteClickListener();
            }
            activityOnClickListener = this.clickListener.withActivity(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one instance; the view passed to onClick is what distinguishes
            // them.
            backButton.setOnClickListener(activityOnClickListener);
            confirmView.setOnClickListener(activityOnClickListener);
        }
    }
    
    public static class HomeInviteClickListener implements android.view.View.OnClickListener {
        private HomeInviteActivity activity;
        
        public HomeInviteClickListener withActivity(HomeInviteActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
        
        @Override
        public void onClick(View context0) {
            // Non-null when attached by executeBindings(), which only calls withActivity with a non-null
            // activity.
            activity.onClicked(context0);
        }
    }
}
