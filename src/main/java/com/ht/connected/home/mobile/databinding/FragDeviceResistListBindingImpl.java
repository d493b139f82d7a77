/*
 * Connects a DeviceResistListFragment to a layout of five views. mapBindings collects them into a
 * five-slot array, the private constructor passes them to DeviceResistListBinding and clears tags,
 * and invalidateAll schedules the first pass. setPresenter stores the fragment and sets bit 0x2.
 * executeBindings snapshots the flags and, when bit 0x2 or 0x4 is set, installs one reusable click
 * listener, or null, on listLayout and emptyLayout. A click on either layout reaches the
 * fragment's onButtonClicked with the tapped view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListFragment;

/**
 * Binds DeviceResistListFragment as the presenter. Its onAddClick handles taps on both listLayout
 * and emptyLayout.
 */
public class FragDeviceResistListBindingImpl extends DeviceResistListBinding {

    /**
     * Assigned in the static block, and null there because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view ID. mapBindings is sized 5, so only indices 0 to 4 are
        // valid.
        sViewsWithIds.put(R.id.tv_add_home, 3);
        sViewsWithIds.put(R.id.tv_add_device, 4);
    }
    // listeners
    private DeviceResistClickListener listener;
    /**
     * Bit 0x2 marks the presenter and 0x4 a full rebind. The constructor replaces -1 with 0x4
     * through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragDeviceResistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 are not in the ID table, while 3 and 4 come from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragDeviceResistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot 4 (tv_add_device)
        // is passed before slot 3 (tv_add_home).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout, listLayout and emptyLayout are superclass fields, already set by the super
        // call, so they can be used here.
        this.rootLayout.setTag(null);
        this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(DeviceResistListFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // OR keeps any pending 0x4 bit while marking the presenter with 0x2 for the next pass.
            dirtyFlags |= 0x2L;
        }
        // Reports property id 5 to registered callbacks. The views themselves change only in
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A presenter set after this marks bit 0x2 for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceResistClickListener presenterOnClick = null;
        // Read once so both layouts get a listener bound to the same fragment.
        DeviceResistListFragment presenter = this.presenter;

        // A null presenter leaves presenterOnClick null, so both layouts lose their click handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (presenter != null) {
                    // One listener is created on first use and reused; setValue only swaps its
                    // target.
                    if (listener == null) {
                        listener = new DeviceResistClickListener();
                    }
                    // setValue returns the listener itself here, because presenter is non-null.
                    presenterOnClick = listener.setValue(presenter);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.listLayout.setOnClickListener(presenterOnClick);
            // Example: setPresenter(null) sets bit 0x2, and 0x2 & 0x6 is nonzero while presenter
            // is null, so both layouts receive a null listener and their clicks no longer reach
            // any fragment.
            this.emptyLayout.setOnClickListener(presenterOnClick);
        }
    }
    // Listener Stub Implementations
    public static class DeviceResistClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListFragment value;
        public DeviceResistClickListener setValue(com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This class attaches the listener only after setValue has been given a non-null
            // fragment.
            this.value.onButtonClicked(view);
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
            // 0x4 is inside mask 0x6, so the next pass reapplies the click handlers.
            dirtyFlags = 0x4L;
        }
        // Schedules executeBindings, and until it runs, hasPendingBindings returns true.
        requestRebind();
    }

}
