/*
 * Binds the IPC playback layout. The constructor maps the view tree into five slots, hands four of
 * those views to the parent binding, keeps the root LinearLayout and forces a first pass.
 * setActivity stores the activity, raises bit 0 and asks for a rebind. executeBindings snapshots
 * and clears the dirty flags under this object's lock; when bit 0 or bit 1 is set, it points a
 * cached ClickHandler at the activity and installs it on backButton. hasPendingBindings,
 * invalidateAll and setActivity use the same monitor as that snapshot, so none of them loses a
 * flag while a pass runs.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackActivity;

/**
 * Concrete binding for the IPC playback screen. It routes backButton clicks to activity.onClicked.
 */
public class ActIpcPlayBackBindingImpl extends IpcPlayBackActivityBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings gets nothing to resolve
     * for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor casts. 2 is the RelativeLayout, 3 the TextView
        // and 4 the FrameLayout. Slot 0 is the root LinearLayout and slot 1 the back button.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }

    /**
     * The root view from slot 0 is held only so its tag can be cleared after mapping.
     */
    private final LinearLayout rootLayout;

    // bit 0: activity changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * This public constructor collects the views into a slot array and passes that array to the
     * private constructor, which does all the casting.
     */
    public ActIpcPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActIpcPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order, which is why they read 1, 4, 2, 3.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // Tags are cleared once the views are taken from bindings.
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This marks the root view so the binding can later be found from it.
        setRootTag(root);
        // dirtyFlags starts at -1. This sets it to 2 so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags. Bit 1 already passes the mask 3 check.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so no set bit is missed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(IpcPlayBackActivity activity) {
        // A null activity is fine. The listener is cleared on the next pass.
        this.activity = activity;
        synchronized (this) {
            // OR rather than assignment keeps a pending bit 1 from invalidateAll, so an earlier
            // full rebind request is not dropped.
            dirtyFlags |= 1L;
        }
        // Observers are told about property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. Concurrent setActivity calls leave new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler activityOnClickedAndroidViewViewOnClickListener = null;
        // The field is read once into a local, so both blocks below act on the same activity even
        // if setActivity runs meanwhile.
        IpcPlayBackActivity activity = this.activity;


        // Mask 3 means activity changed or full rebind.
        if ((dirtyFlags & 3) != 0) {
            // Trace: after the constructor the flags are 2, and 2 & 3 = 2, so this block runs. A
            // pass with flags 0 skips both blocks and leaves the current listener in place.
            if (activity != null) {
                // read activity::onClicked
                if (clickListener == null) {
                    // Single handler instance, retargeted by withActivity.
                    clickListener = new ClickHandler();
                }
                activityOnClickedAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Null here removes any earlier listener.
            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * onClick dereferences activity unchecked. withActivity returns null for a null activity, so
     * such a handler never reaches a view through executeBindings().
     */
    public static class ClickHandler implements View.OnClickListener {
        private IpcPlayBackActivity activity;

        @Override
        public void onClick(View view) {
            // Runs when backButton is tapped and forwards the tapped view.
            this.activity.onClicked(view);
        }

        /**
         * This mutates the one shared instance, so retargeting also changes what an already
         * installed listener calls.
         */
        public ClickHandler withActivity(IpcPlayBackActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }


    }
    /**
     * Created lazily in executeBindings and reused on every later pass.
     */
    private ClickHandler clickListener;
}
