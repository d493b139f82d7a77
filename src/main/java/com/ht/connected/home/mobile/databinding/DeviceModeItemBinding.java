/*
 * Concrete binding for a device-mode item that sends clicks on its two step layouts to the
 * presenter's onStepButtonClick. setPresenter marks the binding dirty and requests a rebind.
 * executeBindings then reads and clears the dirty bits under a lock and attaches one shared click
 * listener, or null when no presenter is set. The constructor maps the view tree once through the
 * static id table and calls invalidateAll, so the first bind always runs.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeFragment;

public class DeviceModeItemBinding extends DeviceModeItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here; the constructor
     * reads them as the root and the two LinearLayouts.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private DeviceModeClickListener clickListener;
    // 1: presenter changed, 2: invalidate all
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_contents, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.tv_pre, 5);
        sViewsWithIds.put(R.id.iv_point1, 6);
        sViewsWithIds.put(R.id.iv_point2, 7);
        sViewsWithIds.put(R.id.iv_point3, 8);
        sViewsWithIds.put(R.id.iv_point3_2, 9);
        sViewsWithIds.put(R.id.iv_point4, 10);
        sViewsWithIds.put(R.id.iv_point5, 11);
        sViewsWithIds.put(R.id.iv_point6, 12);
    }

    public DeviceModeItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array, slots 0 through 12, matching the highest index
        // 12 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceModeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12],
                (LinearLayout) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[4], (TextView) bindings[5]);
        layoutFirst.setTag(null);
        layoutSecond.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 2, so the first executeBindings sets the click listeners even before
        // any presenter is set.
        invalidateAll();
    }

    @Override
    public void setPresenter(DeviceModeFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setPresenter call made during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceModeFragment presenter = mPresenter;
        DeviceModeClickListener listenerPresenter2 = null;
        // Mask 3 covers both bits. For example, flags 2 after invalidateAll with no presenter
        // leave listenerPresenter2 null.
        if ((dirtyFlags & 3L) != 0L && presenter != null) {
            DeviceModeClickListener listenerPresenter = clickListener;
            if (listenerPresenter == null) {
                listenerPresenter = new DeviceModeClickListener();
                clickListener = listenerPresenter;
            }
            listenerPresenter2 = listenerPresenter.withPresenter(presenter);
        }
        // This runs even when the presenter is null, so setPresenter(null) detaches the listener
        // set earlier.
        if ((dirtyFlags & 3L) != 0L) {
            layoutFirst.setOnClickListener(listenerPresenter2);
            layoutSecond.setOnClickListener(listenerPresenter2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // It assigns rather than ORs, because bit 2 alone triggers every binding here; mask 3
            // in executeBindings includes it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public static class DeviceModeClickListener implements View.OnClickListener {
        private DeviceModeFragment presenter;

        /**
         * It returns null for a null presenter, so the result can go straight to
         * setOnClickListener to detach clicks.
         */
        public DeviceModeClickListener withPresenter(DeviceModeFragment value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onStepButtonClick(view);
        }
    }
}
