/*
 * Turns a homeway detail view tree into the base binding. mapBindings fills a 51-slot array using
 * the id table, and the private constructor casts slots 1 to 50 into the base fields in order and
 * keeps slot 0 as the private root. The fragment variable arrives through setHomewayDetail, or
 * through setVariable with id 5, which raises bit 0x1 and requests a rebind. executeBindings then
 * takes the flags under the lock. If 0x1 or the full-rebind bit 0x2 is set, it attaches one shared
 * ClickListener, which forwards to the fragment's onClick, to eleven views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_homeway_detail: finds the views of FragHomewayDetailBinding by id.
 */
public class FragHomewayDetailBindingImpl extends FragHomewayDetailBinding {

    /**
     * No included layouts, so no child bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings, with slot 0 as the root. Every slot here must match the
     * cast at the same index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the first view argument, so btn_update becomes button.
        sViewsWithIds.put(R.id.btn_update, 1);
        // The fields by what the fragment does with them: checkBox is the SIP push toggle,
        // checkBox2 the visitor one; linearLayout3 the delete row, 10 device removal, 11 the IoT
        // reset, 12 monitoring, 13 network update, 14 the room, 15 send info, 19 the Wi-Fi row.
        sViewsWithIds.put(R.id.cb_sip_push, 2);
        // cb_visitor_noti takes slot 3 and becomes checkBox2.
        sViewsWithIds.put(R.id.cb_visitor_noti, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.relative_layout, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.image_view2, 7);
        sViewsWithIds.put(R.id.linear_layout1, 8);
        sViewsWithIds.put(R.id.linear_layout2, 9);
        // Slot 10 is the third numbered LinearLayout: linearLayout1 sits at slot 8, so ll_delete
        // becomes linearLayout3.
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.linear_layout4, 11);
        sViewsWithIds.put(R.id.linear_layout5, 12);
        sViewsWithIds.put(R.id.linear_layout6, 13);
        sViewsWithIds.put(R.id.linear_layout7, 14);
        sViewsWithIds.put(R.id.linear_layout8, 15);
        sViewsWithIds.put(R.id.linear_layout9, 16);
        // Slot 17 minus 7 gives linearLayout10. It starts the run through slot 22
        // (linearLayout15), all of which get the click listener.
        sViewsWithIds.put(R.id.ll_iot_device_uninstall, 17);
        sViewsWithIds.put(R.id.ll_iot_device_reset, 18);
        sViewsWithIds.put(R.id.ll_monitoring, 19);
        sViewsWithIds.put(R.id.ll_network_update, 20);
        sViewsWithIds.put(R.id.ll_room, 21);
        sViewsWithIds.put(R.id.ll_send_info, 22);
        // Slots 23 to 25 become linearLayout16 to linearLayout18, which get no listener.
        sViewsWithIds.put(R.id.linear_layout16, 23);
        sViewsWithIds.put(R.id.linear_layout17, 24);
        sViewsWithIds.put(R.id.linear_layout18, 25);
        // Slot 26 becomes linearLayout19, the last linear layout and the last view wired to the
        // fragment.
        sViewsWithIds.put(R.id.ll_wifi_change, 26);
        sViewsWithIds.put(R.id.relative_layout2, 27);
        sViewsWithIds.put(R.id.text_view1, 28);
        sViewsWithIds.put(R.id.text_view2, 29);
        sViewsWithIds.put(R.id.text_view3, 30);
        sViewsWithIds.put(R.id.text_view4, 31);
        sViewsWithIds.put(R.id.text_view5, 32);
        sViewsWithIds.put(R.id.text_view6, 33);
        sViewsWithIds.put(R.id.text_view7, 34);
        sViewsWithIds.put(R.id.text_view8, 35);
        sViewsWithIds.put(R.id.text_view9, 36);
        sViewsWithIds.put(R.id.text_view10, 37);
        sViewsWithIds.put(R.id.text_view11, 38);
        sViewsWithIds.put(R.id.text_view12, 39);
        sViewsWithIds.put(R.id.text_view13, 40);
        sViewsWithIds.put(R.id.text_view14, 41);
        sViewsWithIds.put(R.id.text_view15, 42);
        sViewsWithIds.put(R.id.text_view16, 43);
        sViewsWithIds.put(R.id.text_view17, 44);
        sViewsWithIds.put(R.id.text_view18, 45);
        sViewsWithIds.put(R.id.text_view19, 46);
        sViewsWithIds.put(R.id.text_view20, 47);
        sViewsWithIds.put(R.id.text_view21, 48);
        sViewsWithIds.put(R.id.text_view22, 49);
        // divider_param takes the highest slot, 50, and becomes the base field divider.
        sViewsWithIds.put(R.id.divider_param, 50);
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

    public FragHomewayDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 51 slots: the root at 0 plus ids 1 to 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private FragHomewayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. A view of another type
        // in the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.view.View) bindings[50]
        );
        // Slot 0 is the root RelativeLayout. It is kept here and is not among the base fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so that it can be found from the view.
        setRootTag(root);
        // Sets only 0x2, which matches mask 0x3, so the first pass sets the listeners even before
        // any fragment is set; with no fragment, they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and true again after each
            // setHomewayDetail or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The literal 5 is the id that setHomewayDetail passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a variable of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setHomewayDetail((com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomewayDetail(com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailFragment value) {
        this.homewayDetail = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for id 5, then schedules a pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // raises a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so this pass uses the latest stored fragment.
        com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailFragment handler = this.homewayDetail;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (mClickListener == null) {
                    // Created once and reused; later passes only swap the fragment inside it.
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            // All eleven views share one listener, so the fragment's onClick receives every tap
            // from them with only the View to tell them apart. The check boxes get this plain
            // click listener, not a checked-change one.
            this.button.setOnClickListener(handlerClickListener);
            this.checkBox.setOnClickListener(handlerClickListener);
            this.checkBox2.setOnClickListener(handlerClickListener);
            this.linearLayout3.setOnClickListener(handlerClickListener);
            this.linearLayout10.setOnClickListener(handlerClickListener);
            this.linearLayout11.setOnClickListener(handlerClickListener);
            this.linearLayout12.setOnClickListener(handlerClickListener);
            this.linearLayout13.setOnClickListener(handlerClickListener);
            this.linearLayout14.setOnClickListener(handlerClickListener);
            this.linearLayout15.setOnClickListener(handlerClickListener);
            this.linearLayout19.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Adapts View.OnClickListener to the fragment's onClick. It holds the fragment from the last
     * pass that had a non-null one.
     */
    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after setValue received a non-null fragment, so value is set when a
            // click arrives.
            this.value.onClick(view);
        }
    }
}
