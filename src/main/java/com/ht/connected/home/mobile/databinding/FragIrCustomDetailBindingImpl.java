/*
 * Connects the custom IR remote detail layout to IrRemoteCustomBinding and routes button events to
 * an IrCustomDetailFragment. The public constructor maps the layout into 9 slots. The private
 * constructor hands slots 1 to 8 to the superclass, clears the tags on the three event views and
 * keeps the root. setViewModel and invalidateAll only mark bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the bits and resolves one reusable ClickHandler
 * and one reusable LongClickHandler. It attaches them, or null when no fragment is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;

/**
 * The binding for the custom IR remote screen. The on and off buttons share one click handler, and
 * the auto-enable button has a separate long-click handler.
 */
public class FragIrCustomDetailBindingImpl extends IrRemoteCustomBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The superclass constructor below reads these slots by number, so changing a slot value
        // here means changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_auto_click, 4);
        sViewsWithIds.put(R.id.edt_auto_time, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_empty_view, 7);
        sViewsWithIds.put(R.id.tv_empty_list, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private FragIrCustomDetailBindingImpl.LongClickHandler mLongClickListener;
    /**
     * Created on the first pass that has a view model and kept afterwards, the same as
     * mLongClickListener.
     */
    private ClickHandler mClickListener;

    public FragIrCustomDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 9 slots. The ids fill slots 4 to 8, and slots 0 to 3 have no entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The views are not passed in slot order. For example, slot 5, the EditText, is passed before
     * slot 4, a RelativeLayout.
     */
    private FragIrCustomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageButton) bindings[3]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // The tags on the three views that get listeners are cleared after mapping.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.clearButton.setTag(null);
        // Slot 0 goes to no superclass field. Only this class holds the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the bottom of the class, but Java runs its initializer before
        // this constructor body. invalidateAll therefore overwrites the all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass. Bit 0x1 is set by setViewModel, and executeBindings acts on
                // either one through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The initial all-ones value also counts as pending, so a binding is reported
                // pending until its first pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records the view-model change. It is ORed in so that a pending first-pass
            // bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so updates that arrive during executeBindings are held
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both handlers in this pass are built from the
        // same fragment.
        com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment viewModel = this.viewModel;
        com.ht.connected.home.mobile.databinding.FragIrCustomDetailBindingImpl.ClickHandler viewModelOnAutoButtonClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        com.ht.connected.home.mobile.databinding.FragIrCustomDetailBindingImpl.LongClickHandler viewModelOnAutoEnableLongClickJavaLangObjectAndroidViewViewOnLongClickListenerNull = null;

        // Each handler's setViewModel returns the handler itself for a non-null fragment. The
        // handlers are created once and retargeted on later passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When viewModel is null, both handlers stay null. The buttons then lose their
                // click listener and the auto-enable button loses its long-click listener.
                if (viewModel != null) {
                    // read viewModel::onAutoEnableLongClick
                    viewModelOnAutoEnableLongClickJavaLangObjectAndroidViewViewOnLongClickListenerNull = (((mLongClickListener == null) ? (mLongClickListener = new com.ht.connected.home.mobile.databinding.FragIrCustomDetailBindingImpl.LongClickHandler()) : mLongClickListener).setViewModel(viewModel));
                    // read viewModel::onAutoButtonClick
                    viewModelOnAutoButtonClickJavaLangObjectAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new com.ht.connected.home.mobile.databinding.FragIrCustomDetailBindingImpl.ClickHandler()) : mClickListener).setViewModel(viewModel));
                }
        }
        // This block uses the same mask as the one above. The listeners are therefore reassigned
        // exactly when the handlers were recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // buttonOn and buttonOff share one handler. onAutoButtonClick has to tell them apart
            // by the view it is given.
            this.confirmButton.setOnClickListener(viewModelOnAutoButtonClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.cancelButton.setOnClickListener(viewModelOnAutoButtonClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            // Example: setViewModel(null) sets 0x1. Both handlers stay null, and all three views
            // lose their listeners on the next pass.
            this.clearButton.setOnLongClickListener(viewModelOnAutoEnableLongClickJavaLangObjectAndroidViewViewOnLongClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class LongClickHandler implements android.view.View.OnLongClickListener{
        /**
         * The target fragment. It is replaced on every pass that has a view model.
         */
        private com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment value;
        public LongClickHandler setViewModel(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment value) {
            this.value = value;
            // Returns null for a null target, so no listener with an empty target is installed.
            return value == null ? null : this;        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // The fragment's boolean is returned as is. Under View.OnLongClickListener, true
            // consumes the long press and false lets normal click handling continue.
            return this.value.onAutoEnableLongClick(view);
        }
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment value;
        public ClickHandler setViewModel(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment value) {
            this.value = value;
            // Same null rule as the long-click handler: a null target yields a null listener.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings installs this handler only after
            // setViewModel returned it for a non-null fragment.
            this.value.onAutoButtonClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
