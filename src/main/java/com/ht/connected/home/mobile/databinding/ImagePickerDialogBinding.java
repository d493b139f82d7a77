/*
 * Provides the concrete binding for a dialog layout with camera, album and cancel text views, all
 * found by id. The root RelativeLayout itself is passed to RelativeTextBinding as its layout
 * field. With no data-bound expressions, invalidateAll only sets bit 0x1 and requests a rebind,
 * and executeBindings only clears it.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class ImagePickerDialogBinding extends RelativeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_camera, 1);
        sViewsWithIds.put(R.id.tv_album, 2);
        // Slots 1 to 3 come from these ids and slot 0 is the root, giving the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    // 0x1: rebind everything
    private long dirtyFlags = -1L;

    public ImagePickerDialogBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ImagePickerDialogBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // The text views are passed in superclass order (album 2, camera 1, cancel 3) rather than
        // slot order.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Here the root is the superclass's mLayout, so its locating tag is cleared through that
        // field.
        this.mLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1, keeping hasPendingBindings true until the first
        // executeBindings.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
