/*
 * Binds a layout whose back button forwards clicks to an activity. setActivity stores the
 * activity, sets dirty bit 0 and asks for a rebind. executeBindings then snapshots and clears the
 * bits under the object lock. It attaches one reused listener to the back button, or removes the
 * listener when no activity is set. The listener only holds the current activity and passes each
 * click to its onClicked method.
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

import com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistActivity;

public class AutomationTimeRegistBindingImpl extends AutomationTimeRegistBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final RelativeLayout rootLayout;
    /**
     * Maps layout ids to slots in the array that mapBindings fills: the title text lands at slot 2
     * and the content frame at slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily on the first binding pass that has an activity, then retargeted with
     * withActivity on later passes, so the back button keeps a single listener instance.
     */
    private AutomationTimeRegistClickListener clickListener;
    // Bit 0: activity changed; bit 1: full rebind requested.
    private long dirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_title, 2);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.contentFrame, 3);
    }
    
    public AutomationTimeRegistBindingImpl(DataBindingComponent bindingComponent,
                                           View _root) {
        // Four slots: 0 is the root layout, 1 is the back button, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4,
                sIncludes, sViewsWithIds));
    }
    
    private AutomationTimeRegistBindingImpl(DataBindingComponent bindingComponent,
                                            View _root,
                                            Object[] bindings) {
        super(bindingComponent, _root, 0, (ImageButton) bindings[1]
                , (FrameLayout) bindings[3], (TextView) bindings[2]);
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Sets the flags to 0x2, so the first pass attaches or removes the back-button listener
        // even before setActivity runs.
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
    public void setActivity(AutomationTimeRegistActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setActivity call that lands during this
        // pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutomationTimeRegistClickListener activityOnClickListener = null;
        AutomationTimeRegistActivity activity = this.mActivity;
        
        // Example: invalidateAll leaves 0x2 and setActivity ORs in 0x1, so the snapshot is 0x3. A
        // non-null activity makes withActivity return the listener. A null activity leaves the
        // local null, and the button's listener is removed.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (this.clickListener == null) {
                this.clickListener = new AutomationTimeRegistClickListener();
            }
            activityOnClickListener = this.clickListener.withActivity(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            backButton.setOnClickListener(activityOnClickListener);
        }
    }
    
    public static class AutomationTimeRegistClickListener implements android.view.View.OnClickListener {
        private AutomationTimeRegistActivity activity;
        
        public AutomationTimeRegistClickListener withActivity(AutomationTimeRegistActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
        
        @Override
        public void onClick(View context0) {
            // When executeBindings() attaches this listener, activity is non-null, because executeBindings() only calls
            // withActivity with a non-null value.
            activity.onClicked(context0);
        }
    }
}
