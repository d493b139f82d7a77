package com.ht.connected.home.mobile.common.ui.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

/**
 * Keeps the group position given to c and returns it from d. Binding is looked up once from
 * itemView at construction.
 */
public class BindingExpandableViewHolder<T extends ViewDataBinding> extends AbstractExpandableItemViewHolder
        implements com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder {
    private T binding;
    private int groupPosition;

    public BindingExpandableViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void c(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    @Override
    public int d() {
        return groupPosition;
    }

    public T getBinding() {
        return binding;
    }
}
