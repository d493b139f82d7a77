/*
 * Connects a layout with a back button, a title and a content frame, under a LinearLayout root, to
 * a TermsListActivity, so that back button clicks reach the activity's onClicked. setActivity
 * stores the activity, raises dirty flag 0 and asks for a rebind. executeBindings takes and clears
 * the flags under the object lock and then sets or clears the button's listener.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

public class TermsListBinding extends TermsListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The title and content frame fill slots 2 and 3 of the bindings array; the root and back
        // button take slots 0 and 1.
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private com.ht.connected.home.mobile.databinding.TermsListBinding.ClickHandler clickHandler;

    // OnClickListener
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Clicks are forwarded to this activity; the binding keeps one handler and only swaps this
         * reference.
         */
        private com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity activity;
        @Override
        public void onClick(android.view.View view) {
            this.activity.onClicked(view);
        }

        public com.ht.connected.home.mobile.databinding.TermsListBinding.ClickHandler setActivity(com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity activity) {
            this.activity = activity;
            // A null activity yields null here, so the button's listener is removed instead.
            return this.activity == null ? null : this;
        }
    }

    public TermsListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the root, back button, title and content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private TermsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only flag 1 (0x2), replacing the all-ones start value, so the first pass still
        // wires the button.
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
            // Returns true while any flag bit is set, checked under the lock that writers also
            // take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the activity returns false, telling the caller the variable is not in
        // this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.activity :
                setActivity((com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // OR keeps a pending invalidate bit: with 0x2 pending the flags become 0x3.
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
            // Copying and resetting under the lock keeps changes made during the pass as bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity activity = this.activity;
        com.ht.connected.home.mobile.databinding.TermsListBinding.ClickHandler androidViewViewOnClickListenerActivityOnClickedAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0 && activity != null) {

                // The handler is made once on first need; later passes only update its activity.
                androidViewViewOnClickListenerActivityOnClickedAndroidViewView = (((clickHandler == null) ? (clickHandler = new com.ht.connected.home.mobile.databinding.TermsListBinding.ClickHandler()) : clickHandler).setActivity(activity));
        }
        // Fires on either flag; a null activity leaves the listener null and clears the back
        // button's listener.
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
