/*
 * Binds a dialog layout to an IrRemoteCheckDialog presenter, so that clicks on two icons and two
 * further views all reach the presenter's onClick. setPresenter stores the presenter, raises dirty
 * flag 0 and asks for a rebind. executeBindings takes and clears the flags under the object lock.
 * It then gives the four views one shared handler, or none when the presenter is null. A full
 * invalidate uses flag 1, which the constructor sets so the first pass always runs.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

public class SelectBrandItemBinding extends DialogIrRemoteCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 of the nine-slot bindings array are found by these ids; slots 0 to 4 are
        // not listed here and come with the root and the clickable views.
        viewsWithIds.put(R.id.tv_count, 5);
        viewsWithIds.put(R.id.tv_message, 6);
        viewsWithIds.put(R.id.line, 7);
        viewsWithIds.put(R.id.ll_bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private com.ht.connected.home.mobile.databinding.SelectBrandItemBinding.ClickHandler clickHandler;

    // OnClickListener
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Shared by all four clickable views; onClick passes the tapped view on, so the presenter
         * can tell them apart by view.
         */
        private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog item;
        @Override
        public void onClick(android.view.View view) {
            this.item.onClick(view);
        }

        public com.ht.connected.home.mobile.databinding.SelectBrandItemBinding.ClickHandler setItem(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog item) {
            this.item = item;
            // Returns null for a null item, letting the caller pass the result straight to
            // setOnClickListener and remove listeners.
            return this.item == null ? null : this;
        }
    }

    public SelectBrandItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array: the root plus eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private SelectBrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mMargin.setTag(null);
        this.mInstall.setTag(null);
        setRootTag(root);
        // The first rebind sees flag 1 (0x2 & 0x3 != 0) and attaches listeners, or clears them
        // when no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flag 0 is dropped; the 0x3 mask still
                // triggers the listener step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still pending; the read is done under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter variable is accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter :
                setPresenter((com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Example: from 0 the flags become 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // updates the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so field changes never dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock; a setPresenter during the
            // pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog presenter = this.presenter;
        com.ht.connected.home.mobile.databinding.SelectBrandItemBinding.ClickHandler androidViewViewOnClickListenerPresenterOnClick5AndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {

                // The handler is created on first use and reused afterwards; only its presenter
                // reference is updated.
                androidViewViewOnClickListenerPresenterOnClick5AndroidViewView = (((clickHandler == null) ? (clickHandler = new com.ht.connected.home.mobile.databinding.SelectBrandItemBinding.ClickHandler()) : clickHandler).setItem(presenter));
        }
        // All four views get the same listener, or all get null and lose their click listener when
        // the presenter is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setOnClickListener(androidViewViewOnClickListenerPresenterOnClick5AndroidViewView);
            this.secondIcon.setOnClickListener(androidViewViewOnClickListenerPresenterOnClick5AndroidViewView);
            this.mMargin.setOnClickListener(androidViewViewOnClickListenerPresenterOnClick5AndroidViewView);
            this.mInstall.setOnClickListener(androidViewViewOnClickListenerPresenterOnClick5AndroidViewView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
