/*
 * Binds a layout of 51 views to a DeviceIfDetailFragment handler and routes clicks on 23 of those
 * views to the handler's handleClick method through one shared listener. The constructor resolves
 * the views with mapBindings, passes them to the ScenDeviceIfDetailBinding superclass, clears
 * their binding tags and schedules a full bind. setHandler and invalidateAll only record work in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags, and when
 * either bit is set it attaches the listener or removes it. The nested listener is created once
 * and then pointed at each new handler.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class DeviceIfDetailBinding extends ScenDeviceIfDetailBinding  {

    /**
     * Null tells mapBindings that there are no included bound layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {

        // Maps each view id with no binding expression to its slot in the bindings array. Slots 24
        // to 50 are filled by id lookup, while slots 0 to 23 are found through the tags the layout
        // puts on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_icon, 24);
        sViewsWithIds.put(R.id.tv_automation_content, 25);
        sViewsWithIds.put(R.id.ll_onoff, 26);
        sViewsWithIds.put(R.id.ll_brightness, 27);
        sViewsWithIds.put(R.id.tv_input_brightness, 28);
        sViewsWithIds.put(R.id.ll_onoff_brightness, 29);
        sViewsWithIds.put(R.id.ll_openclose, 30);
        sViewsWithIds.put(R.id.ll_open, 31);
        sViewsWithIds.put(R.id.ll_close, 32);
        sViewsWithIds.put(R.id.rl_close, 33);
        sViewsWithIds.put(R.id.ll_settemperature, 34);
        sViewsWithIds.put(R.id.tv_input_temperature, 35);
        sViewsWithIds.put(R.id.ll_curtemperature, 36);
        sViewsWithIds.put(R.id.tv_input_current_temperature, 37);
        sViewsWithIds.put(R.id.ll_movement, 38);
        sViewsWithIds.put(R.id.ll_waterleak, 39);
        sViewsWithIds.put(R.id.ll_luminance, 40);
        sViewsWithIds.put(R.id.tv_input_luminance, 41);
        sViewsWithIds.put(R.id.ll_currhumidity, 42);
        sViewsWithIds.put(R.id.tv_input_humidity, 43);
        sViewsWithIds.put(R.id.ll_smoke, 44);
        sViewsWithIds.put(R.id.ll_gas, 45);
        sViewsWithIds.put(R.id.ll_battery, 46);
        sViewsWithIds.put(R.id.tv_input_battery, 47);
        sViewsWithIds.put(R.id.ll_fanspeed, 48);
        sViewsWithIds.put(R.id.tv_input_fanspeed, 49);
        sViewsWithIds.put(R.id.ll_bottom, 50);
    }
    // views
    private final RelativeLayout mboundView0;

    // reused click listener
    private DeviceIfDetailClickHandler mFragmentHandleClick;

    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and returns an array of 51 views, indexed by tag or by
     * sViewsWithIds slot, which the private constructor then unpacks.
     */
    public DeviceIfDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects. Reordering
     * these arguments would put views into the wrong inherited fields, and a slot holding a
     * different view type would fail with ClassCastException.
     */
    private DeviceIfDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, because this binding watches no observable
        // objects.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[23]
        );
        // Clears the binding tags that mapBindings relied on. These are the same 23 views that
        // executeBindings later gives the click listener.
        this.ivBattery.setTag(null);
        this.ivBrightness.setTag(null);
        this.ivBrightnessLevel.setTag(null);
        this.ivClose.setTag(null);
        this.ivWaterleakDismiss.setTag(null);
        this.ivCurtemperature.setTag(null);
        this.ivFanspeed.setTag(null);
        this.ivGas.setTag(null);
        this.ivGasDismiss.setTag(null);
        this.ivHumidity.setTag(null);
        this.ivLuminance.setTag(null);
        this.ivMovement.setTag(null);
        this.ivMovementDismiss.setTag(null);
        this.ivOff.setTag(null);
        this.ivOffBrightness.setTag(null);
        this.ivOn.setTag(null);
        this.ivOnBrightness.setTag(null);
        this.ivOpen.setTag(null);
        this.ivSmoke.setTag(null);
        this.ivSmokeDismiss.setTag(null);
        this.ivWaterleak.setTag(null);
        // Slot 0 is the root RelativeLayout, which is kept here instead of being passed to the
        // superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with bit 0x2 and schedules the first executeBindings. That first
        // pass runs even if no handler has been set, in which case it sets every listener to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending. Because the field starts at -1, this
            // would report true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit. Losing a pending 0x1 here is
                // harmless, because executeBindings tests 0x2 and 0x1 together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.DeviceIfDetailFragment Handler) {
        // The handler is stored before the flag is raised, so any pass that sees bit 0x1 also sees
        // the new handler.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of binding property id 5. The views themselves change only in the
        // rebind requested next, never synchronously here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setHandler that arrives during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local so every listener below is built from the same
        // value.
        com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.DeviceIfDetailFragment handler = this.handler;
        DeviceIfDetailClickHandler handlerHandleClick = null;

        // Example: after the constructor the flags are 0x2, and after a later setHandler they are
        // 0x1 (or 0x3 if both happen before a pass). Each of these ANDed with 0x3 is nonzero, so
        // the listeners are refreshed; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler, handlerHandleClick stays null, so the block below removes
                // every click listener instead of installing one.
                if (handler != null) {
                    // read handler::handleClick(android.view.View)
                    if (mFragmentHandleClick == null) {
                        // Allocated only on the first pass that has a handler; later passes reuse
                        // this instance and only change its target.
                        mFragmentHandleClick = new DeviceIfDetailClickHandler();
                    }
                    // withPresenter returns this same listener, because the handler is known to be
                    // non-null here.
                    handlerHandleClick = mFragmentHandleClick.withPresenter(handler);
                }
        }
        // All 23 views share one listener, so handleClick must tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBattery.setOnClickListener(handlerHandleClick);
            this.ivBrightness.setOnClickListener(handlerHandleClick);
            this.ivBrightnessLevel.setOnClickListener(handlerHandleClick);
            this.ivClose.setOnClickListener(handlerHandleClick);
            this.ivWaterleakDismiss.setOnClickListener(handlerHandleClick);
            this.ivCurtemperature.setOnClickListener(handlerHandleClick);
            this.ivFanspeed.setOnClickListener(handlerHandleClick);
            this.ivGas.setOnClickListener(handlerHandleClick);
            this.ivGasDismiss.setOnClickListener(handlerHandleClick);
            this.ivHumidity.setOnClickListener(handlerHandleClick);
            this.ivLuminance.setOnClickListener(handlerHandleClick);
            this.ivMovement.setOnClickListener(handlerHandleClick);
            this.ivMovementDismiss.setOnClickListener(handlerHandleClick);
            this.ivOff.setOnClickListener(handlerHandleClick);
            this.ivOffBrightness.setOnClickListener(handlerHandleClick);
            this.ivOn.setOnClickListener(handlerHandleClick);
            this.ivOnBrightness.setOnClickListener(handlerHandleClick);
            this.ivOpen.setOnClickListener(handlerHandleClick);
            this.ivSmoke.setOnClickListener(handlerHandleClick);
            this.ivSmokeDismiss.setOnClickListener(handlerHandleClick);
            this.ivWaterleak.setOnClickListener(handlerHandleClick);
            this.tvCancel.setOnClickListener(handlerHandleClick);
            this.tvSave.setOnClickListener(handlerHandleClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    public static class DeviceIfDetailClickHandler implements android.view.View.OnClickListener{
        /**
         * Set by withPresenter. Every click on any bound view is forwarded to it.
         */
        private com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.DeviceIfDetailFragment Presenter;

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, so the handler can identify which control
            // was tapped.
            Presenter.handleClick(view);
        }

        /**
         * Points the listener at a handler and returns itself, or returns null when given null, so
         * the result can go straight into setOnClickListener to clear the listeners.
         */
        public DeviceIfDetailClickHandler withPresenter(com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.DeviceIfDetailFragment Presenter) {
            this.Presenter = Presenter;
            return ( Presenter == null) ? null : this;
        }
    }}
