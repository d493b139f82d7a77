/*
 * Maps the aircon detail layout's 25 id-located views, plus its RelativeLayout root, into the
 * AirconBinding superclass and routes control clicks to an AirconDetailFragment. setVariable with
 * id 5, or setViewModel directly, stores the fragment, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, attaches one shared ClickListener to every control icon, or
 * null when no fragment is set. Each click then reaches the fragment's onControlClick, which
 * receives the clicked view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_ir_aircon_detail: finds the views of AirconBinding by id.
 */
public class AirconDetailBinding extends AirconBinding {

    /**
     * Null means no included layouts, so every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the array that mapBindings returns; slot 0, the root,
        // is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_direction_horizontal, 1);
        sViewsWithIds.put(R.id.iv_direction_vertical, 2);
        sViewsWithIds.put(R.id.fan_icon, 3);
        sViewsWithIds.put(R.id.swing_icon, 4);
        sViewsWithIds.put(R.id.iv_temp_up, 5);
        sViewsWithIds.put(R.id.iv_temp_down, 6);
        sViewsWithIds.put(R.id.humidity_icon, 7);
        sViewsWithIds.put(R.id.iv_mode_auto, 8);
        sViewsWithIds.put(R.id.iv_mode_cool, 9);
        sViewsWithIds.put(R.id.iv_mode_dry, 10);
        sViewsWithIds.put(R.id.iv_mode_heat, 11);
        sViewsWithIds.put(R.id.iv_mode_wind, 12);
        sViewsWithIds.put(R.id.iv_power, 13);
        sViewsWithIds.put(R.id.iv_fan_up, 14);
        sViewsWithIds.put(R.id.iv_fan_down, 15);
        sViewsWithIds.put(R.id.direction_row, 16);
        sViewsWithIds.put(R.id.swing_row, 17);
        sViewsWithIds.put(R.id.mode_row, 18);
        sViewsWithIds.put(R.id.option_row, 19);
        sViewsWithIds.put(R.id.eco_row, 20);
        sViewsWithIds.put(R.id.turbo_row, 21);
        sViewsWithIds.put(R.id.sleep_row, 22);
        sViewsWithIds.put(R.id.temp_unit_label, 23);
        sViewsWithIds.put(R.id.fan_label, 24);
        sViewsWithIds.put(R.id.temp_label, 25);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AirconDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the highest index, 25, plus one. An index added to the map without raising
        // this count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AirconDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1 to 25, so the superclass constructor must list them in
        // the same order; a cast throws ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
        );
        // Slot 0 is cast to RelativeLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Resets the flags to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits: 0x2 alone falls inside the 0x3 mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, because the all-ones initial value and
            // every setter leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable taken; any other id returns false so the caller knows the
        // value was ignored. A value of the wrong type throws ClassCastException here.
        if (5 == variableId) {
            setViewModel((com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 matches setVariable, so observers of this binding learn which variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a fragment set during this pass is still used.
        com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment handler = this.mViewModel;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // One listener is created on first need and reused; setValue retargets it, so
                // later passes allocate nothing.
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            // All twelve controls share one listener, so onControlClick must tell them apart by
            // the view it gets.
            this.tempUpIcon.setOnClickListener(handlerClickListener);
            this.tempDownIcon.setOnClickListener(handlerClickListener);
            this.powerButton.setOnClickListener(handlerClickListener);
            this.windIcon2.setOnClickListener(handlerClickListener);
            this.windIcon3.setOnClickListener(handlerClickListener);
            this.powerIcon.setOnClickListener(handlerClickListener);
            this.modeIcon.setOnClickListener(handlerClickListener);
            this.ecoIcon.setOnClickListener(handlerClickListener);
            this.turboIcon.setOnClickListener(handlerClickListener);
            this.sleepIcon.setOnClickListener(handlerClickListener);
            this.filterIcon.setOnClickListener(handlerClickListener);
            this.lightIcon.setOnClickListener(handlerClickListener);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment value) {
            this.value = value;
            // Returning null for a null fragment makes executeBindings pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is set here, since the listener is attached only after setValue got a non-null
            // fragment.
            this.value.onControlClick(view);
        }
    }
}
