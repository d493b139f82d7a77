/*
 * Attaches the email authentication screen's close button to EmailAuthActivity.onClicked.
 * setActivity and invalidateAll set bits in pendingFlags under the object lock and call
 * requestRebind. executeBindings takes and clears the flags, and if either low bit is set, it
 * passes closeButton a cached ClickHandler bound to the activity, or null. The constructor pulls
 * views from the mapBindings array by slot and finishes with invalidateAll, since pendingFlags
 * starts at -1.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.email_auth.EmailAuthActivity;

/**
 * Concrete binding for the email authentication screen. Clicks on the close button go to the
 * activity's onClicked.
 */
public class ActEmailAuthBindingImpl extends ActEmailAuthBinding {

    /**
     * Null because the layout includes no binding layouts, so mapBindings has nothing to attach.
     */
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 0 (root) and slot 1 (close button) are found by tag,
        // so they need no entry.
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.contentFrame, 3);
    }

    // views

    private final LinearLayout rootLayout;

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
    public ActEmailAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the highest index used is 3, and the count must be one more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sentinelBinding, viewIdMap));
    }

    private ActEmailAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 3, 2 matches the parent's close button, container and title parameters;
        // the casts throw if the layout's view types differ.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[2]);

        this.closeButton.setTag(null);
        // Slot 0, the root, must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first executeBindings attaches or clears the close
        // listener.
        invalidateAll();
    }

    @Override
    public void setActivity(EmailAuthActivity _activity) {
        // Null is accepted; the next pass then detaches the close listener.
        activity = _activity;

        synchronized (this) {
            // 0x1 flags a changed activity. Together with 0x2 from invalidateAll it forms the 0x3
            // mask checked in executeBindings.
            pendingFlags |= 0x1L;
        }

        // Property id 1 goes to property listeners before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; changes made during this pass leave the flags
            // non-zero for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Read once into a local so the pass uses one activity value throughout.
        EmailAuthActivity presenter = activity;
        ClickHandler clickHandler2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // The handler instance survives rebinds; bind points it at the current activity.
                clickHandler2 = clickHandler;
                if (clickHandler2 == null) {
                    clickHandler2 = new ClickHandler();
                    clickHandler = clickHandler2;
                }
                // Returns the same handler, since presenter is non-null at this point.
                clickHandler2 = clickHandler2.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves clickHandler2 null, which detaches the listener.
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
        // False only when a pass has cleared pendingFlags and nothing has set it again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x2 alone passes the 0x3 test in executeBindings.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        private EmailAuthActivity activity;

        @Override
        public void onClick(View view) {
            // Would throw NullPointerException if attached with no activity; bind returns null in
            // that case, so executeBindings never attaches it that way.
            activity.onClicked(view);
        }

        /**
         * Stores the activity even when it is null.
         */
        public ClickHandler bind(EmailAuthActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }
}
