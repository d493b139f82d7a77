/*
 * Maps the auto Wi-Fi reset layout's tip text and two images into AutoWifiResetBinding and keeps
 * only a dirty flag for pending state. The constructor assigns the views by position, clears the
 * root tag and calls invalidateAll. executeBindings merely zeroes the flag, and setViewModel
 * stores the fragment without scheduling anything.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the auto Wi-Fi reset layout. Nothing in it is bound, so a rebind only clears pending
 * state.
 */
public class FragIpcAutoWifiResetBindingImpl extends AutoWifiResetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTip, 1);
        sViewsWithIds.put(R.id.iv_mode, 2);
        sViewsWithIds.put(R.id.iv_finger, 3);
    }
    // views
    private final RelativeLayout mRoot;

    public FragIpcAutoWifiResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 3 come from sViewsWithIds, so the array size 4 must
        // grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragIpcAutoWifiResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order: the image at slot 3, the image at
        // slot 2, then the text at slot 1. Each cast must match the layout's view at that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mRoot holds it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.AutoWifiResetFragment ViewModel) {
        // Only stores the view model. Nothing is marked dirty or rebound because no view reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The check and both returns sit inside the lock, so the answer comes from one read of the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Any non-zero flag works, since executeBindings tests none.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
