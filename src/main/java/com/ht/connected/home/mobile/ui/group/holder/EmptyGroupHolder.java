/*
 * Group holder for an empty-list card. Its refresh binds this holder and the EmptyItem into the
 * layout, sets the selected state from isDragging, drives the indicator from the expanded flag,
 * applies the default card margins and makes the title bold.
 */
package com.ht.connected.home.mobile.ui.group.holder;

import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem;
import com.ht.connected.home.mobile.databinding.ExpandableCardBinding;

public class EmptyGroupHolder extends GroupItemHolder<ExpandableCardBinding, EmptyItem> {

    public EmptyGroupHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refresh() {
        getBinding().setViewModel(this);
        getBinding().setEmptyItem(getGroup());
        getBinding().executePendingBindings();
        getBinding().setSelectedState(isDragging);
        getBinding().mIndicator.setExpandedState(isExpanded());
        applyDefaultMargins(getBinding().mCard);
        getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);
    }
}
