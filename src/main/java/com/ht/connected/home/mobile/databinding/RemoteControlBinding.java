/*
 * Connects the air-conditioner remote layout to an IrAirconDetailFragment and routes clicks on its
 * thirteen control views to the fragment's onControlClick. mapBindings pulls the views into a
 * 28-slot array, by layout id through viewIdMap or by binding tag, and the constructor hands them
 * to the parent binding. Setting the view model or calling invalidateAll marks dirty bits and
 * requests a rebind. executeBindings later takes a snapshot of those bits and, if either is set,
 * attaches one shared ClickHandler to every control.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail.IrAirconDetailFragment;

public class RemoteControlBinding extends IrRegistDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Only the plain layout views are looked up by id here, in slots 14 to 27. Slots 1 to 13
        // are not in this table and are found through their binding tags, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_root, 14);
        viewIdMap.put(R.id.ll_control, 15);
        viewIdMap.put(R.id.ll_display, 16);
        viewIdMap.put(R.id.iv_display_mode, 17);
        viewIdMap.put(R.id.iv_display_fan_ud, 18);
        viewIdMap.put(R.id.iv_display_fan_side, 19);
        viewIdMap.put(R.id.tv_fan, 20);
        viewIdMap.put(R.id.tv_temp, 21);
        viewIdMap.put(R.id.tv_unit, 22);
        viewIdMap.put(R.id.ll_mode1, 23);
        viewIdMap.put(R.id.ll_mode2, 24);
        viewIdMap.put(R.id.ll_fan, 25);
        viewIdMap.put(R.id.ll_temp, 26);
        viewIdMap.put(R.id.ll_bottom, 27);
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
    public RemoteControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sentinelBinding, viewIdMap));
    }

    // control views are numbered by their binding index in the layout
    private RemoteControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[19],
                (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[8], (ImageView) bindings[7],
                (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[11],
                (LinearLayout) bindings[27], (LinearLayout) bindings[15], (LinearLayout) bindings[16],
                (LinearLayout) bindings[25], (LinearLayout) bindings[23], (LinearLayout) bindings[24],
                (LinearLayout) bindings[14], (LinearLayout) bindings[26], (TextView) bindings[20],
                (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[22]);

        this.ivPower.setTag(null);
        this.ivModeCool.setTag(null);
        this.ivModeHeat.setTag(null);
        this.ivModeDry.setTag(null);
        this.ivModeAuto.setTag(null);
        this.ivModeWind.setTag(null);
        this.ivFanUp.setTag(null);
        this.ivFanDown.setTag(null);
        this.ivDirectionVertical.setTag(null);
        this.ivDirectionHorizontal.setTag(null);
        this.ivTempUp.setTag(null);
        this.ivTempDown.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewModel(IrAirconDetailFragment _viewModel) {
        viewModel = _viewModel;

        synchronized (this) {
            // Bit 0x1 marks a view-model change and invalidateAll uses 0x2; executeBindings reacts
            // to either through the 0x3 mask.
            pendingFlags |= 0x1L;
        }

        notifyPropertyChanged(5);
        // Schedules executeBindings for later instead of running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setViewModel that runs after the
            // clear sets its bit again and triggers another pass, and no change is lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        IrAirconDetailFragment presenter = viewModel;
        // Stays null when the view model is null, so the block below detaches every listener.
        // Example: after setViewModel(null), pendingFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // thirteen views get setOnClickListener(null).
        ClickHandler clickHandler2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // Reuses the cached handler across rebinds and creates it only on the first bind
                // with a non-null view model.
                clickHandler2 = clickHandler;
                if (clickHandler2 == null) {
                    clickHandler2 = new ClickHandler();
                    clickHandler = clickHandler2;
                }
                // bind returns this for a non-null presenter, so clickHandler2 becomes the shared
                // handler, now pointing at the new fragment.
                clickHandler2 = clickHandler2.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPower.setOnClickListener(clickHandler2);
            this.ivModeCool.setOnClickListener(clickHandler2);
            this.ivModeHeat.setOnClickListener(clickHandler2);
            this.ivModeDry.setOnClickListener(clickHandler2);
            this.ivModeAuto.setOnClickListener(clickHandler2);
            this.ivModeWind.setOnClickListener(clickHandler2);
            this.ivFanUp.setOnClickListener(clickHandler2);
            this.ivFanDown.setOnClickListener(clickHandler2);
            this.ivDirectionVertical.setOnClickListener(clickHandler2);
            this.ivDirectionHorizontal.setOnClickListener(clickHandler2);
            this.ivTempUp.setOnClickListener(clickHandler2);
            this.ivTempDown.setOnClickListener(clickHandler2);
            this.tvSave.setOnClickListener(clickHandler2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts at -1 and invalidateAll leaves 0x2.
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

    /**
     * A single instance serves every control; the fragment tells them apart by the View passed to
     * onControlClick.
     */
    public static class ClickHandler implements View.OnClickListener {
        private IrAirconDetailFragment presenter;

        @Override
        public void onClick(View view) {
            presenter.onControlClick(view);
        }

        public ClickHandler bind(IrAirconDetailFragment presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller install no listener instead of
            // one whose onClick would dereference a null fragment.
            return presenter == null ? null : this;
        }
    }
}
