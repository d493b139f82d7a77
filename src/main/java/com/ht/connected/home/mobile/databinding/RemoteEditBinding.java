/*
 * Binds a ConstraintLayout-rooted edit layout to an IrCustomEditFragment and sends clicks on the
 * select box, title and summary to its onActionClick method. Construction maps nine slots, passes
 * them to FragIrCustomEditBinding and invalidates. setEditItem sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes both bits under the lock; when either is present, it attaches the
 * reused click handler, or removes the listeners if no fragment is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditFragment;

public class RemoteEditBinding extends FragIrCustomEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Slots 4 to 8 come from these ids; slot 0 is the root and slots 1 to 3 are the tagged views,
     * so mapBindings is asked for nine slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
    }
    // views
    private final ConstraintLayout mRoot;
    /**
     * One handler is kept for the life of the binding and is re-pointed at the current fragment on
     * each pass.
     */
    private RemoteEditClickHandler mClickHandler;

    public RemoteEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RemoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (View) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Binding tags are cleared once the views are found, so the views no longer carry the
        // library's tags.
        this.selectBox.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setEditItem(IrCustomEditFragment EditItem) {
        this.editItem = EditItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it here, so several setter calls can be
        // folded into a single pass.
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IrCustomEditFragment editItem = this.editItem;
        RemoteEditClickHandler mClickHandlerBindEditItem = null;

        // Example: after only setEditItem the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either path rebinds the listeners.
        if ((dirtyFlags & 0x3L) != 0 && editItem != null) {
            mClickHandler = mClickHandler == null ? new RemoteEditClickHandler() : mClickHandler;
            mClickHandlerBindEditItem = mClickHandler.bind(editItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectBox.setOnClickListener(mClickHandlerBindEditItem);
            this.titleText.setOnClickListener(mClickHandlerBindEditItem);
            this.summaryText.setOnClickListener(mClickHandlerBindEditItem);
        }
    }
    // Listener Stub Implementations
    public static class RemoteEditClickHandler implements View.OnClickListener {
        private IrCustomEditFragment fragment;
        public RemoteEditClickHandler bind(IrCustomEditFragment fragment) {
            this.fragment = fragment;
            return (fragment == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // bind returns null for a null fragment, so a view holds this handler only while the
            // handler points at a fragment.
            this.fragment.onActionClick(view);
        }
    }
}
