/*
 * Binds a layout of four dot images with four line images, a KeyPadView, two texts and two
 * LinearLayout rows. Each is found by id and handed to the superclass fields, and the root is kept
 * here. No view reads a variable, so setPresenter just stores the fragment and a binding pass only
 * resets the dirty flags.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.custom.KeyPadView;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordFragment;

public class SecurityPasswordBindingImpl extends FragSecurityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_guide, 1);
        sViewsWithIds.put(R.id.ll_dots, 2);
        sViewsWithIds.put(R.id.iv_dot1, 3);
        sViewsWithIds.put(R.id.iv_dot_line1, 4);
        sViewsWithIds.put(R.id.iv_dot2, 5);
        sViewsWithIds.put(R.id.iv_dot_line2, 6);
        sViewsWithIds.put(R.id.iv_dot3, 7);
        sViewsWithIds.put(R.id.iv_dot_line3, 8);
        sViewsWithIds.put(R.id.iv_dot4, 9);
        sViewsWithIds.put(R.id.iv_dot_line4, 10);
        sViewsWithIds.put(R.id.keyPadView, 11);
        sViewsWithIds.put(R.id.tv_sub_guide, 12);
        sViewsWithIds.put(R.id.ll_confirm, 13);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits set at first, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SecurityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SecurityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (keyPadView) is cast to KeyPadView, so the layout element must be that view type
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (KeyPadView) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SecurityPasswordFragment Presenter) {
        // Stores the fragment only; no dirty bit and no rebind follow.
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
            // 0x2 marks full invalidation; it is the only bit set anywhere in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view to update, so the pass only clears pending state.
            mDirtyFlags = 0;
        }
    }

}
