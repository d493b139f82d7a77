/*
 * Connects the automation time-registration screen to its AutomationTimeRegistFragment. The
 * constructor finds seventeen views by id, including a time picker and two week views, passes them
 * to the superclass, and forces a full rebind. The fragment is set as the presenter through
 * setVariable or setPresenter, which raises a dirty bit and requests a rebind. The later pass
 * wires five views to one shared ClickListener that calls the fragment's onClick. No other view
 * gets a listener here. A lock on this binding guards the dirty flags that the setter and the pass
 * share.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_automation_time_regist: finds the views of FragAutomationTimeRegistBinding by id.
 */
public class TimeRegistBinding extends FragAutomationTimeRegistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 are the views that have ids. Slot 0 is the root, so mapBindings is asked
        // for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_only_once_per_aday, 1);
        sViewsWithIds.put(R.id.ll_start_time, 2);
        sViewsWithIds.put(R.id.ll_end_time, 3);
        sViewsWithIds.put(R.id.layout_specific_time, 4);
        sViewsWithIds.put(R.id.week_layout, 5);
        sViewsWithIds.put(R.id.layout_period_of_time, 6);
        sViewsWithIds.put(R.id.ll_time_mode, 7);
        sViewsWithIds.put(R.id.specific_time_picker, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.tv_summary, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_time_mode, 14);
        sViewsWithIds.put(R.id.tv_only_once_per_aday, 15);
        sViewsWithIds.put(R.id.week_view_period_of_time, 16);
        sViewsWithIds.put(R.id.week_view_specific_time, 17);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimeRegistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TimeRegistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 16 and 17 are cast to custom view classes, so the layout must use exactly those
        // classes or subclasses at these ids, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.TimePickerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.ht.connected.home.mobile.common.ui.view.library.week_view.WeekView) bindings[16]
                , (com.ht.connected.home.mobile.common.ui.view.library.week_view.WeekView) bindings[17]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full rebind requested last ensures the five clickable views are wired, or set to
        // null if no presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and discards a pending 0x1. This does no harm, since executeBindings
            // acts on either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // No included layouts are bound, so this binding's own flags alone decide whether
                // work is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted, and other ids return false. A value that is not an
        // AutomationTimeRegistFragment throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistFragment value) {
        this.presenter = value;
        synchronized (this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as reading means a presenter set during the pass
            // raises its bit for the next pass. For example, setPresenter(null) leaves 0x1,
            // handler is null, and the five views lose their listeners.
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistFragment handler = this.presenter;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The listener is created once and kept, so a new presenter only retargets it
                // through setValue.
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            this.startLayout.setOnClickListener(handlerClickListener);
            this.endLayout.setOnClickListener(handlerClickListener);
            this.typeLayout.setOnClickListener(handlerClickListener);
            this.tvSave.setOnClickListener(handlerClickListener);
            this.tvCancel.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Calls the presenter's onClick with the clicked view, so one method receives the clicks from
     * all five wired views.
     */
    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistFragment value) {
            this.value = value;
            // Null in gives null out, so a view never gets a listener that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
