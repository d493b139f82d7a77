/*
 * Connects the protocol-select layout to a ProtocolSelectFragment so that taps on either protocol
 * button reach its onProtocolClick. The constructors map the inflated layout into an eight-slot
 * array, hand the views to ProtocolSelectBinding and call invalidateAll, which schedules the first
 * pass. setViewModel stores the fragment, marks a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the shared mDirtyFlags and installs one reused ProtocolClickHandler on
 * both layouts. Every read and write of the flags goes through synchronized(this), because setters
 * and the binding pass may run at different times.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;

/**
 * The binding for the protocol selection screen. The Zigbee and Z-Wave buttons share one click
 * handler.
 */
public class FragProtocolSelectBindingImpl extends ProtocolSelectBinding {

    /**
     * Null because the layout merges no included bindings, so mapBindings has nothing to attach.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its index in the bindings array. Slots 0, 1 and 2 are instead
     * found through their tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_zigbee_mark, 4);
        sViewsWithIds.put(R.id.iv_zigbee_host, 5);
        sViewsWithIds.put(R.id.iv_zwave_mark, 6);
        sViewsWithIds.put(R.id.iv_zwave_host, 7);
    }
    // listeners
    private FragProtocolSelectBindingImpl.ProtocolClickHandler mClickListener;
    // views
    private final RelativeLayout rootLayout;

    public FragProtocolSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 8 slots. The ids fill slots 3 to 7, and slots 0, 1 and 2 have no entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base class is the count of observable local fields, and this binding
     * observes none.
     */
    private FragProtocolSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared on the two buttons that get listeners, and on the root just below.
        this.zigbeeLayout.setTag(null);
        this.zwaveLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass. Together with the view-model bit 0x1 it makes up
                // the mask 0x3 that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than running executeBindings here, so several changes made
        // before it runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records the view-model change. It is ORed in so that the first-pass bit is
            // kept if still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about the change before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so an update made mid-binding
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works with one fragment even if
        // setViewModel runs meanwhile.
        com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment viewModel = this.viewModel;
        com.ht.connected.home.mobile.databinding.FragProtocolSelectBindingImpl.ProtocolClickHandler viewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;

        // Example: after the constructor the flags are 0x2. A setViewModel before the first pass
        // makes them 0x2 | 0x1 = 0x3, and one after it makes them 0x1. Either value passes the 0x3
        // test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel, both buttons lose their click listener.
                if (viewModel != null) {
                    // read viewModel::onProtocolClick
                    viewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new com.ht.connected.home.mobile.databinding.FragProtocolSelectBindingImpl.ProtocolClickHandler()) : mClickListener).setViewModel(viewModel));
                }
        }
        // Uses the same mask as the block above, so the listeners are set whenever the handler was
        // recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons call onProtocolClick, which has to use the given view to tell Zigbee
            // from Z-Wave.
            this.zigbeeLayout.setOnClickListener(viewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.zwaveLayout.setOnClickListener(viewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class ProtocolClickHandler implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced in place on each view-model
         * change instead of creating a new handler.
         */
        private com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment value;
        public ProtocolClickHandler setViewModel(com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment value) {
            this.value = value;
            // Returning null for a null target means no listener without a fragment is installed.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings attaches this handler only after
            // setViewModel has received a non-null fragment.
            this.value.onProtocolClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
