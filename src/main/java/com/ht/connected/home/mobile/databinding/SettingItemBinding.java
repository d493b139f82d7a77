/*
 * Connects the settings panel to a SettingFragment. Six text views are found by id and passed to
 * the superclass, and construction forces a full rebind. Setting the fragment raises a dirty bit
 * and requests a rebind. The pass that follows attaches one shared ClickListener to four of those
 * views, and it calls the fragment's onItemClick with the clicked view. The setter and the pass
 * share the flags under a lock on the binding.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_setting: finds the views of SettingPanelBinding by id.
 */
public class SettingItemBinding extends SettingPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are the views that have ids, and slot 0 is the root, hence the count of 7
        // in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.tv_user_setting, 2);
        sViewsWithIds.put(R.id.tv_terms, 3);
        sViewsWithIds.put(R.id.tv_open_source_license, 4);
        sViewsWithIds.put(R.id.name_view, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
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

    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to TextView, so the layout must hold a TextView or a subclass at each
        // id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so listeners are attached even before
        // setViewModel is called. In that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1, which does no harm because executeBindings
            // acts on either bit.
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
        // Accepts variable id 5 only. Other ids return false, and the view model is left as it
        // was.
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.presentation.setting.SettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.setting.SettingFragment value) {
        this.mViewModel = value;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. executeBindings tests it with mask 0x3
            // together with the full-rebind bit.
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
            // For example, a setViewModel after construction but before the first pass leaves 0x2
            // | 0x1 = 0x3, and one pass handles both changes.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.setting.SettingFragment handler = this.mViewModel;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // One listener per binding, reused across view-model changes through setValue.
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            this.subtitleView.setOnClickListener(handlerClickListener);
            this.versionView.setOnClickListener(handlerClickListener);
            this.emailView.setOnClickListener(handlerClickListener);
            this.statusView.setOnClickListener(handlerClickListener);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.setting.SettingFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.setting.SettingFragment value) {
            this.value = value;
            // Null in gives null out, so the views are cleared instead of holding a listener with
            // no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is the fragment last passed to setValue. The listener is attached only when
            // that value was non-null.
            this.value.onItemClick(view);
        }
    }
}
