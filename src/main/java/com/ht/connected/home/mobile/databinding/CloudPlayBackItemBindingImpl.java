/*
 * Binds a cloud playback list item. The constructor maps six views from the layout. A full
 * invalidation then schedules one binding pass, which puts a single click listener on
 * constraintLayout2. setItem and setCloudPartInfoFile store their value, set a dirty bit and
 * request a rebind, while setPresenter only stores. The ItemClickListener built in the constructor
 * gets this object as its callback, and onPositionClick reads mItem and mCloudPartInfoFile when
 * the click happens, so the latest values are used even though executeBindings never rewrites
 * views for them.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.listener.ItemClickListener;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter.PlayBackPartAdapter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter.PlayBackPartViewHolder;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;

public class CloudPlayBackItemBindingImpl extends ItemIpcPlayBackV2Binding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots 1 to 5; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_img, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
        sViewsWithIds.put(R.id.tv_play_time, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
    }

    private final View.OnClickListener mClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass; the
     * constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CloudPlayBackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the ids above, e.g. iv_video lands
        // in slot 2 and is cast to ImageView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CloudPlayBackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.constraintLayout2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // listeners
        mClickListener = new ItemClickListener(this, 1);
        // mClickListener is assigned before this, so the pass it schedules installs a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable PlayBackPartAdapter Presenter) {
        // Sets no dirty bit and sends no notification, so a new presenter never triggers a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setItem(@Nullable PlayBackPartViewHolder Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 marks the item; executeBindings ignores it, so this only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCloudPartInfoFile(@Nullable CloudPartInfoFile CloudPartInfoFile) {
        this.mCloudPartInfoFile = CloudPartInfoFile;
        synchronized (this) {
            // Bit 0x1 marks the file; like 0x4 it has no effect on views, only on pending state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping 0x1 and 0x4; nothing is lost because only 0x8
            // drives executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int id, View view) {
        // cloudPartInfoFile
        CloudPartInfoFile cloudPartInfoFile = mCloudPartInfoFile;
        // item
        PlayBackPartViewHolder item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A null item turns the click into a no-op; a null cloudPartInfoFile is still passed on
        // unchanged.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClick(cloudPartInfoFile);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during the pass sets fresh bits
            // that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // E.g. after setCloudPartInfoFile alone the flags are 0x1, 0x1 & 0x8 is 0, and the pass
        // changes nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.constraintLayout2.setOnClickListener(mClickListener);
        }
    }

}
