/*
 * Provides the concrete binding for a dialog layout with a title, subtitle, count text and cancel
 * button. Each view is located by id and passed to the ButtonTextBinding superclass. Nothing is
 * data-bound, so invalidateAll only marks bit 0x2 and requests a rebind, and executeBindings only
 * clears it. setViewModel stores the LoadingDialog without scheduling work.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.LoadingDialog;

public class ConfirmDialogBinding extends ButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        // Slots 1 to 4 come from these ids and slot 0 is the root, hence the size 5 given to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // 0x2: rebind everything
    private long dirtyFlags = -1L;

    public ConfirmDialogBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // Passed in the superclass's parameter order, which reverses slot order: button 4, count
        // 3, subtitle 2, title 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so hasPendingBindings reports true until the first pass clears
        // it.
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
    public void setViewModel(@Nullable final LoadingDialog viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
