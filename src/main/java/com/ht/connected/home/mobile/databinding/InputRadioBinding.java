/*
 * Binds the radio-input dialog layout to the view fields declared by its parent binding, finding
 * each view through a static id-to-slot table, and holds a RadioInputDialog view model.
 * Construction maps the views, sets a single pending bit through invalidateAll and schedules a
 * rebind. executeBindings then only clears the pending bits, so no view is updated from the view
 * model.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.RadioInputDialog;

public class InputRadioBinding extends ListEditBinding {

    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Each layout id gets a fixed slot in the array that mapBindings returns. Slot 0 is the
        // root, so the slots run from 0 to 10 and the constructor asks for 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.ll_input, 2);
        viewIdMap.put(R.id.rl_input, 3);
        viewIdMap.put(R.id.et_input, 4);
        viewIdMap.put(R.id.iv_input_clear, 5);
        viewIdMap.put(R.id.tv_unit, 6);
        viewIdMap.put(R.id.tv_input_error, 7);
        viewIdMap.put(R.id.rv_radio, 8);
        viewIdMap.put(R.id.btn_cancel, 9);
        viewIdMap.put(R.id.btn_ok, 10);
    }

    // dirty flags
    private long pendingFlags = -1L;

    /**
     * Instantiates a new binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public InputRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sentinelBinding, viewIdMap));
    }

    private InputRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[9], (Button) bindings[10], (EditText) bindings[4],
                (ImageView) bindings[5], (LinearLayout) bindings[2], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[6]);

        // Clears the tag that the binding lookup left on this view.
        this.inputLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewModel(RadioInputDialog _viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        viewModel = _viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock so that hasPendingBindings, which reads under the same lock,
            // sees the update.
            pendingFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
