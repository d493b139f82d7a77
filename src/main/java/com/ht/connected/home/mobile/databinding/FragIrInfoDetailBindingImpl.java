/*
 * Connects the IR remote info detail layout to IrRemoteInfoDetailBinding and sends clicks on three
 * views to IrInfoDetailFragment.handleClick. The public constructor maps the layout into 13 slots.
 * The private constructor passes twelve of them to the superclass and keeps the root. setViewModel
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears both bits under the
 * lock, then points one shared IrRemoteInfoClickHandler at the fragment, or gives the three views
 * null when there is no fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailFragment;

/**
 * Clicks on the image button and on the second and third linear layouts go to the fragment's
 * handleClick.
 */
public class FragIrInfoDetailBindingImpl extends IrRemoteInfoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slots 0 to 3 are the root, the button and the
        // two layouts, which get their tags cleared in the constructor.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_backgroud, 4);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_connected, 5);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_icon, 6);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_sub_title, 7);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_cmd, 8);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_room, 9);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_brand, 10);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_brand, 11);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.view_line_brand, 12);
    }

    private final android.widget.RelativeLayout rootLayout;
    private IrRemoteInfoClickHandler clickHandler;
    /**
     * -1 has every bit set, so a bind is pending from construction until the first executeBindings
     * pass.
     */
    private long dirtyFlags = -1;

    public FragIrInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, numbered 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private FragIrInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example, slot
        // 10 is passed before slot 3.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.RelativeLayout) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.view.View) bindings[12]);
        this.mButton.setTag(null);
        this.mLinearSecond.setTag(null);
        this.mLinearThird.setTag(null);
        // Slot 0 goes to no superclass field. Only this class holds the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setViewModel(
            com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is a new view model and bit 0x2 is the full rebind set by invalidateAll(). executeBindings() rebinds
            // clicks when either bit is set (mask 0x3).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local hides the field of the same name, which is why the swap below reaches the
        // field through this.dirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so all three views in this pass get a handler for the same
        // fragment.
        com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailFragment viewModel = mViewModel;
        // This stays null when the view model is null. The three views then get a null listener
        // instead of keeping one aimed at the old fragment.
        IrRemoteInfoClickHandler viewModelClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // A single handler is reused for the life of the binding; each pass only swaps its
                // target.
                if (clickHandler == null) {
                    clickHandler = new IrRemoteInfoClickHandler();
                }
                // With a non-null viewModel this returns clickHandler itself.
                viewModelClickHandler = clickHandler.setListener(viewModel);
            }
        }
        // This block uses the same mask as the one above. The three listeners are therefore
        // reassigned exactly when the handler was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: construction leaves 0x2 and there is no fragment yet, so all three views
            // get null. setViewModel(f) adds 0x1, and the next pass gives them the handler aimed
            // at f.
            this.mButton.setOnClickListener(viewModelClickHandler);
            this.mLinearSecond.setOnClickListener(viewModelClickHandler);
            this.mLinearThird.setOnClickListener(viewModelClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so a pending 0x1 is dropped. Nothing is lost,
            // because executeBindings treats 0x1 and 0x2 alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class IrRemoteInfoClickHandler implements android.view.View.OnClickListener {
        /**
         * The target fragment. It is replaced on every pass that has a view model, and
         * executeBindings never sets it back to null.
         */
        private IrInfoDetailFragment listener;

        /**
         * Returns this, or null for a null value, so the result can go straight to
         * setOnClickListener and clear it.
         */
        public IrRemoteInfoClickHandler setListener(IrInfoDetailFragment value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // listener is never null here, because executeBindings() attaches this handler only after
            // setListener was given a non-null value.
            this.listener.handleClick(view);
        }
    }

}
