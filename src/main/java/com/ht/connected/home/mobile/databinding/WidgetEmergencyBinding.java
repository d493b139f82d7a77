/*
 * Binds the emergency widget view to an EmergencyWidget model. setModel stores the model and
 * schedules a rebind, and executeBindings places it in a reusable click handler set on the icon,
 * so tapping the icon calls the model's onClick. The status message and widget text views are
 * found by id for the superclass but receive no values here. invalidateAll runs from the
 * constructor and sets the full-rebind bit, so the first pass runs even before a model is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.custom.EmergencyWidget;

public class WidgetEmergencyBinding extends CustomItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_message, 2);
        sViewsWithIds.put(R.id.tv_widget_emergency, 3);
    }

    /**
     * Created on the first rebind that has a model and reused afterwards.
     */
    private WidgetClickHandler clickHandler;
    private long dirtyFlags = -1;

    public WidgetEmergencyBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the container, 1 the icon, 2 the status message and 3 the widget text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private WidgetEmergencyBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.icon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setModel(com.ht.connected.home.mobile.common.ui.view.custom.EmergencyWidget Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is a new model and bit 0x2 is the full rebind from invalidateAll(). executeBindings() checks both with
            // mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.common.ui.view.custom.EmergencyWidget model = mModel;
        WidgetClickHandler modelClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model the handler stays null and the icon's listener is cleared. Example:
            // the constructor's first pass, with flags 0x2 and no model yet, sets a null listener.
            if (model != null) {
                if (clickHandler == null) {
                    clickHandler = new WidgetClickHandler();
                }
                modelClickHandler = clickHandler.setListener(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(modelClickHandler);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the initial all-ones value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class WidgetClickHandler implements View.OnClickListener {
        private EmergencyWidget listener;

        /**
         * Returning null for a null model means the icon gets no listener at all.
         */
        public WidgetClickHandler setListener(EmergencyWidget value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model.
            this.listener.onClick(view);
        }
    }

}
