/*
 * Binds the key input dialog layout to a KeyInputDialog and wires its cancel and confirm buttons
 * to the dialog's onButtonClick through one reusable ClickListener. setViewModel stores the
 * dialog, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the binding's lock. It reassigns both button
 * listeners when either bit was set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.KeyInputDialog;

public class KeyInputBinding extends InputFormBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 come from these ids, and slots 0 to 2 are the root and the two buttons that
        // mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.et_input_key, 5);
        sViewsWithIds.put(R.id.tv_key_middle, 6);
        sViewsWithIds.put(R.id.tv_key_residuum, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Created lazily on the first bind with a non-null dialog and kept afterwards, so later binds
     * only retarget it.
     */
    private ClickListener mListener;

    public KeyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: slot 0 is the root, slots 1 and 2 are the buttons, and slots
        // 3 to 8 are the views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KeyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (EditText) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // Clears the binding tags that mapBindings used to find the two buttons.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(KeyInputDialog presenter) {
        this.dialog = presenter;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. After construction the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 3 before the rebind is requested, so observers learn
        // of the change even if the bind runs later.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyInputDialog presenter = this.dialog;
        ClickListener presenterOnButtonClickAndroid = null;

        // For example, flags of 0x1 after a lone setViewModel give 0x1 & 0x3 = 0x1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter::onButtonClick
                    ClickListener presenterOnButtonClickAndroidViewViewillOWrapper0 = mListener;
                    if (presenterOnButtonClickAndroidViewViewillOWrapper0 == null) {
                        presenterOnButtonClickAndroidViewViewillOWrapper0 = new ClickListener();
                        mListener = presenterOnButtonClickAndroidViewViewillOWrapper0;
                    }
                    // Yields null when the dialog is null, which leaves the buttons without a
                    // listener.
                    presenterOnButtonClickAndroid = presenterOnButtonClickAndroidViewViewillOWrapper0.setPresenter(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(presenterOnButtonClickAndroid);
            // Both buttons share the one listener, and the clicked view is handed to onButtonClick
            // so the dialog can tell them apart.
            this.confirmButton.setOnClickListener(presenterOnButtonClickAndroid);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener{
        private KeyInputDialog value;
        public ClickListener setPresenter(KeyInputDialog value) {
            this.value = value;
            // A null dialog returns null instead of a listener that would dereference null on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onButtonClick(view); 
        }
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
            // Replaces the flags with 0x2, which is enough to pass the 0x3 mask on the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
