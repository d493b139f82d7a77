/*
 * Binds the send-password-email layout to a SendPasswordEmailFragment presenter, so that taps on
 * the first text view reach the fragment's onClick. Construction maps three slots, clears the root
 * tag and requests a full pass. A presenter arrives through setPresenter directly or through
 * setVariable by id. Both paths OR bit 0x1 into mDirtyFlags and request a rebind. executeBindings
 * swaps the flags out under the lock and sets a reused ClickListener, or null, on textView1.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_send_password_email: finds the views of SendPasswordEmailBinding by id.
 */
public class FragSendPasswordEmailBindingImpl extends SendPasswordEmailBinding {

    /**
     * Null because the layout merges no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView1 is the confirm button (clicks go to the fragment); textView2 shows the address.
        sViewsWithIds.put(R.id.tv_confirm, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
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

    public FragSendPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root in slot 0 plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragSendPasswordEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.presenter == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailFragment value) {
        this.presenter = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks before the rebind is scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass sees a single presenter.
        com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailFragment handler = this.presenter;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            // Runs for a null presenter too, which removes any earlier listener. textView2 never
            // gets a listener.
            this.textView1.setOnClickListener(handlerClickListener);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here, because setValue returns null instead of this for a null
            // fragment, and executeBindings only calls it with a non-null one.
            this.value.onClick(view);
        }
    }
}
