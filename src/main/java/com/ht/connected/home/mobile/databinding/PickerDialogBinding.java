/*
 * Binds the value-picker dialog layout. It passes the title, picker and two buttons to
 * ValuePickerFormBinding and stores a ValuePickerDialog, but wires no listeners. The dirty flags
 * are set to 2 by invalidateAll and cleared by executeBindings, which does nothing else.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView;
import com.ht.connected.home.mobile.dialog.ValuePickerDialog;

public class PickerDialogBinding extends ValuePickerFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 4; the root at slot 0 has no entry.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.valuePickerView, 2);
        viewIds.put(R.id.btn_cancel, 3);
        viewIds.put(R.id.btn_ok, 4);
    }

    private long dirtyFlags;

    public PickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private PickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed up as a RelativeLayout and becomes pickerLayout.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (ValuePickerView) bindings[2]
        );
        // All bits set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        this.pickerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ValuePickerDialog viewModel) {
        // Only stores the dialog: it sets no dirty bit and requests no rebind, so pending state is
        // unchanged.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false after the
            // first pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and requestRebind schedules the pass that clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
