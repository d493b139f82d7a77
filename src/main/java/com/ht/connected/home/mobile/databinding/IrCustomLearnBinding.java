/*
 * Connects a layout with a back button, a title and a content frame to an IrCustomLearnActivity,
 * so that back button clicks go to the activity's onClicked. A dirty-flag long, guarded by the
 * object lock, records what changed: flag 0 for the activity, flag 1 for a full invalidate.
 * setActivity raises flag 0 and asks for a rebind, and executeBindings consumes the flags and
 * updates the button's listener.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

public class IrCustomLearnBinding extends IrCustomLearnActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slots 2 and 3 of the bindings array are found by id; slots 0 and 1 hold the root and the
        // back button.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private com.ht.connected.home.mobile.databinding.IrCustomLearnBinding.ClickHandler clickHandler;

    // OnClickListener
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Holds the activity that clicks are forwarded to; replaced on each rebind rather than
         * building a new handler.
         */
        private com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnActivity activity;
        @Override
        public void onClick(android.view.View view) {
            this.activity.onClicked(view);
        }

        public com.ht.connected.home.mobile.databinding.IrCustomLearnBinding.ClickHandler setActivity(com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnActivity activity) {
            this.activity = activity;
            // A null activity makes this return null, so the button ends up with no listener.
            return this.activity == null ? null : this;
        }
    }

    public IrCustomLearnBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private IrCustomLearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with only flag 1 set (0x2), so the first pass always runs the listener step.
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
            // True whenever any flag bit is set, read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the activity variable is accepted; other ids report false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                setActivity((com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // ORs in flag 0 so a pending invalidate (0x2) is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset in one locked step, so changes made during the pass
            // leave bits set for the next one.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnActivity activity = this.activity;
        com.ht.connected.home.mobile.databinding.IrCustomLearnBinding.ClickHandler androidViewViewOnClickListenerActivityOnClickedAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0 && activity != null) {

                // The handler is built once and reused, with only its activity replaced.
                androidViewViewOnClickListenerActivityOnClickedAndroidViewView = (((clickHandler == null) ? (clickHandler = new com.ht.connected.home.mobile.databinding.IrCustomLearnBinding.ClickHandler()) : clickHandler).setActivity(activity));
        }
        // Runs on either flag; with a null activity it passes null and clears the back button's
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
