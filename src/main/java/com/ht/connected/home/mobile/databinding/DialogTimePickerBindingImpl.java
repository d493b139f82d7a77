/*
 * Builds the dialog_time_picker binding. mapBindings fills a six-slot array from the id table.
 * Slots 1 to 5 go to TimePickerBinding as the two buttons, the picker layout, the TimePickerView
 * and the title, and slot 0 is the root. A WheelTimePickerDialog can be set through setViewModel
 * or through setVariable with id 5, and both paths set dirty bit 0x1 and ask for a rebind.
 * executeBindings only takes and clears the flags, so setting the view model updates no view here.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for dialog_time_picker: finds the views of TimePickerBinding by id.
 */
public class DialogTimePickerBindingImpl extends TimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.picker_layout, 3);
        sViewsWithIds.put(R.id.time_picker, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 6 covers slots 0 to 5. A new id at a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.TimePickerView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed, so a pending 0x1 is replaced by 0x2. Nothing is
            // lost, because executeBindings clears every bit alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a pass is still owed, starting with the all-ones initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // The cast throws ClassCastException if id 5 arrives with a value of another type.
            setViewModel((com.ht.connected.home.mobile.dialog.WheelTimePickerDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.dialog.WheelTimePickerDialog value) {
        // The field is written before the locked flag update, so a pass that sees 0x1 also sees
        // the new dialog.
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a later setViewModel or invalidateAll
            // starts a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
