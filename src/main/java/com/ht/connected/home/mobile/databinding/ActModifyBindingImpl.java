/*
 * Wires the modify screen's layout to ModifyActivityBinding and keeps the back button's click
 * handler pointed at the current ModifyActivity. Construction maps four views, casts them into
 * superclass fields, clears their lookup tags and marks the whole binding dirty. setActivity and
 * invalidateAll record bits in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings later takes and clears those bits. If bit 0x1 or 0x2 is set, it attaches one
 * reused ModifyActivityClickHandler, or null when no activity is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the modify screen's layout. The only bound variable is the activity, and the back button's
 * taps are routed to its onClicked.
 */
public class ActModifyBindingImpl extends ModifyActivityBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array. Slot 0 (root) and slot 1 (back
     * button) are not listed here because they are located by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final RelativeLayout mboundView0;

    // reused click listener
    private ModifyActivityClickHandler mActivityOnClicked;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ActModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 must equal the highest slot index plus one. Slots 0–3 are used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Each index must hold the
        // declared view type, or inflation fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that was used to locate this view during mapping.
        this.backButton.setTag(null);
        // Slot 0 holds the root view; its lookup tag is cleared like the back button's.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass, which installs or
        // clears the back-button listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Any nonzero flags, including the initial -1,
        // mean a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. It falls inside the 0x3 mask in
                // executeBindings, so the back-button listener is reapplied even if no activity
                // was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(com.ht.connected.home.mobile.presentation.modify.ModifyActivity Activity) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads this
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to listeners. requestRebind then schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setActivity that races with this
            // pass then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Remains null unless an activity is present, so the button's listener is cleared when
        // there is none.
        ModifyActivityClickHandler activityOnClicked = null;
        com.ht.connected.home.mobile.presentation.modify.ModifyActivity activity = this.activity;

        // Mask 0x3 covers both the activity bit and the invalidate-all bit; with neither set the
        // pass changes nothing. For example, setActivity after the first pass leaves flags at 0x1,
        // and 0x1 & 0x3 = 0x1, so the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity::onClicked(android.view.View)
                    if (mActivityOnClicked == null) {
                        mActivityOnClicked = new ModifyActivityClickHandler();
                    }
                    activityOnClicked = mActivityOnClicked.withActivity(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener passed is null, which removes any earlier handler
            // from the back button.
            this.backButton.setOnClickListener(activityOnClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    public static class ModifyActivityClickHandler implements android.view.View.OnClickListener{
        /**
         * The target of onClick; it is replaced each time withActivity is called.
         */
        private com.ht.connected.home.mobile.presentation.modify.ModifyActivity Activity;

        @Override
        public void onClick(android.view.View view) {
            // Passes on the tapped view. executeBindings attaches this handler only after
            // withActivity got a non-null activity.
            Activity.onClicked(view);
        }

        public ModifyActivityClickHandler withActivity(com.ht.connected.home.mobile.presentation.modify.ModifyActivity Activity) {
            this.Activity = Activity;
            // A null activity yields null, so a handler with no target is never installed. The one
            // instance is reused across rebinds.
            return ( Activity == null) ? null : this;
        }
    }}
