/*
 * Shows the visit-car list in a recycler view with pull-to-refresh and serves as the view the
 * presenter drives. The presenter hands itself over through render; after that, onResume and each
 * swipe ask it to reload. Results come back through showVisitCarList, setEmptyState, the progress
 * methods and showError. The empty state also toggles the host activity's search button, so this
 * fragment must live inside VisitCarListActivity. A main-thread event bus subscriber copies a
 * refreshed login item into the presenter's model.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.VisitCarListRefreshBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Class Name : VisitCarListFragment</p>
 * <p>Description : 방문차량 등록 리스트 화면</p>
 **/
public class VisitCarListFragment extends BaseBindingFragment<VisitCarListRefreshBinding> implements VisitCarListView, ItemActionListener.ItemListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by render from the presenter's constructor. onResume and onRefresh dereference it, so it
     * must be set before either one runs.
     */
    private VisitCarListPresenter presenter;

    /**
     * adapter and progressBar are inherited fields. Expansion and swipe are turned off so rows act
     * as a flat list, and the progress bar is looked up in the inflated view.
     */
    private void initViews(View view, Bundle savedInstanceState) {
        setupRecyclerView(savedInstanceState, getBinding().carList, this);
        adapter.setExpandEnabled(false);
        adapter.setSwipeEnabled(false);
        setupSwipeRefresh(getBinding().refreshLayout, this);
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
    }

    /**
     * Required by ItemActionListener.ItemListener. Move and remove are not used on this screen.
     */
    @Override
    public void onItemMoved(int positionStart, int itemCount) {
    }

    @Override
    public void onGroupRemoved(int groupPosition) {
    }

    @Override
    public void render(VisitCarListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVisitCarList(List<BaseCommonGroupItem> visitCarList) {
        // The empty state is set before the items are handed to the adapter, so the empty layout
        // and search button reflect this list's size.
        setEmptyState(visitCarList.size());
        adapter.setItems(visitCarList);
    }

    @Override
    public void hideProgress() {
        // Tolerates a progress bar that was never looked up, for example when onViewCreated
        // returned early.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showError(String title, String description) {
        showTitledLoadingDialog(title, description);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void setEmptyState(int listSize) {
        // A size of 0 shows the empty layout and disables the activity's search button. Any other
        // size hides the layout and enables the button.
        if (listSize == 0) {
            getBinding().emptyLayout.setVisibility(View.VISIBLE);
            ((VisitCarListActivity) getActivity()).setHintVisible(false);
        } else {
            getBinding().emptyLayout.setVisibility(View.GONE);
            ((VisitCarListActivity) getActivity()).setHintVisible(true);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, and the presenter's own progress bar covers the
        // reload.
        getBinding().refreshLayout.setRefreshing(false);
        presenter.refreshVisitCars();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_visit_car_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
        // Only REFRESH_TOKEN_LOGIN events are handled. The new login item replaces the one in the
        // shared model, so later requests use it.
        switch (refreshTokenLogin.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(refreshTokenLogin.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first time the screen is shown, so returning from
        // the add or edit screens shows fresh data.
        presenter.refreshVisitCars();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no server host the activity is restarting the app, so binding and view setup are
        // skipped.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);

        initViews(view, savedInstanceState);
    }
}
