/*
 * Shows the visitor list in a RecyclerView with pull-to-refresh and implements VisitorListView for
 * the presenter, which arrives through render. The list is requested on every onResume and on each
 * swipe. Results go to the adapter, and updateEmptyView switches between the empty container and
 * the list. A RefreshTokenLogin event on the main thread writes the new login into the presenter's
 * model, so later loads use it. render must run before onResume or onRefresh, or those calls hit a
 * null presenter.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.VisitorListContentBinding;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.adapter.VisitorListAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorListFragment extends BaseBindingFragment<VisitorListContentBinding> implements VisitorListView, SwipeRefreshLayout.OnRefreshListener {

    private VisitorListAdapter adapter;
    private VisitorListPresenter presenter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // Only REFRESH_TOKEN_LOGIN changes state; every other action is ignored.
        RefreshTokenLogin.RefreshTokenAction action = event.getType();
        switch (action) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;

            default:
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new VisitorListAdapter(getContext(), layoutManager);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    private void initViews(View view, Bundle savedInstanceState) {
        // Assigns the inherited progressBar field that showProgress and hideProgress use.
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        setupSwipeRefresh(getBinding().refreshLayout, this);
        initRecyclerView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_visitor_list;
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once, so progress for the reload is left to showProgress
        // and hideProgress.
        getBinding().refreshLayout.setRefreshing(false);
        presenter.loadVisitorList();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadVisitorList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host the binding and views are left unset, so the adapter stays null.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);

        initViews(view, savedInstanceState);
    }

    @Override
    public void showVisitors(List<PersonalInfoFace> visitors) {
        // An empty result leaves the adapter's previous rows in place; an empty list is shown only
        // through updateEmptyView.
        if (visitors.size() > 0) {
            adapter.updateVisitorList(visitors);
        }
    }

    @Override
    public void hideProgress() {
        // The null check lets this run before initViews has assigned progressBar.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // Errors reuse the base class's titled dialog.
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void updateEmptyView(int listSize) {
        // For a size of 0 the empty container is shown and the list hidden; any positive size, for
        // example 5, does the reverse.
        if (listSize == 0) {
            getBinding().container.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().container.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void render(VisitorListPresenter presenter) {
        this.presenter = presenter;
    }
}
