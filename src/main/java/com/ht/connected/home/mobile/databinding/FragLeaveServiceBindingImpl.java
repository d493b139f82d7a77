/*
 * Connects the leave service layout to LeaveServiceBinding and forwards clicks on its confirm and
 * cancel texts to a LeaveServiceFragment. The public constructor maps the layout into six slots.
 * The private constructor passes slots 1 to 5 to the superclass and keeps the root.
 * setLeaveService or setVariable(5, value) sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears both bits under the lock. It installs one shared ClickListener
 * on both texts, or null when no fragment is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_leave_service: finds the views of LeaveServiceBinding by id.
 */
public class FragLeaveServiceBindingImpl extends LeaveServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_compat_check_box, 1);
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.text_view1, 3);
        // textView2 is the confirm button the fragment enables, textView3 the cancel button.
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragLeaveServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragLeaveServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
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
            // This overwrites any pending 0x1. The next pass still sets the listeners, because it
            // tests 0x1 and 0x2 together.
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
        // Variable id 5 is the only one accepted. A value that is not a LeaveServiceFragment
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setLeaveService((com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaveService(com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceFragment value) {
        this.leaveService = value;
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
            // The read and the reset happen in one locked step, so changes made during the pass
            // wait for the next one.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceFragment handler = this.leaveService;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                // setValue returns the same ClickListener each time, so both texts share one
                // instance. LeaveServiceFragment.onClick has to tell them apart by the view passed
                // in.
                handlerClickListener = mClickListener.setValue(handler);
            }
            // Example: a new binding has 0x2 and no fragment, so both texts get null.
            // setLeaveService(f) sets 0x1, and the next pass installs the listener aimed at f.
            this.textView2.setOnClickListener(handlerClickListener);
            this.textView3.setOnClickListener(handlerClickListener);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here, because setValue is called only with a non-null fragment
            // before this listener is installed.
            this.value.onClick(view);
        }
    }
}
