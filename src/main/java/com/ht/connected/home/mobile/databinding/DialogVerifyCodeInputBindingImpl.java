/*
 * Builds the verify-code input dialog binding and keeps its clear icon wired to the view model.
 * mapBindings fills eight slots: ids map to slots 2 to 7, while the root and the clear icon are
 * found through their layout tags. The slots are handed to EditTextDialogBinding in its parameter
 * order, not in slot order. setViewModel and invalidateAll set dirty bits and ask for a rebind.
 * executeBindings later turns those bits into the icon's click listener through one reused
 * InputDialogClickHandler.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.VerifyCodeInputDialog;

/**
 * Binds the verify-code input dialog layout. Only the clear icon takes part in binding: its click
 * goes to the view model's onClearClicked.
 */
public class DialogVerifyCodeInputBindingImpl extends EditTextDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slots 0 and 1 (the root and
        // the clear icon) are not in this map.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_bottom_content, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    private final RelativeLayout mRoot;
    /**
     * This handler is created on the first pass that has a view model and kept afterwards. bind
     * retargets it to each new view model.
     */
    private InputDialogClickHandler mClickHandler;

    public DialogVerifyCodeInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length and covers slots 0 through 7. It must grow if a higher slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVerifyCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] and [7] are the cancel and OK buttons, [4] is the input and [1] is the clear
        // icon. [5], [3] and [2] are the bottom, sub-title and title texts. A wrong view class in
        // any slot makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The clear icon's tag is cleared once the view is held in a field.
        this.clearIcon.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        // The root loses its mapping tag before setRootTag gives it the binding's own tag.
        this.mRoot.setTag(null);
        setRootTag(root);
        // This sets 0x2, so the first pass installs or clears the icon listener even if no view
        // model is ever set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due, starting with the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". Assigning it, rather than OR-ing it in, is fine
                // because 0x2 alone already covers the viewModel bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(VerifyCodeInputDialog ViewModel) {
        // The field is written before the locked flag update, so a pass that sees bit 0x1 also
        // reads this view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is reported to observers before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so both checks below use the same value even
        // if setViewModel runs meanwhile.
        VerifyCodeInputDialog viewModel = this.viewModel;
        InputDialogClickHandler mClickHandlerBindViewModel = null;

        // Mask 0x3 is the viewModel bit (0x1) or a full invalidate (0x2). The one handler is
        // reused across passes. A null viewModel leaves the listener null, so the clear icon loses
        // its listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            mClickHandler = mClickHandler == null ? new InputDialogClickHandler() : mClickHandler;
            mClickHandlerBindViewModel = mClickHandler.bind(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener. The listener is touched only when bit 0x1
            // or 0x2 was dirty.
            this.clearIcon.setOnClickListener(mClickHandlerBindViewModel);
        }
    }
    // Listener Stub Implementations
    public static class InputDialogClickHandler implements View.OnClickListener {
        /**
         * This is the last dialog given to bind, and onClick calls it directly.
         */
        private VerifyCodeInputDialog dialog;
        public InputDialogClickHandler bind(VerifyCodeInputDialog dialog) {
            this.dialog = dialog;
            // Returns null for a null dialog, so no listener is installed that would dereference
            // it on click.
            return (dialog == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This depends on bind having received a non-null dialog, which is the only case in
            // which the handler is returned as a listener.
            this.dialog.onClearClicked(view);
        }
    }
}
