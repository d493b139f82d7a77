/*
 * Connects a layout with a back button, a title text and a content frame to an
 * AutomationNotifyMembersActivity, so that tapping the back button calls the activity's onClicked.
 * setActivity stores the activity, raises dirty flag 0 and asks for a rebind. executeBindings
 * later takes and clears the flags under the object lock, then sets or clears the button's
 * listener.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

public class AutomationNotifyMembersBinding extends AutomationNotifyMembersActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Maps the title and content frame ids to slots 2 and 3 of the bindings array; slots 0 and
        // 1 (root and back button) are not listed here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private com.ht.connected.home.mobile.databinding.AutomationNotifyMembersBinding.ClickHandler clickHandler;

    // OnClickListener
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * One activity at a time; the binding reuses this handler and only swaps the activity on
         * each rebind.
         */
        private com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity activity;
        @Override
        public void onClick(android.view.View view) {
            this.activity.onClicked(view);
        }

        public com.ht.connected.home.mobile.databinding.AutomationNotifyMembersBinding.ClickHandler setActivity(com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener and remove the listener.
            return this.activity == null ? null : this;
        }
    }

    public AutomationNotifyMembersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the root, back button, title and content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private AutomationNotifyMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with flag 1 alone, so the first pass sees 0x2 & 0x3 !=
        // 0 and wires the button even with no activity set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the activity variable belongs to this layout; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                setActivity((com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Example: with no pending work the flags go from 0 to 0x1, and 0x1 & 0x3 is non-zero,
            // so the next pass rebinds the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setActivity arriving during the pass sets a fresh
            // bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity activity = this.activity;
        com.ht.connected.home.mobile.databinding.AutomationNotifyMembersBinding.ClickHandler androidViewViewOnClickListenerActivityOnClickedAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0 && activity != null) {

                androidViewViewOnClickListenerActivityOnClickedAndroidViewView = (((clickHandler == null) ? (clickHandler = new com.ht.connected.home.mobile.databinding.AutomationNotifyMembersBinding.ClickHandler()) : clickHandler).setActivity(activity));
        }
        // When the activity is null the listener stays null, which removes the back button's click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(androidViewViewOnClickListenerActivityOnClickedAndroidViewView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
