/*
 * Concrete binding for the device add layout: the public constructor has
 * ViewDataBinding.mapBindings collect twelve views into an array, and the private constructor
 * casts them into the superclass fields and then calls invalidateAll. The dirty flag only records
 * whether a rebind is pending, because executeBindings has nothing to apply and just clears it.
 * setPresenter stores the fragment without touching the flag.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddFragment;

/**
 * Binding for the device add screen. It has no binding expressions, so the presenter it stores
 * never reaches the views.
 */
public class FragDeviceAddBindingImpl extends FragDeviceAddBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Eleven IDs plus the root in slot 0 give the 12 passed to mapBindings, so the two must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds = 
            new SparseIntArray();
    static {
        // Each entry maps a layout ID to its array slot. The slot number, not the put order,
        // decides which superclass field receives the view through the cast list below.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.tv_homeway, 3);
        sViewsWithIds.put(R.id.rl_homeway, 4);
        sViewsWithIds.put(R.id.fl_box_homeway, 5);
        sViewsWithIds.put(R.id.tv_ir, 6);
        sViewsWithIds.put(R.id.rl_ir, 7);
        sViewsWithIds.put(R.id.fl_box_ir, 8);
        sViewsWithIds.put(R.id.tv_device, 9);
        sViewsWithIds.put(R.id.rl_device, 10);
        sViewsWithIds.put(R.id.fl_box_device, 11);
    }
    /**
     * Starts with all bits set, so a pending binding is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragDeviceAddBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because the array must exist before the
        // private constructor can cast its slots into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout. If the view behind an ID
        // changed type, for example sv no longer being a ScrollView, the cast of slot 2 would
        // throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (FlexboxLayout) bindings[11]
            , (FlexboxLayout) bindings[5]
            , (FlexboxLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (ScrollView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root. This subclass keeps it in a private field instead of passing it to
        // the superclass.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout view before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 无绑定，调用 invalidateAll()
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable DeviceAddFragment Presenter) {
        // Only stores the value, and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same monitor that hasPendingBindings reads with keeps the two
            // consistent across threads.
            mDirtyFlags = 0;
        }
        // 无绑定表达式。
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True right after construction and after invalidateAll, until executeBindings has
                // run.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the synchronized block. The scheduled executeBindings is the only place the
        // flag returns to 0.
        requestRebind();
    }
}
