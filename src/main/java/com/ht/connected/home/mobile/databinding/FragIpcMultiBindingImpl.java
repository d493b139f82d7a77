/*
 * Connects the IPC multi layout to IpcMultiBinding and sends clicks on the Cancel and Save views
 * to an IpcMultiFragment. The public constructor maps the layout into an 11-slot array. The
 * private constructor passes slots 1 to 8 to the superclass and keeps the root and the two click
 * views itself. setViewModel and setVariable set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears these bits under the object lock, then installs one shared
 * ClickListener on both views, or clears them when there is no fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_ipc_multi: finds the views of IpcMultiBinding by id and sends the clicks of the
 * select mode's Cancel and Save to IpcMultiFragment.onClick.
 */
public class FragIpcMultiBindingImpl extends IpcMultiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View mboundView9;
    private final android.view.View mboundView10;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragIpcMultiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and the ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragIpcMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // The superclass receives slots 1 to 8 only, so this class keeps its own references to
        // slots 0, 9 and 10.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView10 = (android.view.View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so a pending 0x1 is dropped. Nothing is lost,
            // because executeBindings tests 0x1 and 0x2 together.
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
        // Only variable id 5 is accepted. Any other id returns false and changes nothing, and a
        // value that is not an IpcMultiFragment throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment value) {
        this.viewModel = value;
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
            // The read and the reset happen in one locked step, so bits set while the views are
            // being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment handler = this.viewModel;
        ClickListener handlerClickListener = null;

        // A view model change or a full rebind sets the click listeners; a null one clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                // setValue returns the same listener object, so both views share one instance and
                // later passes point it at the new fragment instead of allocating another.
                handlerClickListener = mClickListener.setValue(handler);
            }
            // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
            // fragment yet, both views get null. A later setViewModel(f) sets 0x1, and the next
            // pass gives them the listener aimed at f.
            this.mboundView9.setOnClickListener(handlerClickListener);
            this.mboundView10.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Both click views share this listener, so IpcMultiFragment.onClick has to tell Cancel from
     * Save by the view it receives.
     */
    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // fragment and installs null otherwise.
            this.value.onClick(view);
        }
    }

}
