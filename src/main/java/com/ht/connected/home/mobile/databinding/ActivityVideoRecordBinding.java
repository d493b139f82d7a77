/*
 * Supplies the concrete binding for a layout with a title bar, back button, title text, VideoView
 * and ProgressBar. All of them are found by id and handed to the HistoryVideoBinding superclass.
 * No expression in executeBindings reads data, so dirtyFlags only records whether a pass is
 * pending. invalidateAll sets bit 0x2 and schedules a rebind, and executeBindings just clears it.
 * setViewModel stores the fragment without scheduling anything.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryVideoFragment;

public class ActivityVideoRecordBinding extends HistoryVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.vv_record_video, 4);
        // Each child view has an id, so slots 1 to 5 are filled from this table and slot 0 holds
        // the root, matching the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.pb_loading, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // 0x2: rebind everything
    private long dirtyFlags = -1L;

    public ActivityVideoRecordBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ActivityVideoRecordBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: back button is slot 2,
        // progress bar 5, title bar 1, title text 3 and video view 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.VideoView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void setViewModel(@Nullable final HistoryVideoFragment viewModel) {
        // Sets no dirty bit and requests no rebind, since no view reads the view model.
        mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; with nothing bound, hasPendingBindings becomes false after
            // this first pass.
            this.dirtyFlags = 0;
        }
    }
}
