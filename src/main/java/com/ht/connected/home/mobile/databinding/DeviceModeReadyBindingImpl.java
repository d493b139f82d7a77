/*
 * Binds a layout of guide, animation and search views without pushing any data into them. The
 * constructor maps six slots, hands five typed views to the superclass and forces a first pass.
 * setViewModel only stores the fragment, without marking flags dirty or scheduling a rebind, and
 * executeBindings just clears the flags.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyFragment;

public class DeviceModeReadyBindingImpl extends DeviceModeReadyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final RelativeLayout rootLayout;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call replaces it.
     */
    private long dirtyFlags = -1;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, filling slots 1 through 5; slot 0 holds the
        // root layout.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_device_guide, 1);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_guide, 2);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.lottie_animation, 3);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_non_guide, 4);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_search_magnifying, 5);
    }
    
    public DeviceModeReadyBindingImpl(DataBindingComponent bindingComponent,
                                      View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6,
                sIncludes, sViewsWithIds));
    }
    
    private DeviceModeReadyBindingImpl(DataBindingComponent bindingComponent,
                                       View _root,
                                       Object[] bindings) {
        // The argument order differs from the slot order: slot 5, the magnifying image, comes
        // first, then slots 1, 4, 3 and 2.
        super(bindingComponent, _root, 0, (ImageView) bindings[5]
                , (RelativeLayout) bindings[1], (LinearLayout) bindings[4]
                , (LottieAnimationView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Also schedules the pass that clears the flags; that pass changes no view.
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
    public void setViewModel(DeviceModeReadyFragment viewModel) {
        // Nothing else in this class reads this field, so setting a different fragment later
        // alters no view.
        this.mViewModel = viewModel;
    }
    
    @Override
    protected void executeBindings() {
        // The binding pass just clears the flags, so hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
