/*
 * A FrameLayout that shows whether an expandable row is open. It hands both its setup and its
 * open/closed display to an IndicatorDelegate. The constructor calls init, which always creates an
 * ImageIndicatorDelegate and lets that delegate fill this view. setExpandedState forwards directly
 * to the delegate, so it relies on init having run first.
 */
package com.ht.connected.home.mobile.common.ui.view.library.provider.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

public class ExpandableItemIndicator extends FrameLayout {
    private IndicatorDelegate delegate;

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
        delegate = new ImageIndicatorDelegate();
        delegate.init(context, attrs, defStyleAttr, this);
    }

    // Only this view's own state is saved and restored, not that of its children.

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    public void setExpandedState(boolean isOpened) {
        delegate.setExpandedState(isOpened);
    }

    /**
     * Contract for a delegate: init receives this indicator as the parent to populate and runs
     * before any setExpandedState call.
     */
    abstract static class IndicatorDelegate  {
        public abstract void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator indicator);
        public abstract void setExpandedState(boolean isOpened);
    }
}
