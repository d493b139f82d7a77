/*
 * Binds a layout of texts, image views and three RelativeLayout groups. The constructor takes the
 * root plus sixteen views found by id from the inflated layout and hands the sixteen to the
 * superclass fields. No view depends on any variable, so setPresenter only stores the fragment and
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuideFragment;

public class ProductResistStepBindingImpl extends Step3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 16; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_guide1, 2);
        sViewsWithIds.put(R.id.tv_guide2, 3);
        sViewsWithIds.put(R.id.rl_host, 4);
        sViewsWithIds.put(R.id.iv_host_circle, 5);
        sViewsWithIds.put(R.id.iv_led, 6);
        sViewsWithIds.put(R.id.iv_host_mode, 7);
        sViewsWithIds.put(R.id.iv_host_finger, 8);
        sViewsWithIds.put(R.id.rl_iotm, 9);
        sViewsWithIds.put(R.id.iv_iotm_circle, 10);
        sViewsWithIds.put(R.id.iv_iotm_mode, 11);
        sViewsWithIds.put(R.id.iv_iotm_finger, 12);
        sViewsWithIds.put(R.id.rl_sdb, 13);
        sViewsWithIds.put(R.id.iv_sdb_circle, 14);
        sViewsWithIds.put(R.id.iv_sdb_mode, 15);
        sViewsWithIds.put(R.id.iv_sdb_finger, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits set at first, so hasPendingBindings reports true until a pass runs.
     */
    private long mDirtyFlags = -1L;

    public ProductResistStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductResistStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, e.g. slot 4 (rl_host) is cast to
        // RelativeLayout; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is set to null so no layout tag stays on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ProductModeGuideFragment Presenter) {
        // Only stores the fragment; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses and stands for full invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so the pass only clears pending state and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
