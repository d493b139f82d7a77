/*
 * Fills FragHomewaySettingBinding's views from a four-slot array built by mapBindings and keeps a
 * flag word to report pending work. The constructor passes the list, title and empty label by
 * position, clears the root tag and calls invalidateAll, which sets 0x2 and requests a pass.
 * setPresentationModel only stores the fragment, and executeBindings just resets the flags. As a
 * result, hasPendingBindings stays true only until the first pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectFragment;

/**
 * Holds the product list views for FragHomewaySettingBinding. Nothing is bound, so each pass only
 * clears the flags.
 */
public class FragHomewaySettingBindingImpl extends FragHomewaySettingBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts below: slots 1 and 2 are TextViews and slot 3 is
        // the RecyclerView.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_empty_list, 2);
        sViewsWithIds.put(R.id.rv_product, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragHomewaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, and 1 to 3 are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragHomewaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the superclass takes the RecyclerView before the two
        // TextViews.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPresentationModel(HomewaySelectFragment presentationModel) {
        // Stores the value in the model field. No rebind is requested, because no binding reads
        // it.
        this.model = presentationModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
