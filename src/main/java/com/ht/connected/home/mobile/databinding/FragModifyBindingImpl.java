/*
 * Binds the modify layout. mapBindings collects seven views, and the private constructor passes
 * six to ModifyRefreshBinding and keeps the RelativeLayout root; invalidateAll then marks a full
 * rebind. setModifyItem stores the ModifyFragment in modifyItem, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags and, on either bit, gives saveButton and
 * cancelButton one shared DeviceListClickHandler bound to the fragment, or null when none is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.modify.ModifyFragment;

/**
 * Binds the modify list layout. Save and cancel share one handler that calls the fragment's
 * onButtonClick.
 */
public class FragModifyBindingImpl extends ModifyRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 6. Slots 0 to 2 are the root and the two buttons, and they are not
        // in this map.
        sViewsWithIds.put(R.id.tv_empty_list, 3);
        sViewsWithIds.put(R.id.sr_device, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_footer, 6);
    }
    // views
    private final RelativeLayout mRoot;
    private DeviceListClickHandler mClickHandler;

    public FragModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length and covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Slots 1 and 2 are the two Buttons and become the first two
        // superclass arguments, and slots 6, 5, 4, 3 follow in reverse id-map order (ll_footer,
        // recycler_view, sr_device, tv_empty_list).
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RelativeLayout) bindings[6]
            , (ConcealerRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // The button tags are cleared once both buttons are held in fields.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        // Slot 0 is the root and stays private to this class.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the modifyItem bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setModifyItem(ModifyFragment ModifyItem) {
        // No equality check, so setting the same fragment again still raises the bit and schedules
        // a pass.
        this.modifyItem = ModifyItem;
        synchronized(this) {
            // Marks modifyItem dirty. Property id 5 is then reported to observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a concurrent setModifyItem is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both buttons are bound to the same fragment within a pass.
        ModifyFragment modifyItem = this.modifyItem;
        DeviceListClickHandler mClickHandlerBindModifyItem = null;

        // Mask 0x3 is the modifyItem bit or a full rebind. A null modifyItem leaves both buttons
        // without a listener.
        if ((dirtyFlags & 0x3L) != 0 && modifyItem != null) {
            // Created on the first pass that has a fragment and reused afterwards, so bind() only
            // changes its target.
            mClickHandler = mClickHandler == null ? new DeviceListClickHandler() : mClickHandler;
            mClickHandlerBindModifyItem = mClickHandler.bind(modifyItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one handler, so onButtonClick must tell save from cancel by the
            // view it receives.
            this.saveButton.setOnClickListener(mClickHandlerBindModifyItem);
            this.cancelButton.setOnClickListener(mClickHandlerBindModifyItem);
        }
    }
    // Listener Stub Implementations
    public static class DeviceListClickHandler implements View.OnClickListener {
        /**
         * Shared by both buttons, so a later bind() retargets each of them. Example:
         * setModifyItem(a), then setModifyItem(b), leaves one handler whose fragment is b.
         */
        private ModifyFragment fragment;
        public DeviceListClickHandler bind(ModifyFragment fragment) {
            this.fragment = fragment;
            // A null fragment yields no listener instead of one that throws on click.
            return (fragment == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Not null-checked; executeBindings only attaches this handler after bind() received a
            // non-null fragment.
            this.fragment.onButtonClick(view);
        }
    }
}
