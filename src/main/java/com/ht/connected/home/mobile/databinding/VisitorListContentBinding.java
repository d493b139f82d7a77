/*
 * Base data-binding class that exposes a RecyclerView, a SwipeRefreshLayout and a container of one
 * layout, and declares setViewModel so a subclass can bind a VisitorListFragment into it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListFragment;

public abstract class VisitorListContentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout container;
    /**
     * Typed as the fragment itself, and never assigned in this class.
     */
    protected VisitorListFragment viewModel;

    /**
     * Framework arguments go unchanged to ViewDataBinding, and the three views are stored in final
     * fields as given.
     */
    protected VisitorListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
    }

    public abstract void setViewModel(VisitorListFragment viewModel);
}
