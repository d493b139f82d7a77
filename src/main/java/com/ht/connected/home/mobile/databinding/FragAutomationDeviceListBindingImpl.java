/*
 * Builds the automation device list binding from an eight-slot array that mapBindings fills using
 * the id table. Slots 1 to 7 go to the base, and slot 0 is kept as the root. The presenter can
 * arrive through setVariable with BR.presenter or through setPresenter, and both end in the same
 * flag update and rebind request. executeBindings takes and clears the flags without touching any
 * view, so a pass mainly ends the pending state.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_automation_device_list: finds the views of FragAutomationDeviceListBinding by id.
 */
public class FragAutomationDeviceListBindingImpl extends FragAutomationDeviceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        // iv_search_clear fills slot 4, which becomes the clearIcon field.
        sViewsWithIds.put(R.id.iv_search_clear, 4);
        sViewsWithIds.put(R.id.device_list, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.empty_label, 7);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragAutomationDeviceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragAutomationDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyView is cast only to View, so any view in slot 3 is accepted. The other casts throw
        // ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites pending bits with 0x2, the full-rebind bit.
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
        // Any other id returns false, which tells the caller this binding does not hold that
        // variable.
        if (BR.presenter == variableId) {
            // A value of another type makes the cast throw ClassCastException.
            setPresenter((com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListFragment value) {
        // The field is written before the locked flag update, so a pass that sees 0x1 also sees
        // this value.
        this.mPresenter = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers get the BR.presenter id before the rebind is requested.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means bits set later by setPresenter or
            // invalidateAll start a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
