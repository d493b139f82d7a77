/*
 * Connects a scene-detail layout to AutomationDeviceThenDetailFragment. mapBindings resolves the
 * root, the tagged views and the id-only views into one array, and the private constructor passes
 * them to DeviceThenDetailBinding in that class's parameter order. invalidateAll at construction
 * and setViewModel both set dirty bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, then attaches a single shared DeviceThenDetailClickHandler to five views,
 * or clears their listeners when no fragment is set. No other values are written to views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail.AutomationDeviceThenDetailFragment;

/**
 * Binding for the device detail step of an automation scene. Five views send clicks to the
 * fragment; the other 33 are only looked up by id.
 */
public class FragAutomationDeviceThenDetailBindingImpl extends DeviceThenDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps a layout id to its slot in the bindings array, so mapBindings can place views that
     * carry no binding tag.
     */
    private static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 38. Slot 0 is the root and slots 1 to 5 are tagged views
        // with listeners, which is why the array holds 39 entries.
        viewIds.put(R.id.iv_device_icon, 6);
        viewIds.put(R.id.tv_automation_content, 7);
        viewIds.put(R.id.ll_onoff, 8);
        viewIds.put(R.id.rl_brightness_pickerview, 9);
        viewIds.put(R.id.ll_brightness_pickerview, 10);
        viewIds.put(R.id.valuePickerView_brightness, 11);
        viewIds.put(R.id.v_dim_brightness, 12);
        viewIds.put(R.id.ll_openclose, 13);
        viewIds.put(R.id.rl_openclose_pickerview, 14);
        viewIds.put(R.id.ll_openclose_pickerview, 15);
        viewIds.put(R.id.valuePickerView_openclose, 16);
        viewIds.put(R.id.v_dim_openclose, 17);
        viewIds.put(R.id.ll_check_openclose, 18);
        viewIds.put(R.id.ll_close, 19);
        viewIds.put(R.id.rl_close, 20);
        viewIds.put(R.id.rl_settemp_pickerview, 21);
        viewIds.put(R.id.ll_settemp_pickerview, 22);
        viewIds.put(R.id.valuePickerView_settemp, 23);
        viewIds.put(R.id.v_dim_settemp, 24);
        viewIds.put(R.id.rl_fanspeed_pickerview, 25);
        viewIds.put(R.id.ll_fanspeed_pickerview, 26);
        viewIds.put(R.id.valuePickerView_fanspeed, 27);
        viewIds.put(R.id.v_dim_fanspeed, 28);
        viewIds.put(R.id.rl_color_setting_pickerview, 29);
        viewIds.put(R.id.ll_color_setting_pickerview, 30);
        viewIds.put(R.id.ll_mark, 31);
        viewIds.put(R.id.rl_seekbar, 32);
        viewIds.put(R.id.seek_bar, 33);
        viewIds.put(R.id.v_seekbar, 34);
        viewIds.put(R.id.iv_seekbar_start_icon, 35);
        viewIds.put(R.id.iv_seekbar_end_icon, 36);
        viewIds.put(R.id.v_dim_color_setting, 37);
        viewIds.put(R.id.ll_bottom, 38);
    }

    // Bit 0: view model changed; bit 1: all bindings invalidated.
    private long dirtyFlags;

    /**
     * Slot 0 is kept here because the parent has no field for the root view.
     */
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once, and the private constructor uses the array it
     * returns.
     */
    public FragAutomationDeviceThenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Must stay one above the highest slot, 38. Adding a view id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewIds));
    }

    private FragAutomationDeviceThenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter list, not slot order. Swapping two
        // of the same type would compile and attach a field to the wrong view.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.SeekBar) bindings[33]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[24]
                , (android.view.View) bindings[34]
                , (ValuePickerView) bindings[11]
                , (ValuePickerView) bindings[27]
                , (ValuePickerView) bindings[16]
                , (ValuePickerView) bindings[23]
        );
        // Replaced by invalidateAll at the end of the constructor, which sets bit 1.
        this.dirtyFlags = -1;
        // These tagged views and the root have their binding tags cleared once mapped.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.iconOne.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // The first pass therefore reaches the listener code even before a fragment is set. With
        // no fragment it sets null listeners on the five views.
        invalidateAll();
    }

    /**
     * Kept across passes so that each rebind reuses one handler object instead of allocating a new
     * one.
     */
    private DeviceThenDetailClickHandler clickHandler;

    @Override
    public void setViewModel(AutomationDeviceThenDetailFragment viewModel) {
        // The fragment is stored before bit 0 is set, so the pass this triggers reads the new
        // value.
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so this
            // change cannot be lost between its snapshot and reset.
            this.dirtyFlags |= 1;
        }
        // Observers of property id 5 are told the fragment changed, and requestRebind then asks
        // for an executeBindings pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Example: after construction (2) and then setViewModel(f) (bit 0), the flags are 3. 3 & 3 is
     * non-zero, so the handler is pointed at f and set on all five views. A later pass with flags
     * 0 changes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and reset together; anything set afterwards schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both blocks below use the same fragment.
        AutomationDeviceThenDetailFragment vm = this.viewModel;

        // Stays null unless a fragment is present. That null is what removes the listeners below.
        DeviceThenDetailClickHandler vmOnClickAndroidViewViewOnClickListener = null;
        // Either bit 0 or bit 1 means the listeners must be reapplied.
        boolean hasViewModel = ((dirtyFlags & 3) != 0) && vm != null;

        if ((dirtyFlags & 3) != 0) {
            if (hasViewModel) {
                // Created once and then reused; each pass only repoints its target.
                if (clickHandler == null) {
                    clickHandler = new DeviceThenDetailClickHandler();
                }
                vmOnClickAndroidViewViewOnClickListener = clickHandler.setTarget(vm);
            }
        }

        if ((dirtyFlags & 3) != 0) {

            // All five views share one listener, so the fragment's onClick must tell them apart by
            // the view it receives. A null view model gives a null listener, which removes earlier
            // ones.
            this.checkBoxOne.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.checkBoxTwo.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.iconOne.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.titleTwo.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.titleThree.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * True from construction until the first pass, and again after any setViewModel or
     * invalidateAll.
     */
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
            // Assigns rather than ORs, so a pending bit 0 is dropped. This changes nothing,
            // because bit 1 alone passes the same mask of 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Static nested class, so it holds no reference to the binding, only to the fragment it is
     * aimed at.
     */
    public static class DeviceThenDetailClickHandler implements android.view.View.OnClickListener {
        private AutomationDeviceThenDetailFragment target;

        /**
         * Returning this lets executeBindings pass the result straight to setOnClickListener.
         */
        public DeviceThenDetailClickHandler setTarget(AutomationDeviceThenDetailFragment target) {
            this.target = target;
            // A null target yields null, so no handler is attached. onClick dereferences target
            // without a check and depends on this.
            return (target == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the fragment unchanged. The fragment tells the five
            // sources apart by that view.
            this.target.onClick(view);
        }
    }
}
