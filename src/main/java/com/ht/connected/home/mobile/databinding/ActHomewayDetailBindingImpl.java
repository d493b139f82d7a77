/*
 * Binds a RelativeLayout screen whose back and close buttons both forward clicks to a
 * HomewayDetailActivity. The constructor fills five slots: the two buttons are found by layout
 * tag, the title and content frame by id. It then calls invalidateAll, so the first pass sets both
 * listeners. setActivity stores the activity and sets flag 0x1. executeBindings swaps the flags
 * out under the lock and, if 0x1 or 0x2 is set, gives both buttons the one cached
 * HomewayDetailClickHandler or clears them.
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
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailActivity;

public class ActHomewayDetailBindingImpl extends HomewayDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private HomewayDetailClickHandler mCallback;

    public ActHomewayDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, backButton 1, closeButton 2, tv_title 3, contentFrame 4. The count
        // must exceed the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActHomewayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order must match HomewayDetailBinding's constructor. Slots 1 and 2 are both cast to
        // ImageButton, so a swap would compile without notice.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[4]
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the two buttons and the root get their tags cleared. The id-mapped views keep
        // theirs.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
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
            // 0x2 is the null flag. It lies within the 0x3 mask, so the next executeBindings() rebinds both
            // button listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(HomewayDetailActivity Activity) {
        // Stored before the flag is set, so a pass that takes flag 0x1 afterwards reads the new
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Notifies property observers, then asks for the rebind that will run executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means a concurrent setActivity re-marks flag 0x1
            // and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomewayDetailActivity activity = this.activity;
        HomewayDetailClickHandler activityOnClickedAndroidViewViewCallback = null;

        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mCallback == null) {
                    // Back and close share this one handler, so onClicked must tell them apart by
                    // the View it receives.
                    mCallback = new HomewayDetailClickHandler();
                }
                // The return value is ignored. It would be mCallback anyway, since activity is
                // non-null here.
                mCallback.bindActivity(activity);
                activityOnClickedAndroidViewViewCallback = mCallback;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // With no activity both buttons get a null listener, which drops any handler bound
            // before.
            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewCallback);
            this.closeButton.setOnClickListener(activityOnClickedAndroidViewViewCallback);
        }
    }
    // Listener Stub Implementations
    public static class HomewayDetailClickHandler implements View.OnClickListener {
        private HomewayDetailActivity activity;
        public HomewayDetailClickHandler bindActivity(HomewayDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // activity is read when the click happens, so rebinding the cached handler changes
            // where clicks on already wired buttons go.
            this.activity.onClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
