/*
 * Declares a list, a swipe-to-refresh container and a relative layout of a data-bound layout,
 * together with a fragment variable that a subclass binds through setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListFragment;

public abstract class VisitCarListRefreshBinding extends ViewDataBinding {
    /**
     * Typed as ConcealerRecyclerView rather than RecyclerView, so callers reach that class's own
     * methods without a cast.
     */
    public final ConcealerRecyclerView carList;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout emptyLayout;
    /**
     * Null until setViewModel runs.
     */
    protected VisitCarListFragment viewModel;

    protected VisitCarListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConcealerRecyclerView carList, SwipeRefreshLayout refreshLayout
            , RelativeLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carList = carList;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setViewModel(VisitCarListFragment viewModel);

}
