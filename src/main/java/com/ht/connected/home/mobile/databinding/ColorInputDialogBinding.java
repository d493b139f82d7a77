/*
 * Binds the color input dialog layout to a CustomButtonDialog so that the icon in slot 1 calls the
 * dialog's onClearClick. The constructor maps 9 slots, passes the typed views to EditFormBinding
 * and invalidates. setViewModel sets bit 0, announces property id 3 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then sets or clears the one
 * listener depending on whether a dialog is present.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.CustomButtonDialog;

public class ColorInputDialogBinding extends EditFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 2 to 8 come from these ids; the root (0) and the right icon (1) have no entry.
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.rl_edit, 3);
        viewIds.put(R.id.et_input, 4);
        viewIds.put(R.id.iv_image, 5);
        viewIds.put(R.id.rg_color, 6);
        viewIds.put(R.id.btn_cancel, 7);
        viewIds.put(R.id.btn_ok, 8);
    }

    // Bit 0: view model changed; bit 1: all bindings invalidated.
    private long dirtyFlags;

    private final RelativeLayout rootLayout2;

    public ColorInputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ColorInputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor; bindings[1] becomes rightIcon.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]

        );
        // Every bit set until invalidateAll below replaces the value with 2.
        this.dirtyFlags = -1;
        this.rightIcon.setTag(null);

        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Only the root and the clickable icon have their tags reset.
        this.rootLayout2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * One handler per binding, created on the first pass with a dialog and retargeted on later
     * passes.
     */
    private ColorInputClickHandler clickHandler;

    @Override
    public void setViewModel(CustomButtonDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a full-rebind bit that is still pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setter's bit from
            // being lost.
            this.dirtyFlags = 0;
        }
        CustomButtonDialog vm = this.viewModel;

        ColorInputClickHandler vmOnClearClickAndroidViewViewOnClickListener = null;
        // For example, after the constructor the flags are 2, so 2 & 3 = 2; with a dialog set the
        // icon gets the handler, and without one it gets null.
        boolean hasViewModel = ((dirtyFlags & 3) != 0) && vm != null;

        if ((dirtyFlags & 3) != 0) {
            if (hasViewModel) {
                if (clickHandler == null) {
                    clickHandler = new ColorInputClickHandler();
                }
                vmOnClearClickAndroidViewViewOnClickListener = clickHandler.setTarget(vm);
            }
        }

        if ((dirtyFlags & 3) != 0) {

            // A null argument removes any earlier listener from the icon.
            this.rightIcon.setOnClickListener(vmOnClearClickAndroidViewViewOnClickListener);
        }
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
        // Assignment rather than OR, because bit 1 alone already forces the listener to be
        // rebound.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public static class ColorInputClickHandler implements android.view.View.OnClickListener {
        private CustomButtonDialog target;

        public ColorInputClickHandler setTarget(CustomButtonDialog target) {
            this.target = target;
            // Returns null for a null dialog, which the caller passes straight to
            // setOnClickListener.
            return (target == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Calls onClearClick on the dialog current at click time.
            this.target.onClearClick(view);
        }
    }
}
