/*
 * Declares the abstract binding for the AutomationFragment layout. It holds final references to
 * three image buttons, a ConcealerRecyclerView, an empty-state layout and text, a
 * SwipeRefreshLayout and a title, plus a presenter slot typed as AutomationFragment. A concrete
 * subclass passes each resolved view to the constructor and implements setPresenter so bound
 * expressions can reach the fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationFragment;

public abstract class AutomationBinding extends ViewDataBinding {
    public final ImageButton addButton;
    public final ImageButton editButton;
    public final ImageButton backButton;
    public final ConcealerRecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView emptyView;
    // variables
    protected AutomationFragment mPresenter;

    /**
     * The views arrive already resolved, so each field is final and set exactly once here; a null
     * argument is stored as is.
     */
    protected AutomationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton addButton
        , ImageButton editButton
        , ImageButton backButton
        , ConcealerRecyclerView recyclerView
        , RelativeLayout emptyLayout
        , SwipeRefreshLayout refreshLayout
        , TextView titleView
        , TextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.editButton = editButton;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }
    public abstract void setPresenter(AutomationFragment Presenter);
}
