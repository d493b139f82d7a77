/*
 * Concrete binding on top of SceneReadyBinding for a guide layout made of a container, a guide
 * text and a Lottie animation. The constructor looks up the views once from the inflated root and
 * passes them to the parent. Rebinds are tracked with a single invalidate-all bit, and
 * executeBindings only clears that bit without writing to any view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_mode.scene.ready2.DeviceModeReady2Fragment;

public class DeviceGuideBinding extends SceneReadyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids to their slot indexes in the bindings array; slot 0 is reserved for
     * the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_guide, 1);
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.lottie_animation, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public DeviceGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: slot 0 holds the root and slots
        // 1 to 3 hold the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is kept privately and its tag is cleared after mapping. setRootTag then records
        // this binding on the root view.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all to execute all bindings once.
        invalidateAll();
    }

    @Override
    public void setPresenter(DeviceModeReady2Fragment viewModel) {
        // Only stores the fragment; no dirty bit is raised and no rebind is requested.
        mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns the invalidate-all bit instead of ORing it in, then schedules a rebind, so
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
