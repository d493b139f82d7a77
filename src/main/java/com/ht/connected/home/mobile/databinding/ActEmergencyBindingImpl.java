/*
 * Builds the binding for a layout whose root is a CoordinatorLayout holding a content frame, and
 * takes an activity variable that no expression reads. The public constructor maps the inflated
 * tree into a two-slot array. The private one passes slot 1 to the superclass and keeps slot 0 as
 * the root. Each rebind only clears the dirty flags, so that flag word is the only state
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for the emergency screen. It maps views and holds the activity but evaluates no
 * expressions.
 */
public class ActEmergencyBindingImpl extends EmergencyActivityBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Only the content frame at slot 1 is found by id; slot 0 is the root.
        viewsWithIds.put(R.id.contentFrame, 1);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActEmergencyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. The 0 passed up is the count of observed fields,
     * which is why onFieldChange has nothing to handle.
     */
    private ActEmergencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a flag that nothing reads; executeBindings only clears the flags. It still
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable.
        switch (variableId) {
            case BR.activity :
                setActivity((com.ht.connected.home.mobile.presentation.emergency.EmergencyActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    // The activity is not used by any binding expression, so no rebind is requested.
    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.emergency.EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
