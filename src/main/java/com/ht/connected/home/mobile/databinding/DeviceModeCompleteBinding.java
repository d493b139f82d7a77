/*
 * Concrete binding that resolves a layout's views into an array once, passes them to
 * DeviceModeCompleteBaseBinding, and keeps a click listener on contentLayout matched to the bound
 * DeviceRegistrationCompleteFragment. setPresenter and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and,
 * if either bit was set, installs or clears the listener. The listener is one reusable
 * ClickHandler that forwards clicks to the presenter's onConfirmClick.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class DeviceModeCompleteBinding extends DeviceModeCompleteBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps three view ids to the array slots that mapBindings fills for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.ll_child, 4);
    }

    private final android.widget.RelativeLayout root;
    private DeviceModeCompleteBinding.ClickHandler clickHandler;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Bit
     * 0x1 marks a new presenter and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public DeviceModeCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for five slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order matters: the base constructor takes the image, linear layout, relative layout and
     * text views from slots 2, 4, 1 and 3, and slot 0 is the root.
     */
    private DeviceModeCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) _bindings[2]
                , (android.widget.LinearLayout) _bindings[4]
                , (android.widget.RelativeLayout) _bindings[1]
                , (android.widget.TextView) _bindings[3]
        );
        this.root = (android.widget.RelativeLayout) _bindings[0];
        // The tags on the root and contentLayout are cleared, and the binding is attached to the
        // root with setRootTag. invalidateAll then marks everything dirty so the first
        // executeBindings sets the listener.
        this.root.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so the answer is consistent with concurrent
        // updates. Any set bit means a bind is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment Presenter) {
        // The order is store, mark bit 0x1, notify observers, then request a rebind, so the next
        // executeBindings swaps the listener. A null presenter clears the listener there.
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with 0x2, which still falls
            // inside the 0x3 mask checked in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the bind therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment presenter = mPresenter;
        DeviceModeCompleteBinding.ClickHandler presenterOnConfirmClickAndroidViewViewOnClickListener = null;

        // Either bit triggers this step. The single ClickHandler is created lazily and reused, and
        // a handler is produced only for a non-null presenter, so a null presenter leaves the
        // listener variable null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onConfirmClick
                presenterOnConfirmClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new DeviceModeCompleteBinding.ClickHandler()) : clickHandler).withViewModel(presenter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installing null removes any earlier listener, so clicks stop reaching a previous
            // presenter.
            this.contentLayout.setOnClickListener(presenterOnConfirmClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Wraps one presenter at a time. withViewModel returns null for a null presenter, so
     * executeBindings cannot install a handler that has no target.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment viewModel;

        public ClickHandler withViewModel(com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Depends on withViewModel having received a non-null presenter, which executeBindings
            // checks before the handler is installed.
            this.viewModel.onConfirmClick(view);
        }
    }
}
