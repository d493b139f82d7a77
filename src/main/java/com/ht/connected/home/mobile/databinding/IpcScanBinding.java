/*
 * Binds the camera-capture layout, which has a preview SurfaceView, a ViewfinderView, a result
 * TextView and a light CheckBox, to a CaptureFragment, but no view here reacts to the view model.
 * The constructor maps five views into the IpcCaptureBinding base and invalidates everything.
 * executeBindings only clears dirtyFlags, and setViewModel stores the fragment without setting a
 * flag or requesting a rebind.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.CaptureFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.ViewfinderView;

public class IpcScanBinding extends IpcCaptureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are found by id in slots 1 to 4, and slot 0 is the tagged root layout.
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        sViewsWithIds.put(R.id.txtResult, 3);
        sViewsWithIds.put(R.id.ckbLight, 4);
    }

    private final RelativeLayout root;

    // 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public IpcScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IpcScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (SurfaceView) bindings[1]
                , (TextView) bindings[3]
                , (ViewfinderView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, which shadows the root field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CaptureFragment viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a binding pass just resets the flags so that
            // hasPendingBindings reports false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings return true until the requested pass runs
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
