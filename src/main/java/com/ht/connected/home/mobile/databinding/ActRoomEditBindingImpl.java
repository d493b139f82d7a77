/*
 * Connects a RoomRegistEditActivity to the room edit layout, whose root is a RelativeLayout. The
 * public constructor gets four views from mapBindings, and the private one passes three of them to
 * RoomRegistEditBinding, keeps the root and calls invalidateAll. setActivity and invalidateAll
 * mark dirty bits and request a rebind. executeBindings consumes the bits under the lock and
 * attaches one lazily created ClickListener to the back button, or null if no activity is set.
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
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistEditActivity;

/**
 * Binds the room registration edit layout. The back button's click is sent to the activity's
 * onClicked.
 */
public class ActRoomEditBindingImpl extends RoomRegistEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title and the content frame are looked up by id, and mapBindings stores them in the
     * slots given here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 2 and 3. Slot 0 is the root and slot 1 the back button, both found by
        // layout tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    /**
     * Typed as RelativeLayout, so the cast from slot 0 throws ClassCastException if the layout's
     * root is a different view type.
     */
    private final RelativeLayout root;
    private ClickListener clickListener;

    // 0x1: activity changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public ActRoomEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, back button, title and content frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActRoomEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // The tag existed only for mapBindings to locate the view, and it is cleared afterwards.
        this.backButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets 0x2 so the first executeBindings sets the listener even before setActivity is
        // called.
        invalidateAll();
    }

    @Override
    public void setActivity(RoomRegistEditActivity activity) {
        // The field is written before the bit is set, so the pass that the bit triggers reads this
        // activity.
        this.activity = activity;
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings taking and zeroing
            // the flags.
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed together. A change after this point sets new bits
            // and requests another bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so that both blocks below use the same activity within this pass.
        RoomRegistEditActivity activity = this.activity;
        ClickListener activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Without an activity, null is passed below and any earlier listener is removed.
            if (activity != null) {
                // read activity::onClicked
                ClickListener clickListener = this.clickListener;
                // One listener per binding, created lazily and re-pointed at the current activity.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                activityOnClickAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        // Example: setActivity on a fresh binding makes the flags 0x2 | 0x1 = 0x3. Since 0x3 & 0x3
        // is 3, the listener is set once, covering both reasons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a pass is still owed, such as the 0x2 left by the constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already causes everything the 0x1 bit
            // would.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private RoomRegistEditActivity activity;

        public ClickListener withActivity(RoomRegistEditActivity activity) {
            this.activity = activity;
            // A null target gives back null, so an attached listener always has an activity.
            return ((activity == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped view through, so onClicked gets the back button.
            this.activity.onClicked(view);
        }
    }

}
