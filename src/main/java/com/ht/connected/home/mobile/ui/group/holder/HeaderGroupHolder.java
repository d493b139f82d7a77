/*
 * Group holder for a section header card. Its refresh binds this holder and the HeaderItem, sets
 * the binding's expanded variable from isDragging and drives the indicator from the library's
 * expanded flag. It then picks margins by the header's UI type and bolds both title lines.
 */
package com.ht.connected.home.mobile.ui.group.holder;

import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.databinding.ExpandableHeaderBinding;

public class HeaderGroupHolder extends GroupItemHolder<ExpandableHeaderBinding, HeaderItem> {

    public HeaderGroupHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refresh() {
        getBinding().setViewModel(this);
        getBinding().setHeaderItem(getGroup());
        getBinding().executePendingBindings();
        getBinding().setExpanded(isDragging);
        getBinding().indicator.setExpandedState(isExpanded());

        // ROOM_DEVICE headers get 20 dp above and 5 dp below, with 0 dp at the outer edge of the
        // first and last headers; every other type uses the 5 and 16 dp defaults. A null header
        // type throws NullPointerException at this switch.
        switch (getGroup().getHeaderUIType()) {
            case ROOM_DEVICE:
                applyCustomMargins(getBinding().cardView, 0, 0, 20, 5);
                break;
            default:
                applyDefaultMargins(getBinding().cardView);
                break;
        }

        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);
    }
}
