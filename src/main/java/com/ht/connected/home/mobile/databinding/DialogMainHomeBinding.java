/*
 * Stores five views of a list layout in public final fields, each assigned once in the
 * constructor, so a screen can reach them after inflation without looking them up. A subclass
 * locates the views and passes them up, and this base only forwards the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout with a content layout, an empty layout and a RecyclerView. It declares no variable
 * setter, so it carries views only.
 */
public abstract class DialogMainHomeBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameters are assigned in order. Two TextViews are adjacent, so swapping them would not
     * fail any cast.
     */
    protected DialogMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout, RelativeLayout emptyLayout, RecyclerView itemList
            , TextView titleText, TextView subtitleText) {
        // ViewDataBinding keeps the component, the root and the count of observed local fields.
        // The count is passed through as the subclass gives it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as passed, and nothing here checks for null.
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
