package com.ht.connected.home.mobile.common.ui.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

/**
 * Keeps the group position given to setExpandStateFlags and returns it from getExpandStateFlags. Binding is looked up once from
 * itemView at construction.
 */
public class BindingExpandableViewHolder<T extends ViewDataBinding> extends AbstractDraggableItemViewHolder
        implements com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder {
    private T binding;
    private int groupPosition;

    public BindingExpandableViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void setExpandStateFlags(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    @Override
    public int getExpandStateFlags() {
        return groupPosition;
    }

    // ExpandableItemViewHolder of advrecyclerview 1.0.0 also asks for the state object.
    @Override
    public ExpandableItemState getExpandState() {
        ExpandableItemState state = new ExpandableItemState();
        state.setFlags(groupPosition);
        return state;
    }

    public T getBinding() {
        return binding;
    }
}
