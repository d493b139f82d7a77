/*
 * Binds a layout with a button, a FrameLayout and a title TextView, and routes the button's clicks
 * to VisitorListEditActivity.onClicked. setActivity stores the activity, sets flag 0x2 and
 * requests a rebind. executeBindings then snapshots and clears mDirtyFlags under
 * synchronized(this). When the activity or null flag is set, it attaches one reused
 * VisitorListEditClickHandler to the button, or removes the listener when the activity is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel;

public class VisitorListEditItemBinding extends VisitorListEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private VisitorListEditClickHandler mCallback;

    public VisitorListEditItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VisitorListEditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 1 is the button, which has no entry in sViewsWithIds. Its tag is cleared here just
        // as the root's is below.
        this.button.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 4 is the null flag and falls inside the mask 6 tested in executeBindings. A full
            // invalidate therefore re-applies the click listener even if setActivity was never
            // called.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setActivity(VisitorListEditActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(VisitorListEditPresentationModel Model) {
        // This stores the model only. No flag is set, and executeBindings() never reads model.
        this.model = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorListEditActivity activity = this.activity;
        VisitorListEditClickHandler activityOnClickedAndroidViewViewCallback = null;

        // Mask 6 covers activity (0x2) and null (0x4). After setActivity(a) the flags are 2, and 2
        // & 6 = 2, so the handler is bound to a. Flag 0x1 alone gives 1 & 6 = 0 and skips both
        // blocks.
        if ((dirtyFlags & 6) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mCallback == null) {
                    // The handler is created once and reused, so later rebinds only swap the
                    // activity it forwards to instead of allocating a new listener.
                    mCallback = new VisitorListEditClickHandler();
                }
                mCallback.bindActivity(activity);
                activityOnClickedAndroidViewViewCallback = mCallback;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // When activity is null, the callback variable stays null, so this removes the
            // button's listener.
            this.button.setOnClickListener(activityOnClickedAndroidViewViewCallback);
        }
    }
    // Listener Stub Implementations
    public static class VisitorListEditClickHandler implements View.OnClickListener {
        private VisitorListEditActivity activity;
        public VisitorListEditClickHandler bindActivity(VisitorListEditActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The activity is read at click time, so the one handler follows whichever activity
            // bindActivity last set.
            this.activity.onClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
