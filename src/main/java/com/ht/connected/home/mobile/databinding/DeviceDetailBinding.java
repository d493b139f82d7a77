/*
 * Concrete binding for the device detail screen that wires the back and menu buttons to
 * DeviceDetailActivity.onClicked. setActivity stores the activity and raises a dirty bit, then
 * requests a rebind. executeBindings reads and clears the bits under a lock. It then either
 * installs one shared ClickHandler on both buttons or removes their listeners when no activity is
 * set.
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
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailActivity;

public class DeviceDetailBinding extends DeviceDetailActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array: tv_title to slot 3 and contentFrame to slot 4.
     * Slots 0 to 2 hold the root and the two buttons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }

    private final RelativeLayout root;

    private ClickHandler clickHandler;

    
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidate. The starting value
     * of -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public DeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the back button, 2 the menu button, 3 the title and 4 the
        // content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[4]
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags once mapBindings has used them to find these views.
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setActivity(DeviceDetailActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Example: with the flags at 0 this makes them 0x1. Because 0x1 & 0x3 is nonzero, the
            // next executeBindings rebinds both listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceDetailActivity activity = this.activity;
        ClickHandler activityOnClickedAndroidViewViewJavaLangObjectNull = null;

        // Mask 0x3 covers both the activity bit and the invalidate bit, so either one rebuilds the
        // listener. If the activity is null the local stays null and both buttons lose their
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // The handler is created on first use and reused on later rebinds; only its
                    // activity reference is swapped.
                    activityOnClickedAndroidViewViewJavaLangObjectNull = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewJavaLangObjectNull);
            this.menuButton.setOnClickListener(activityOnClickedAndroidViewViewJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        private DeviceDetailActivity activity;
        public ClickHandler setActivity(DeviceDetailActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller clear listeners. Otherwise it
            // would install one whose onClick would dereference null.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.activity.onClicked(view);
        }
    }
}
