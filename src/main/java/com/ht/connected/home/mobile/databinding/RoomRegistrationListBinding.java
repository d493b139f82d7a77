/*
 * Abstract binding for a room list screen. It exposes a RecyclerView wrapped by a
 * SwipeRefreshLayout, a root layout, an empty-state layout and title and subtitle text views, and
 * carries a RoomRegistFragment as its presenter. The six views are stored as final fields in the
 * constructor. The presenter is filled through a subclass's setPresenter, and nothing here reads
 * it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistFragment;

public abstract class RoomRegistrationListBinding extends ViewDataBinding {

    /**
     * Protected and null until setPresenter has run in a concrete subclass.
     */
    protected RoomRegistFragment presenter;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores the six views after the super call. rootLayout and emptyLayout are both
     * RelativeLayouts, so swapping those two arguments would compile but would expose the wrong
     * layout under each name.
     */
    protected RoomRegistrationListBinding(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout rootLayout, RecyclerView recyclerView, RelativeLayout emptyLayout,
        SwipeRefreshLayout refreshLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract. The concrete binding decides whether setting the presenter also triggers a rebind.
     */
    public abstract void setPresenter(RoomRegistFragment presenter);
}
