/*
 * Binds the home settings layout to MyHomeSettingActivityBinding and keeps the click handler on
 * the back button and the vwNewAlexa view pointed at the current MyHomeSettingActivity. The public
 * constructor has mapBindings fill an eight-slot array; the private one casts the slots into
 * superclass fields, clears lookup tags and calls invalidateAll. The activity comes in through
 * setActivity, either directly or through setVariable with BR.activity. That sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the flags under
 * the binding's lock. If bit 0x1 or 0x2 is set, it attaches one reused ClickHandler, or null, to
 * both views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for the home settings screen. A single activity click handler is attached to both the
 * back button and the divider view.
 */
public class ActMyHomeSettingBindingImpl extends MyHomeSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Null because no included layouts are mapped.
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0, 1 and 2 (root, back button, divider) are found
        // through view tags, which the constructor clears.
        viewsWithIds.put(R.id.tv_title, 3);
        // ib_add, ib_edit and ll_footer are only located here; executeBindings sets no listeners
        // on them.
        viewsWithIds.put(R.id.ib_add, 4);
        viewsWithIds.put(R.id.ib_edit, 5);
        viewsWithIds.put(R.id.ll_footer, 6);
        viewsWithIds.put(R.id.contentFrame, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private com.ht.connected.home.mobile.databinding.ActMyHomeSettingBindingImpl.ClickHandler clickHandler;

    // OnClickListener
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Shared by every view this binding wires, so onClicked receives the clicked view as the
         * only way to tell them apart.
         */
        private com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity activity;
        /**
         * Passes on the tapped view. It is never reached with a null activity, because a null one
         * leaves the views without this listener.
         */
        @Override
        public void onClick(android.view.View view) {
            this.activity.onClicked(view);
        }

        /**
         * Returns null for a null activity, leaving the views without a listener.
         */
        public com.ht.connected.home.mobile.databinding.ActMyHomeSettingBindingImpl.ClickHandler setActivity(com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity activity) {
            // The handler keeps this activity until the next call. executeBindings only calls it
            // with a non-null activity.
            this.activity = activity;
            return this.activity == null ? null : this;
        }
    }

    public ActMyHomeSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: slots 0 to 7, the highest being the content frame at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ActMyHomeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, the
        // content frame (slot 7) comes second and the divider (slot 2) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.backButton.setTag(null);
        // Slot 0 holds the root, which is kept in this class's own field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider carries a binding expression, so its lookup tag is cleared like the back
        // button's.
        this.vwNewAlexa.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer, which runs before this
        // constructor body. invalidateAll narrows it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings picks up to force both
                // listeners to be reapplied.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags, including the initial all-ones value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Other variable ids return false.
            case BR.activity :
                // A value that is not a MyHomeSettingActivity fails this cast with
                // ClassCastException.
                setActivity((com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity) variable);
                break;
            default:
                variableSet = false;
        }
            // Returning true tells the caller the id was handled.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity activity) {
        // Written before the bit, so a pass that sees 0x1 reads this activity.
        this.activity = activity;
        synchronized(this) {
            // Flag 0 marks the activity as changed. Property id 1 is then notified and a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false for every field, since this binding registers no observable fields, in line
     * with the 0 passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock so a concurrent setActivity is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so both views get the same target.
        com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity activity = this.activity;
        com.ht.connected.home.mobile.databinding.ActMyHomeSettingBindingImpl.ClickHandler androidViewViewOnClickListenerActivityOnClickedAndroidViewView = null;

        // For example, setActivity on a bound screen leaves the flags at 0x1. 0x1 & 0x3 is nonzero
        // and the activity is present, so the handler is repointed.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {

                // One handler is created on first need and reused, with its activity swapped on
                // each pass.
                androidViewViewOnClickListenerActivityOnClickedAndroidViewView = (((clickHandler == null) ? (clickHandler = new com.ht.connected.home.mobile.databinding.ActMyHomeSettingBindingImpl.ClickHandler()) : clickHandler).setActivity(activity));
        }
        // Runs when either flag is set, so a null activity clears the listeners on both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(androidViewViewOnClickListenerActivityOnClickedAndroidViewView);
            // Same handler as the back button, so clicks on the divider also reach onClicked.
            this.vwNewAlexa.setOnClickListener(androidViewViewOnClickListenerActivityOnClickedAndroidViewView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
