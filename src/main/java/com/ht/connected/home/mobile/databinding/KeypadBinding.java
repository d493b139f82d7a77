/*
 * Holds the views of a numeric keypad layout and hands them to the base class as fields: the digit
 * buttons, a back space button, two extra buttons and three button rows. No variables or
 * expressions are bound, so the dirty bits only record that a pass is pending. invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings just clears the bits.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class KeypadBinding extends KeypadBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_number_1, 1);
        sViewsWithIds.put(R.id.btn_number_2, 2);
        sViewsWithIds.put(R.id.btn_number_3, 3);
        sViewsWithIds.put(R.id.btn_number_4, 4);
        sViewsWithIds.put(R.id.btn_number_5, 5);
        sViewsWithIds.put(R.id.btn_number_6, 6);
        sViewsWithIds.put(R.id.btn_number_7, 7);
        sViewsWithIds.put(R.id.btn_number_8, 8);
        sViewsWithIds.put(R.id.btn_number_9, 9);
        sViewsWithIds.put(R.id.ll_basic_keypad, 10);
        sViewsWithIds.put(R.id.ll_all_clear, 11);
        sViewsWithIds.put(R.id.btn_number_0, 12);
        sViewsWithIds.put(R.id.btn_back_space, 13);
        sViewsWithIds.put(R.id.ll_sip_keypad, 14);
        sViewsWithIds.put(R.id.btn_dong, 15);
        sViewsWithIds.put(R.id.btn_number_zero, 16);
        sViewsWithIds.put(R.id.btn_ho, 17);
    }
    // views
    private final LinearLayout mRoot;

    public KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 18 slots: slot 0 is the root LinearLayout and slots 1 to 17 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not in slot order: for example,
        // slot 13, the back space button, comes first, and slot 12, btn_number_0, comes fourth.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[13]
            , (Button) bindings[15]
            , (Button) bindings[17]
            , (Button) bindings[12]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view is held in mRoot.
        this.mRoot.setTag(null);
        setRootTag(root);
        // This leaves one pending bit, so hasPendingBindings reports true until the first pass
        // runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is nothing to bind, and it only signals that a
            // pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
