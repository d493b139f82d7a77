/*
 * Binds the product registration progress layout for AbstractHostRegisterBinding. Its 31 view
 * fields are filled from slots 1 to 31, found by id, while slot 0, the root, is found by tag. The
 * only variable is the ProductResistStep5Fragment, set through setVariable with id 5 or through
 * setView directly. setView, invalidateAll and executeBindings share mDirtyFlags under the object
 * lock: the first two set bits and request a rebind, and executeBindings clears them. No view is
 * updated from the fragment; the pass only marks the binding as up to date.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_product_resist: finds the views of AbstractHostRegisterBinding by id.
 */
public class HostRegisterBinding extends AbstractHostRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 31 in the same order the constructor passes them to the superclass, so
        // inserting an id shifts every later slot and its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_first, 1);
        sViewsWithIds.put(R.id.iv_arrow_second, 2);
        sViewsWithIds.put(R.id.iv_arrow_third, 3);
        sViewsWithIds.put(R.id.iv_connecting, 4);
        sViewsWithIds.put(R.id.iv_dot_first, 5);
        sViewsWithIds.put(R.id.iv_dot_second, 6);
        sViewsWithIds.put(R.id.iv_dot_third, 7);
        sViewsWithIds.put(R.id.iv_step_first, 8);
        sViewsWithIds.put(R.id.iv_step_fourth, 9);
        sViewsWithIds.put(R.id.iv_step_second, 10);
        sViewsWithIds.put(R.id.iv_step_third, 11);
        sViewsWithIds.put(R.id.layout_fail, 12);
        sViewsWithIds.put(R.id.layout_primary_info, 13);
        sViewsWithIds.put(R.id.layout_progress, 14);
        sViewsWithIds.put(R.id.layout_secondary_info, 15);
        sViewsWithIds.put(R.id.tv_fail_guide1, 16);
        sViewsWithIds.put(R.id.tv_fail_guide2, 17);
        sViewsWithIds.put(R.id.tv_primary_content, 18);
        sViewsWithIds.put(R.id.tv_primary_device_serial, 19);
        sViewsWithIds.put(R.id.tv_primary_device_ssid, 20);
        sViewsWithIds.put(R.id.tv_primary_info, 21);
        sViewsWithIds.put(R.id.tv_primary_percent, 22);
        sViewsWithIds.put(R.id.tv_primary_share_password, 23);
        sViewsWithIds.put(R.id.tv_primary_share_ssid, 24);
        sViewsWithIds.put(R.id.tv_secondary_content, 25);
        sViewsWithIds.put(R.id.tv_secondary_device_serial, 26);
        sViewsWithIds.put(R.id.tv_secondary_device_ssid, 27);
        sViewsWithIds.put(R.id.tv_secondary_info, 28);
        sViewsWithIds.put(R.id.tv_secondary_percent, 29);
        sViewsWithIds.put(R.id.tv_secondary_share_password, 30);
        sViewsWithIds.put(R.id.tv_secondary_share_ssid, 31);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HostRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root at 0 plus the 31 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private HostRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in ascending slot order: slots 1 to 11 are ImageViews, 12 to 15 LinearLayouts and
        // 16 to 31 TextViews, so a type change in the layout must move the matching cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root is held by this class and has its tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the all-ones start value becomes 0x2 during
            // construction.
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

    /**
     * Example: setVariable(5, fragment) calls setView and returns true, while setVariable(3, x)
     * stores nothing and returns false. A value for id 5 that is not a ProductResistStep5Fragment
     * throws ClassCastException at the cast, while null is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setView((com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStep5Fragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStep5Fragment value) {
        this.view = value;
        synchronized (this) {
            // Marks the variable dirty; the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Reads and clears the bits under the lock but binds nothing from them, so the fragment set by
     * setView affects no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
