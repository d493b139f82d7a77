/*
 * Wraps an inflated history row whose root is a FrameLayout. The public constructor maps the views
 * into an 18-slot array, and the private one casts each slot into a field of HistoryItemBinding
 * and keeps the root for itself. invalidateAll and executeBindings share one dirty-flag word,
 * guarded by the instance lock, which hasPendingBindings reads. Because no view takes a value from
 * presenter or item, the views keep whatever the layout or other code gives them.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.list.HistoryItemViewHolder;

/**
 * Nothing here is bound: presenter and item are stored but never read, so executeBindings() only clears the
 * flags. Rebind-all is 0x4.
 */
public class ItemHistoryBindingImpl extends HistoryItemBinding {

    /**
     * There are no included layouts, so mapBindings places only this row's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views that
     * carry these ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; only mapBindings reads it.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 are found by id; only the root, slot 0, is not.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_date, 1);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_date, 2);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_item, 3);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_icon, 4);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.fl_icon, 5);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_icon, 6);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.v_emptyIcon, 7);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_title, 8);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_content, 9);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.rl_expand_media_layout, 10);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_message, 11);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_stillcut, 12);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_capture_image, 13);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.iv_video_button, 14);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.pb_loading, 15);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_time, 16);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.btn_del, 17);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    /**
     * Maps the views under root once and hands the array to the private constructor. Root must be
     * the inflated row, because slot 0 is cast to FrameLayout.
     */
    public ItemHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the highest index, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the superclass tracks. The order of these casts
        // must match the superclass constructor's parameters, or a view lands in the wrong field
        // or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // The root is slot 0 and is never passed to the superclass, so it is kept here. Its tag is
        // reset after mapping.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Ties this binding to root, so the binding can be looked up again from the view.
        setRootTag(root);
        // Queues the first pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the rebind-all bit. hasPendingBindings() then reports
                // pending work until executeBindings() runs.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock, so the lock is not held while the pass is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, the 0x4 from invalidateAll included. Only
            // executeBindings puts the word back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable HistoryItemViewHolder Presenter) {
        // No dirty bit is set, so a new presenter triggers no rebind and no view changes.
        this.presenter = Presenter;
    }
    @Override
    public void setItem(@Nullable HistoryItem Item) {
        // The item is likewise only stored; nothing in this class reads it.
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll. A rebind-all set just before this block is cleared
        // here, and one set just after survives to the next pass.
        synchronized(this) {
            // Flags are cleared without being read; there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
