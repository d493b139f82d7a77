/*
 * Binds the automation condition-list screen by wiring the back button's click to the activity's
 * onClicked. The public constructor maps the view tree into a four-slot array, and the private one
 * stores the views and calls invalidateAll. setActivity and invalidateAll set dirtyFlags bits
 * under the instance lock and request a rebind. executeBindings then reads and clears those bits
 * and installs or removes the listener.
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
import com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListActivity;

public class AutomationIfListBinding extends AutomationIfListActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array: the title lands in slot 2 and the content
     * frame in slot 3, while slots 0 and 1 are filled without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    private final RelativeLayout rootLayout;

    // bit 0: activity changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public AutomationIfListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AutomationIfListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, replacing the initial -1. After a later setActivity the flags read
            // 3, and either bit alone triggers the listener update.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(AutomationIfListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setActivity arriving while this
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler activityOnClickedAndroidViewViewOnClickListener = null;
        AutomationIfListActivity activity = this.activity;


        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                }
                activityOnClickedAndroidViewViewOnClickListener = clickListener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null activity the listener is null, so the back button's click handler is
            // removed rather than left pointing at an old activity.
            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * onClick assumes a non-null activity. withActivity returns null for null, so executeBindings() never
     * installs a handler without a target.
     */
    public static class ClickHandler implements View.OnClickListener {
        private AutomationIfListActivity activity;

        @Override
        public void onClick(View view) {
            this.activity.onClicked(view);
        }

        public ClickHandler withActivity(AutomationIfListActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }


    }
    /**
     * Created on the first bind with a non-null activity and reused afterwards; withActivity only
     * swaps its target.
     */
    private ClickHandler clickListener;
}
