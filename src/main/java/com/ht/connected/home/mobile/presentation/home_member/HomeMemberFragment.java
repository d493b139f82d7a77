/*
 * Shows the home's member list in a recycler view with swipe-to-refresh, and forwards user actions
 * to the HomeMemberPresenter supplied through render. A swipe refresh and onResume both call
 * reloadMembers. Moves and removals call swapMembers and deleteMember with adapter positions. A
 * member click event opens the member's auth detail and passes whether the current home level is
 * MASTER. A token refresh event swaps the model's LoginItem. onDestroy releases the recycler view
 * and clears the presenter.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.FragHomeMemberBinding;
import com.ht.connected.home.mobile.presentation.home_member.event.HomeMemberEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMemberFragment extends BaseBindingFragment<FragHomeMemberBinding> implements HomeMemberFragmentView, ItemActionListener.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by render; null until then.
     */
    private HomeMemberPresenter presenter;

    private void initViews(View root, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) root.findViewById(R.id.clayout_progress_bar);
        setupRecyclerView(savedInstanceState, getBinding().recyclerView, this);
        setupSwipeRefresh(getBinding().refreshLayout, this);

        adapter.setEditMode(false);
    }

    public static HomeMemberFragment newInstance() {
        return new HomeMemberFragment();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Adapter positions are passed unchanged, and the model reorders its member list with the
        // same indices.
        presenter.swapMembers(fromPosition, toPosition);
    }

    @Override
    public void render(HomeMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        if(progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showError(String title, String text) {
        showTitledLoadingDialog(title, text);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showMembers(List<BaseCommonGroupItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is turned off at once, not when the reload finishes.
        getBinding().refreshLayout.setRefreshing(false);
        presenter.reloadMembers();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_home_member;
    }

    @Override
    public void onDestroy() {
        // presenter can still be null here if render was never called.
        releaseResources(getBinding().recyclerView);

        if(presenter != null) {
            presenter.clear2();
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeMemberHolderEvent(HomeMemberEvent event) {
        switch (event.getType()) {
            // The fourth argument is true only when the current home's level type is MASTER; the
            // last argument is always false here.
            case MEMBER_CLICKED:
                ((BaseBindingActivity)getActivity()).openHomeAuthDetail(
                        presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), event.getData(), (presenter.getModel().getMyHomeItem().getMyHomeLevelType() == MyHomeItem.MyHomeLevelType.MASTER), false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Only the model's LoginItem is replaced; no reload is started here.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the member list is fetched again each time it
        // becomes visible.
        presenter.reloadMembers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host the binding and views stay uninitialised; the hosting activity
        // restarts the app in that case.
        if(ServerConfig.serverHost.isEmpty()) {
            return ;
        }

        getBinding().setPresenter(this);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onGroupRemoved(int position) {
        presenter.deleteMember(position);
    }
}
