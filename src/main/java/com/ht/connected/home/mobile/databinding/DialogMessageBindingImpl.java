/*
 * Builds the dialog_message binding. mapBindings walks the inflated tree and fills a six-slot
 * array using the id table. Slots 1 to 5 go to the DialogButtonsBinding constructor, and slot 0 is
 * kept as the root. The layout has no variables, so setVariable always refuses and executeBindings
 * only clears the dirty flags. invalidateAll and hasPendingBindings just drive the pending-bind
 * state.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for dialog_message: finds the views of DialogButtonsBinding by id.
 */
public class DialogMessageBindingImpl extends DialogButtonsBinding {

    /**
     * With no included layouts, mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.negative_button, 1);
        sViewsWithIds.put(R.id.positive_button, 2);
        // MessageDialog writes its title into messageText (bold, with the divider) and its
        // message into titleText, so the layout's title view fills messageText.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One bit per variable (0x1 upward) and 0x1 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then tags the root with this binding
        // so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass replaces the all-ones starting value and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial all-ones value and the 0x1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false whatever id or value is passed.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the same lock as invalidateAll keeps a concurrent
            // invalidate from being erased. With no bound expressions, clearing is all a pass does
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
