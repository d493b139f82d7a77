/*
 * Wraps the inflated QR code layout for QrCodeBinding and exposes the QR image and the guide
 * layout, which are found by id into a three-slot array. The constructor clears the root tag and
 * calls invalidateAll, which sets mDirtyFlags and schedules a pass. executeBindings only zeroes
 * the flags, so hasPendingBindings turns false after the first pass. setQrCodeItem keeps the
 * fragment in the qrCodeItem field for other code to read.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodeFragment;

/**
 * Binds the QR code layout. No view takes a bound value.
 */
public class FragQrCodeBindingImpl extends QrCodeBinding {

    /**
     * Null because the layout merges no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The image and the guide are at 1 and 2.
        sViewsWithIds.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.ll_qr_code_guide, 2);
    }
    // views
    private final RelativeLayout mRoot;

    public FragQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length and covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // mapBindings fills slot 0 with the root even though the root has no entry in
        // sViewsWithIds.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where the field starts with all bits set, until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets. It matters here only because it is
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setQrCodeItem(QrCodeFragment QrCodeItem) {
        // Only stores the fragment. It sets no dirty bit and schedules no rebind, because the
        // layout does not read it.
        this.qrCodeItem = QrCodeItem;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
