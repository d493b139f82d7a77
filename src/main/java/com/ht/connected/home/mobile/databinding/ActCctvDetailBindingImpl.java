/*
 * Binds the CCTV detail layout to a CCTVDetailActivity. The constructor maps six views, hands five
 * to the superclass, clears the tags on both buttons and the root, and calls invalidateAll.
 * setActivity records the change as bit 0x1 and requests a rebind. executeBindings takes the flags
 * under the lock and, on 0x1 or 0x2, gives both buttons the same ActivityClickListener, or null
 * when no activity is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailActivity;

/**
 * Concrete binding for the CCTV detail screen. Both buttons forward clicks to the activity's
 * onClicked through one shared listener.
 */
public class ActCctvDetailBindingImpl extends ActCctvDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }

    private final RelativeLayout mRoot;
    private ActivityClickListener clickListener;

    public ActCctvDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the two buttons at 1 and 2, and the three ids above at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActCctvDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame at slot 5 is passed second because the superclass takes it right after the
        // primary button. The order must follow its parameters, or the casts fail.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageButton) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags the two buttons were located by.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Field initializers run after the superclass constructor and before this body, so
        // mDirtyFlags already holds all ones here and this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void setActivity(CCTVDetailActivity activity) {
        // Stored before the flag is raised, so the pass that sees 0x1 also reads this activity.
        this.mActivity = activity;
        synchronized(this) {
            // 0x1 marks the activity as changed. executeBindings acts on this flag or on the 0x2
            // full-invalidate flag.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the property reported to observers, and it must stay the activity variable's id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and setActivity on the listener use the same activity.
        CCTVDetailActivity activity = mActivity;
        ActivityClickListener activityClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without an activity, the listener stays null and both buttons are cleared.
                if (activity != null) {
                    // read activity::onClicked
                    if (clickListener == null) {
                        // Created once and reused. Each pass only repoints it at the current
                        // activity.
                        clickListener = new ActivityClickListener();
                    }
                    activityClickListener = clickListener.setActivity(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonPrimary.setOnClickListener(activityClickListener);
            // Both buttons share one instance. onClicked receives the clicked view, which is the
            // only thing that tells the two apart.
            this.buttonSecondary.setOnClickListener(activityClickListener);
        }
    }

    // Forwards clicks to the bound activity.
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private CCTVDetailActivity activity;

        public ActivityClickListener setActivity(CCTVDetailActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so callers set no listener rather than one with
            // nothing to call.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // activity is non-null whenever this runs, because the buttons get this listener only
            // when setActivity returned it for a non-null activity.
            this.activity.onClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
                // Overrides the all-ones start value with the single full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
