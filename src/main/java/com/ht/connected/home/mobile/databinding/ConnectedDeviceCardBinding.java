/*
 * Binds a card layout to a registration-complete fragment so that taps on two of its layouts reach
 * that fragment. The constructor has mapBindings collect the inflated views into a 17-slot array
 * and hands them to the superclass in its parameter order. It then clears the view tags and calls
 * invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, then attaches one reused CardClickHandler
 * to relativeFirst and relativeThird. The handler forwards each click to the fragment's
 * onConfirmClick.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;

public class ConnectedDeviceCardBinding extends ProductResistCompleteBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0, 1 and 2 have no entry; they are
     * the root and the two layouts whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_backround, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.rl_c2c, 8);
        sViewsWithIds.put(R.id.tv_c2c_title, 9);
        sViewsWithIds.put(R.id.c_background, 10);
        sViewsWithIds.put(R.id.iv_c2c_icon, 11);
        sViewsWithIds.put(R.id.tv_c2c_label, 12);
        sViewsWithIds.put(R.id.ll_connected_devices, 13);
        sViewsWithIds.put(R.id.tv_connected_devices, 14);
        sViewsWithIds.put(R.id.tv_devices_contents_name, 15);
        sViewsWithIds.put(R.id.tv_devices_contents_count, 16);
    }
    // listeners
    private ConnectedDeviceCardBinding.CardClickHandler mClickListener;
    // views
    private final RelativeLayout rootLayout;

    public ConnectedDeviceCardBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size, one past the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConnectedDeviceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. The 0 is the data
        // binding library's count of observed local fields, so nothing here is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags on the three views that hold slots 0 to 2, then tags the root.
        // invalidateAll comes last so the first bind sees every view in place.
        this.rootLayout.setTag(null);
        this.relativeFirst.setTag(null);
        this.relativeThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass. Because executeBindings tests the mask 0x3, listeners are wired
                // both on the first pass and after each view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment viewModel) {
        // The field is stored before the bit is set, so a rebind that sees bit 0x1 also reads the
        // new fragment. For example, 0x1 & 0x3 is nonzero, so the listeners are reattached.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setViewModel call during
        // binding sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment viewModel = this.viewModel;
        com.ht.connected.home.mobile.databinding.ConnectedDeviceCardBinding.CardClickHandler viewModelOnConfirmClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onConfirmClick
                    viewModelOnConfirmClickJavaLangObjectAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new ConnectedDeviceCardBinding.CardClickHandler()) : mClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.relativeFirst.setOnClickListener(viewModelOnConfirmClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.relativeThird.setOnClickListener(viewModelOnConfirmClickJavaLangObjectAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class CardClickHandler implements android.view.View.OnClickListener{
        /**
         * Set only through setViewModel. The binding attaches this handler only when the value is
         * non-null, so onClick on an attached handler has a fragment to call.
         */
        private com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment value;
        public CardClickHandler setViewModel(com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
