/*
 * Binds the home detail layout to MyHomeDetailBinding and keeps three views' click handlers
 * pointed at the current MyHomeDetailActivity. mapBindings fills a six-slot array, and the private
 * constructor casts those slots into superclass fields, clears their lookup tags and calls
 * invalidateAll. setActivity and invalidateAll record bits in pendingFlags under the binding's
 * lock and request a rebind. executeBindings takes and clears the bits, then attaches one reused
 * ClickHandler, or null, to button, secondaryButton and divider.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailActivity;

/**
 * Concrete binding for the home detail screen. The close button, action button and action view all
 * send clicks to the activity's onClicked.
 */
public class ActMyHomeDetailBindingImpl extends MyHomeDetailBinding {

    /**
     * Null because no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 4 and 5 come from ids. Slots 1 to 3 (closeButton, actionButton, actionView) and
        // slot 0 (root) are found by tag.
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.contentFrame, 5);
    }

    // views

    private final RelativeLayout rootLayout;

    // listeners
    private ClickHandler clickHandler;
    // dirty flags
    private long pendingFlags = -1L;

    /**
     * Instantiates a new binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ActMyHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sentinelBinding, viewIdMap));
    }

    private ActMyHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each cast must match
        // the view type at that slot.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[5], (ImageButton) bindings[2],
                (TextView) bindings[4], (View) bindings[3]);

        // The tags on the three clickable views and the root are cleared once mapping has found
        // them.
        this.button.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);


        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);

        // The full-rebind bit ensures the three listeners are set on the first pass.
        invalidateAll();
    }

    @Override
    public void setActivity(MyHomeDetailActivity _activity) {
        // The field is set before the bit, so a pass that sees 0x1 reads this activity.
        activity = _activity;

        synchronized (this) {
            // 0x1 marks a new activity; executeBindings reacts to it or to 0x2 through the 0x3
            // mask.
            pendingFlags |= 0x1L;
        }

        // Reports property id 1, then schedules a pass instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so a concurrent setActivity re-marks the binding
            // instead of being dropped.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Read once after the snapshot, so all three views get the same target.
        MyHomeDetailActivity presenter = activity;
        ClickHandler clickHandler2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // One handler is reused across passes; only its activity is rebound.
                clickHandler2 = clickHandler;
                if (clickHandler2 == null) {
                    clickHandler2 = new ClickHandler();
                    clickHandler = clickHandler2;
                }
                // bind returns the handler itself for the non-null presenter.
                clickHandler2 = clickHandler2.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one handler, so onClicked must tell them apart by the view it
            // receives. A null activity clears all three listeners.
            this.button.setOnClickListener(clickHandler2);
            this.secondaryButton.setOnClickListener(clickHandler2);
            this.divider.setOnClickListener(clickHandler2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the -1 start value, mean a pass is still owed.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending 0x1 is dropped. For example,
            // 0x1 becomes 0x2, and 0x2 & 0x3 = 0x2 still rewires all three views.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        /**
         * Replaced by each bind call; onClick forwards to it.
         */
        private MyHomeDetailActivity activity;

        @Override
        public void onClick(View view) {
            // The handler is attached only after bind got a non-null activity, so a null one never
            // reaches this call.
            activity.onClicked(view);
        }

        public ClickHandler bind(MyHomeDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }
}
