/*
 * Binds a photo-view capture layout, whose views are found only by id, and keeps a
 * HistoryImageFragment as its variable. The constructor maps six slots, passes five views to
 * HistoryPhotoViewBinding and invalidates. setHistoryItem stores the fragment without setting a
 * dirty bit, and executeBindings only clears the flags. As a result, a binding pass assigns
 * nothing to the views and only ends the pending state.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryImageFragment;

public class ImageCaptureBinding extends HistoryPhotoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Ids map to slots 1 to 5 and slot 0 holds the root, which is why mapBindings is asked for six
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.pv_capture_image, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
    }
    // views
    private final RelativeLayout mRoot;

    public ImageCaptureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ProgressBar) bindings[5]
            , (PhotoView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after lookup so the tag is free for other use.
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
                // After this, hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setHistoryItem(HistoryImageFragment HistoryItem) {
        this.historyItem = HistoryItem;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
