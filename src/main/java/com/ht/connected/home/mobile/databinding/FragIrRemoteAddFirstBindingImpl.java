/*
 * Connects the first IR remote add layout to IrRemoteAddBinding and accepts an
 * IrRemoteFirstFragment as its variable. The public constructor maps the layout into 12 slots: the
 * root at 0 and eleven views found by id at 1 to 11. The private constructor passes slots 1 to 11
 * to the superclass and keeps the root. Setting the fragment sets bit 0x1 and requests a rebind.
 * executeBindings only resets the flags, so no view here is updated from the fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_ir_remote_add_first: finds the views of IrRemoteAddBinding by id.
 */
public class FragIrRemoteAddFirstBindingImpl extends IrRemoteAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot. The superclass constructor reads these slots by
     * number, so changing a value here means changing the matching cast as well.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_text, 1);
        sViewsWithIds.put(R.id.icon_left, 2);
        sViewsWithIds.put(R.id.icon_right, 3);
        sViewsWithIds.put(R.id.separator_top, 4);
        sViewsWithIds.put(R.id.separator_bottom, 5);
        sViewsWithIds.put(R.id.form_layout, 6);
        sViewsWithIds.put(R.id.brand_spinner, 7);
        sViewsWithIds.put(R.id.label_one, 8);
        sViewsWithIds.put(R.id.label_two, 9);
        sViewsWithIds.put(R.id.label_three, 10);
        sViewsWithIds.put(R.id.label_four, 11);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragIrRemoteAddFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragIrRemoteAddFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or it throws ClassCastException
        // here. Slot 7, brand_spinner, is taken as an AppCompatSpinner.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false and leaves the binding untouched, and
        // a value of another type throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first.IrRemoteFirstFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first.IrRemoteFirstFragment value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until the next set or invalidate.
            mDirtyFlags = 0;
        }
    }

}
