package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.listener.CheckedChangeListener;

/**
 * Routes the check box's check changes to the view model's wired mode. Changes arrive through
 * onPositionChecked with listener id 1.
 */
public class WifiConfigBinding extends AutoWifiNetConfigBinding implements CheckedChangeListener.OnCheckedCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array that the private constructor reads. Slot 0 is
        // the root and slot 1 is the check box; neither is listed here.
        sViewsWithIds.put(R.id.rl_wireless, 2);
        sViewsWithIds.put(R.id.progress_small_loading, 3);
        sViewsWithIds.put(R.id.rv_wifi_info, 4);
        sViewsWithIds.put(R.id.tv_empty_list, 5);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll() replaces this with 0x2.
     */
    private long dirtyFlags = -1;

    public WifiConfigBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots, 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private WifiConfigBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Each cast assumes a fixed view type in each slot. If the layout moves a view to another
        // slot, this fails with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (android.widget.ProgressBar) bindings[3], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5]);
        this.checkWired.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedListener = new com.ht.connected.home.mobile.listener.CheckedChangeListener(this, 1);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setViewModel(
            com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model. executeBindings() tests only bit 0x2, so this call does not
            // re-attach the listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onPositionChecked(int position, android.widget.CompoundButton button, boolean isChecked) {
        com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.setWiredMode(isChecked);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while binding runs stay set
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x2, so the check listener is attached after construction or a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkWired, checkedListener, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it leaves only the bit that executeBindings() acts on.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
