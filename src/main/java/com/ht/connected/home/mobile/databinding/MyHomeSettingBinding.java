/*
 * Base data-binding class that exposes a ConcealerRecyclerView, a container, a SwipeRefreshLayout
 * and a text view of one layout. It declares setViewModel so a concrete subclass can bind a
 * MyHomeSettingFragment into that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingFragment;

public abstract class MyHomeSettingBinding extends ViewDataBinding {
    public final ConcealerRecyclerView listView;
    public final RelativeLayout container;
    /**
     * A SwipeRefreshLayout from AndroidX, exposed so callers can attach a refresh listener and
     * toggle its spinner.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    protected MyHomeSettingFragment viewModel;

    /**
     * Framework arguments pass unchanged to ViewDataBinding, and the four views are stored in
     * final fields in the order given.
     */
    protected MyHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConcealerRecyclerView listView, RelativeLayout container, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(MyHomeSettingFragment viewModel);
}
