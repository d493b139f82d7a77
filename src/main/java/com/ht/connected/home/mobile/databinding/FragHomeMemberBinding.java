/*
 * Base binding that stores the two views a concrete binding passes in. It leaves the presenter
 * variable, typed as HomeMemberFragment, for that subclass to fill.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberFragment;

/**
 * Holds the home member layout's list and refresh views plus the presenter variable. A subclass
 * supplies setPresenter and the binding logic.
 */
public abstract class FragHomeMemberBinding extends ViewDataBinding {
    /**
     * Receives slot 2 (recycler_view) from the implementation, although it is the first view
     * parameter.
     */
    public final ConcealerRecyclerView recyclerView;
    /**
     * Receives slot 1 (sr_device).
     */
    public final SwipeRefreshLayout refreshLayout;
    // variables
    protected HomeMemberFragment mPresenter;

    /**
     * Stores both views without a null check.
     */
    protected FragHomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConcealerRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The shown implementation only stores the value, so calling it triggers no rebind.
     */
    public abstract void setPresenter(HomeMemberFragment Presenter);
}
