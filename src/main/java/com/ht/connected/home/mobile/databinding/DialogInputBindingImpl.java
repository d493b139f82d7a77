/*
 * Binds an InputDialog to a RelativeLayout-rooted layout with a title, subtitle, input field,
 * cancel and ok buttons and a clear icon. The constructor locates seven views, passes six to
 * InputDialogBinding and schedules a full rebind. setViewModel stores the dialog, sets bit 0x1,
 * notifies property 3 and requests a rebind. executeBindings then takes the flags and attaches one
 * reused ClickHandler to the clear icon, or null when no dialog is set. pendingFlags is shared by
 * these methods and hasPendingBindings, and is always touched under the instance lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.InputDialog;

/**
 * Binding for the input dialog. Only the clear button has an expression, routing its clicks to the
 * dialog's onClearClick.
 */
public class DialogInputBindingImpl extends InputDialogBinding {

    /**
     * Null means no included layouts are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 1 (clear button) and slot 0 (root) are found by tag.
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sub_title, 3);
        viewIdMap.put(R.id.et_input, 4);
        viewIdMap.put(R.id.btn_cancel, 5);
        viewIdMap.put(R.id.btn_ok, 6);
    }

    // views

    private final RelativeLayout rootLayout;

    // listeners
    private ClickHandler clickHandler;
    // dirty flags
    private long pendingFlags = -1L;

    /**
     * Instantiates a new binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sentinelBinding, viewIdMap));
    }

    private DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: cancel is slot 5 and
        // ok is slot 6, passed first.
        super(bindingComponent, root, 0, (Button) bindings[6], (Button) bindings[5], (EditText) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        // Drops the lookup tag now that the view is held in a field.
        this.clearIcon.setTag(null);
        // Slot 0 is cast to RelativeLayout, so the layout's root must be one.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view.
        setRootTag(root);

        // The full-rebind bit makes the first pass set or clear the clear button's listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(InputDialog _viewModel) {
        viewModel = _viewModel;

        synchronized (this) {
            // 0x1 marks a changed view model; combined with 0x2 it forms the 0x3 mask tested when
            // binding.
            pendingFlags |= 0x1L;
        }

        // Property id 3 lets listeners on this binding learn that the view model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock, so a setViewModel during this pass is not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Read after the lock is released, so the dialog set last is used.
        InputDialog presenter = viewModel;
        ClickHandler clickHandler2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // A single handler is reused; bind retargets it to the current dialog.
                clickHandler2 = clickHandler;
                if (clickHandler2 == null) {
                    clickHandler2 = new ClickHandler();
                    clickHandler = clickHandler2;
                }
                clickHandler2 = clickHandler2.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the clear button gets a listener here; cancel and ok are left untouched. A null
            // view model removes the listener.
            this.clearIcon.setOnClickListener(clickHandler2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags; 0x2 alone passes the 0x3 mask.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        private InputDialog presenter;

        @Override
        public void onClick(View view) {
            // presenter is set here, since the handler is attached only after bind returned it for
            // a non-null dialog.
            presenter.onClearClick(view);
        }

        /**
         * Stores the dialog and returns this handler, or null for a null dialog, so
         * executeBindings can pass the result straight to setOnClickListener.
         */
        public ClickHandler bind(InputDialog presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
    }
}
