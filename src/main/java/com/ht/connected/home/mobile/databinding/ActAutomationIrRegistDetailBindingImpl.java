/*
 * Binds the IR registration detail layout to an AutomationIrRegistDetailActivity stored in
 * activity. Four views come from mapBindings. The close button, frame and title go to the
 * superclass from slots 1, 3 and 2, the root is kept here, and invalidateAll marks a first pass
 * pending. setActivity adds bit 0x1 to pendingFlags and requests a rebind. executeBindings swaps
 * the flags for zero and, on 0x1 or 0x2, sets the close button's listener to the one reused
 * ClickHandler or to null.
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
import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail.AutomationIrRegistDetailActivity;

/**
 * Concrete binding for the IR registration detail screen. Its only expression routes clicks on the
 * close button to the activity's onClicked.
 */
public class ActAutomationIrRegistDetailBindingImpl extends AutomationIrRegistDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 (root) and slot 1 (close button) have
     * no entry because mapBindings finds them by tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.contentFrame, 3);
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
    public ActAutomationIrRegistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 4 must exceed the highest index used (3, contentFrame), or mapBindings
        // has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sentinelBinding, viewIdMap));
    }

    private ActAutomationIrRegistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame at slot 3 comes before the title at slot 2 to match the superclass parameter
        // order. A mismatch makes the casts fail.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[2]);

        // Clears the tags the close button and root were found by during mapping.
        this.closeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the full-rebind bit, so the first pass runs the listener block even before any
        // activity is set.
        invalidateAll();
    }

    @Override
    public void setActivity(AutomationIrRegistDetailActivity _activity) {
        // Stored before the flag is raised, so a pass that sees bit 0x1 also reads this activity.
        activity = _activity;

        synchronized (this) {
            // Bit 0x1 marks the activity as changed. Bit 0x2 is the full-rebind bit from
            // invalidateAll. executeBindings tests both with mask 0x3.
            pendingFlags |= 0x1L;
        }

        // Reports property id 1 to observers before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setActivity racing this pass marks the
        // binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Copied once, so the null check and bind see the same activity.
        AutomationIrRegistDetailActivity presenter = activity;
        ClickHandler clickHandler2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // One handler is created lazily and reused; bind only swaps its target activity.
                clickHandler2 = clickHandler;
                if (clickHandler2 == null) {
                    clickHandler2 = new ClickHandler();
                    clickHandler = clickHandler2;
                }
                clickHandler2 = clickHandler2.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity clickHandler2 stays null, so the close button's listener is
            // removed rather than left on an old activity.
            this.closeButton.setOnClickListener(clickHandler2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending 0x1 is folded into 0x2, which the same mask still
            // catches.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        private AutomationIrRegistDetailActivity activity;

        @Override
        public void onClick(View view) {
            // activity is non-null whenever this runs, since the close button gets this handler
            // only when bind returned it for a non-null activity.
            activity.onClicked(view);
        }

        public ClickHandler bind(AutomationIrRegistDetailActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener.
            return activity == null ? null : this;
        }
    }
}
