/*
 * Connects the security-mode dialog layout to a SecurityModeDialog. The constructor looks up
 * fifteen views by id, passes them to the superclass in slot order, and forces a full rebind.
 * Assigning the dialog through setVariable or setViewModel raises a dirty bit and requests a
 * rebind. The binding pass then gives nine views one shared ClickListener that forwards to the
 * dialog's onClick, so the dialog receives every click on them. A lock on this binding guards the
 * dirty flags.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for dialog_device_security_mode: finds the views of ToggleSettingsBinding by id.
 */
public class SecurityBinding extends ToggleSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 hold the views that have ids. Slot 0 is the root, so mapBindings is asked
        // for 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.ll_security_first, 2);
        sViewsWithIds.put(R.id.ll_security_second, 3);
        sViewsWithIds.put(R.id.ll_security_third, 4);
        sViewsWithIds.put(R.id.ll_security_force, 5);
        sViewsWithIds.put(R.id.auto_row, 6);
        sViewsWithIds.put(R.id.tb_security_first, 7);
        sViewsWithIds.put(R.id.tb_security_second, 8);
        sViewsWithIds.put(R.id.tb_security_third, 9);
        sViewsWithIds.put(R.id.tb_security_force, 10);
        sViewsWithIds.put(R.id.wifi_label, 11);
        sViewsWithIds.put(R.id.push_label, 12);
        sViewsWithIds.put(R.id.sound_label, 13);
        sViewsWithIds.put(R.id.vibration_label, 14);
        sViewsWithIds.put(R.id.version_label, 15);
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

    public SecurityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot and the superclass's parameter order.
        // Otherwise the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ToggleButton) bindings[7]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.ToggleButton) bindings[9]
                , (android.widget.ToggleButton) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after all fields are set, so the queued pass can attach listeners to every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 instead of OR-ing is enough, since 0x2 alone passes the 0x3
            // test in executeBindings.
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
        // Variable id 5 is the only one accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a SecurityModeDialog.
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.dialog.SecurityModeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.dialog.SecurityModeDialog value) {
        this.mViewModel = value;
        synchronized (this) {
            // The bit is raised under the lock, and requestRebind then schedules the pass that
            // picks it up.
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
            // Zeroing inside the same lock keeps a bit raised by a concurrent setter for the next
            // pass. For example, setViewModel(null) leaves 0x1 and the 0x3 test passes. handler is
            // then null, so all nine views end up with no listener.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.dialog.SecurityModeDialog handler = this.mViewModel;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The listener is created on first use and kept, so replacing the dialog only
                // changes the target inside the same listener.
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            this.saveButton.setOnClickListener(handlerClickListener);
            this.wifiRow.setOnClickListener(handlerClickListener);
            this.pushRow.setOnClickListener(handlerClickListener);
            this.soundRow.setOnClickListener(handlerClickListener);
            this.vibrationRow.setOnClickListener(handlerClickListener);
            this.wifiToggle.setOnClickListener(handlerClickListener);
            this.pushToggle.setOnClickListener(handlerClickListener);
            this.soundToggle.setOnClickListener(handlerClickListener);
            this.vibrationToggle.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Holds the current dialog and calls its onClick with the view that was clicked.
     */
    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.dialog.SecurityModeDialog value;

        public ClickListener setValue(com.ht.connected.home.mobile.dialog.SecurityModeDialog value) {
            this.value = value;
            // Returning null for a null dialog means views receive no listener instead of one with
            // no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
