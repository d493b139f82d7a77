/*
 * Wires a DeviceDetailViewModel to the device detail layout. The public constructor maps 57 slots,
 * and the private one casts them into the superclass fields, clears the tags on the root and the
 * five listener views, and calls invalidateAll. setViewModel stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then snapshots and clears the flags under the object's
 * lock, rebinds two reusable listener objects to the current model and installs them on four click
 * views and one long-click view. Both listener classes forward the tapped View to the model, which
 * is how one handler serves several views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

/**
 * Binds one DeviceDetailViewModel's click and long-click handlers onto five views. Every other
 * view is only captured into a field.
 */
public class FragDeviceDetailBindingImpl extends com.ht.connected.home.mobile.databinding.FragDeviceDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout ID to the bindings slot its view is stored in, and the slot then picks the
     * superclass field through the cast list in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // View ids go to slots 6 to 56. Slots 0 to 5 hold the root and the five tagged views that
        // receive listeners below.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_Img_context, 6);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_connected, 7);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_current_value, 8);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_current_value, 9);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_current_value, 10);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_current_value2, 11);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_current_value2, 12);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_current_value2, 13);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_cmd, 14);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_cmd, 15);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.pb_loading1, 16);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.btn_context1, 17);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_context1, 18);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.pb_loading2, 19);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.btn_context2, 20);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_context2, 21);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.pb_loading3, 22);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.btn_context3, 23);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_context3, 24);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_context, 25);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_back_icon, 26);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_back_icon2, 27);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_icon, 28);
        // fabric_1_left to fabric_4_right occupy consecutive slots 29 to 36 and are passed in that
        // order to imageViewIcon1 to imageViewIcon8.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_1_left, 29);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_1_right, 30);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_2_left, 31);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_2_right, 32);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_3_left, 33);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_3_right, 34);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_4_left, 35);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fabric_4_right, 36);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_connect, 37);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_child, 38);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_auto_click, 39);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.edt_auto_time, 40);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_device_installed_warning, 41);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_device_status_warning, 42);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_device_installed_warning, 43);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_device_doorlock_warning, 44);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_seekbar, 45);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_room, 46);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_title_push, 47);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_title_push, 48);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_home_push_off, 49);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_push, 50);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_info, 51);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_sub_cmd, 52);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_protocol, 53);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_protocol, 54);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_product_id, 55);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_product_id, 56);
    }
    /**
     * The root RelativeLayout is kept here because the superclass has no field for it.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragDeviceDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 57 is the highest slot plus one (56 + 1). Adding a view means extending both the id
        // table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parameter order of the FragDeviceDetailBinding constructor. Each
        // cast must match the view's real type: slot 25 is a FrameLayout, unlike its
        // RelativeLayout neighbours, and a wrong cast throws during inflation.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            );
        // The superclass assigned these fields. Their tags are cleared here once the views are
        // held in fields.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        // imageButtonMore is slot 1. Together with buttonPrimary (2), buttonSecondary (3),
        // layoutSeventh (4) and layoutThird (5), this covers every slot from 1 to 5, and exactly
        // these views receive listeners in executeBindings.
        this.imageButtonMore.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutSeventh.setTag(null);
        // Slot 0 is cast straight to RelativeLayout, so a different root type in the layout would
        // throw ClassCastException here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x2 and schedules the first executeBindings.
        // That pass installs real listeners only if a view model has been set by then, and
        // otherwise installs null.
        invalidateAll();
    }

    /**
     * The read is done under the same lock the setters and executeBindings use, so a flag set on
     * another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after any
                // setViewModel or invalidateAll until the next pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable the invalidate-all bit is 0x2, not 0x4. The 0x3 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, and the flag stays at 0x2 until that pass clears it.
        requestRebind();
    }

    // Listener Stub Implementations
    public static class DeviceDetailLongClickListener implements android.view.View.OnLongClickListener{
        /**
         * Written by bind and read on every long click. The same object is reused across passes,
         * so the model from the last non-null bind is the one called.
         */
        private com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel presenter;
        /**
         * Returns null for a null view model, so the long-click listener is cleared rather than
         * left pointing at nothing.
         */
        public DeviceDetailLongClickListener bind(com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel value) {
            this.presenter = value;
            // Returning this lets executeBindings pass the result straight to
            // setOnLongClickListener.
            return (value == null) ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // The boolean from onDetailLongClick is returned to the framework as whether the long
            // click was consumed.
            return this.presenter.onDetailLongClick(view);
        }
    }
    public static class DeviceDetailClickListener implements android.view.View.OnClickListener{
        /**
         * One instance serves all four click views, so rebinding it changes the target for all of
         * them at once.
         */
        private com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel presenter;
        /**
         * Same null rule as the long-click listener: a null view model yields a null listener.
         */
        public DeviceDetailClickListener bind(com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after bind received a non-null model, because executeBindings attaches
            // this listener in no other case.
            this.presenter.onDetailClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel ViewModel) {
        // The model is written before the lock is taken. Any pass that later sees bit 0x1 under
        // the same lock therefore also sees this model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model. executeBindings tests it through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 5 to callbacks registered on this observable binding. No view
        // changes here.
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it now, and the bits set above remain
        // until that pass clears them.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy lets the views be updated outside the lock, while a concurrent
        // setViewModel adds fresh bits to mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both start null and stay null unless bit 0x1 or 0x2 is set and the model is non-null.
        DeviceDetailLongClickListener viewModelOnLongClick = null;
        DeviceDetailClickListener viewModelOnClick = null;

        // Read once into a local so both listeners are bound to the same instance within this
        // pass.
        com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailViewModel viewModel = this.viewModel;
        // 0x3 is the view-model bit plus invalidate-all. With a null view model both listeners
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Each handler object is created once and reused. Later passes only rebind it to
                // the current view model.
                if (mLongClickHandler == null) {
                    mLongClickHandler = new DeviceDetailLongClickListener();
                }
                viewModelOnLongClick = mLongClickHandler.bind(viewModel);
                if (mClickHandler == null) {
                    mClickHandler = new DeviceDetailClickListener();
                }
                viewModelOnClick = mClickHandler.bind(viewModel);
            }
        }
        // When the view model is null, all five views get null listeners, which removes any
        // listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonPrimary.setOnClickListener(viewModelOnClick);
            this.buttonSecondary.setOnClickListener(viewModelOnClick);
            // Only this view gets a long-click handler. The four click views share one handler, so
            // onDetailClick must tell them apart by the view it receives.
            this.imageButtonMore.setOnLongClickListener(viewModelOnLongClick);
            // Example: after setViewModel(null), the next pass sees 0x1 & 0x3 as nonzero, the null
            // check fails, and these calls pass null, which detaches the handlers from all five
            // views.
            this.layoutThird.setOnClickListener(viewModelOnClick);
            this.layoutSeventh.setOnClickListener(viewModelOnClick);
        }
    }
    /**
     * Created lazily in executeBindings and kept for the binding's lifetime. bind is called only
     * with a non-null model, so after a null model they keep their last target but are no longer
     * attached to any view.
     */
    private DeviceDetailLongClickListener mLongClickHandler;
    private DeviceDetailClickListener mClickHandler;
}
