package com.ht.connected.home.mobile.common.ui.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

/**
 * Keeps the flags given to setExpandStateFlags and returns them from getExpandStateFlags. Binding is looked up once from
 * itemView at construction.
 */
public class BindingExpandableViewHolder<T extends ViewDataBinding> extends AbstractDraggableItemViewHolder
        implements com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder {
    private T binding;
    private int expandStateFlags;

    public BindingExpandableViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void setExpandStateFlags(int expandStateFlags) {
        this.expandStateFlags = expandStateFlags;
    }

    @Override
    public int getExpandStateFlags() {
        return expandStateFlags;
    }

    // ExpandableItemViewHolder of advrecyclerview 1.0.0 also asks for the state object.
    @Override
    public ExpandableItemState getExpandState() {
        ExpandableItemState state = new ExpandableItemState();
        state.setFlags(expandStateFlags);
        return state;
    }

    public T getBinding() {
        return binding;
    }
}
