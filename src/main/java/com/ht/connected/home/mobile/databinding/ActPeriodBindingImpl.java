/*
 * Binds the period layout to PeriodActivityBinding and keeps the back button and rightButton
 * pointed at the current PeriodActivity. Construction maps five views, casts them into superclass
 * fields, clears lookup tags and calls invalidateAll. setClickHandler stores the activity, sets
 * flag value 1 in dirtyFlags under the binding's lock and requests a rebind. executeBindings then
 * snapshots and clears the flags. For value 1 or 2, it hands one reused ClickHandler, or null, to
 * both buttons.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.period.PeriodActivity;

/**
 * Binds the period screen; the activity supplies one click listener shared by the back and delete
 * buttons.
 */
public class ActPeriodBindingImpl extends PeriodActivityBinding {
    /**
     * Null because no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Created on the first pass that has an activity, then reused on later passes.
     */
    private ClickHandler clickHandler;
    // bit 0: activity, bit 1: full rebind
    private long dirtyFlags;
    /**
     * The root view from slot 0; nothing here reads it after construction.
     */
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indices must match the casts in the private constructor: 3 is read as a TextView, 4 as a
        // FrameLayout.
        sparseIntArray.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.contentFrame, 4);
    }

    public ActPeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 holds the root at index 0 plus indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the two buttons and are found by tag, so their tags are cleared
        // below.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[4], (ImageButton) bindings[2], (TextView) bindings[3]);
        // Everything is marked dirty, then invalidateAll narrows it to bit 1 alone. 2 & 3 is
        // nonzero, so the first rebind still wires both buttons.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.rightButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // The tag only served to locate the view while mapping; it is cleared afterwards.
        linearLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.ht.connected.home.mobile.databinding.PeriodActivityBinding
    public void setClickHandler(PeriodActivity activity) {
        // Written before the bit, so a pass that sees value 1 reads this activity.
        this.activity = activity;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a change made during a rebind is
            // kept for the next one.
            this.dirtyFlags |= 1;
        }
        // Reports property id 1, then schedules a pass instead of binding now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset together, so bits set by a concurrent setter are neither lost nor
            // handled twice.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, setClickHandler(null) after the first pass leaves the flags at 1. 1 & 3 =
        // 1, but the activity check fails, so this stays null and both listeners are cleared.
        ClickHandler clickHandlerX = null;
        // Read once after the snapshot, so both buttons get the same target.
        PeriodActivity activity = this.activity;
        // Mask 3 is the activity bit plus the full-rebind bit. The handler is created once and
        // repointed at each new activity.
        if ((dirtyFlags & 3) != 0 && activity != null) {
            ClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            // withActivity returns the handler itself for a non-null activity.
            clickHandlerX = clickHandler.withActivity(activity);
        }
        // Both buttons share one handler, which passes the clicked view on to the activity. A null
        // activity clears both listeners.
        if ((dirtyFlags & 3) != 0) {
            this.backButton.setOnClickListener(clickHandlerX);
            this.rightButton.setOnClickListener(clickHandlerX);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; it falls inside mask 3, so both listeners are reapplied.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the -1 set during construction, mean a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Forwards clicks to the activity. A null activity yields a null handler, so onClick never
     * runs against a null activity.
     */
    public static class ClickHandler implements View.OnClickListener {
        private PeriodActivity activity;

        public ClickHandler withActivity(PeriodActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Receives whichever button was tapped, so the activity tells the back and right
            // buttons apart by the view.
            this.activity.onClicked(view);
        }
    }
}
