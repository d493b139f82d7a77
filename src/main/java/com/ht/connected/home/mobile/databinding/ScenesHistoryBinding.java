/*
 * Binds the scene history layout. The constructor maps thirteen views into the parent's fields,
 * with slot 0 being the root found by its binding tag and slots 1 to 12 found by id, and then
 * requests an initial bind. The layout carries no binding expressions, so executeBindings only
 * clears dirty bits and the presentation model is just stored.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryInquiryFragment;

public class ScenesHistoryBinding extends HistoryLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 12, leaving only slot 0, the tagged root, for mapBindings to
        // find by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_title, 1);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.btn_back, 2);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_title, 3);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ib_edit, 4);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ib_filter, 5);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rv_filter, 6);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_delete, 7);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_delete, 8);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_empty_list, 9);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.sr_device, 10);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rv_history, 11);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_cancel, 12);
    }
    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ScenesHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots, one for the root and one for each of the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScenesHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (ConcealerRecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[10]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPresentationModel(HistoryInquiryFragment presentationModel) {
        // Stores the fragment without setting a dirty bit or requesting a rebind. Since
        // executeBindings writes nothing to the views, there is nothing on screen to refresh.
        this.presentationModel = presentationModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect of a bind pass here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flags at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit this class sets, and it only marks a bind as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
