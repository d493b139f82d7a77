/*
 * Binds the value picker dialog layout's title, wheel picker, radio list and cancel and ok buttons
 * to ValuePickerBinding fields. The public constructor finds views through the id table, and the
 * private one casts each array slot to its field type. The dirty flags only track whether a pass
 * is pending, and executeBindings clears them without reading the stored view model.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.RadioValuePickerDialog;

/**
 * 값 피커 다이얼로그
 */
public class WheelPickerDialogBinding extends ValuePickerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root RelativeLayout and the ids take slots 1 to 5; the constructor passes
     * slots in the superclass's order 4, 5, 0, 3, 1, 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.valuePickerView, 2);
        sViewsWithIds.put(R.id.rv_radio, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public WheelPickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WheelPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView) bindings[2]
                );
        this.pickerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings returns true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RadioValuePickerDialog ViewModel) {
        // Only stores the dialog; no dirty bit is set and requestRebind is not called, so
        // assigning it schedules no pass.
        this.mViewModel = ViewModel;
    }
        @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
