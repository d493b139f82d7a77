/*
 * Shows the user's homes on the settings screen and passes user actions to the presenter. The
 * presenter arrives through render, called from the presenter's constructor; the fragment then
 * asks it to load the list on resume and on swipe refresh, to save, to reorder or remove items and
 * to select a home. Home events from the event bus either select a home and enable the container
 * or open the join or detail screen, depending on the invite type. Views are set up only when a
 * server host is set, and the presenter is cleared when the view is destroyed.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.MyHomeSettingBinding;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeSettingFragment extends BaseBindingFragment<MyHomeSettingBinding>
        implements MyHomeSettingView, ItemActionListener.Listener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set only through render; onResume and the event handlers use it directly, so render must
     * have run before them.
     */
    private MyHomeSettingPresenter presenter;

    public static MyHomeSettingFragment newInstance() {
        return new MyHomeSettingFragment();
    }

    /**
     * This only ever disables the container; the MY_HOME_SELECTED handler turns it back on once a
     * home is picked.
     */
    private void updateMyHomeSelection() {
        // The shown home is already the selected one, so the container is disabled.
        if (presenter.getModel().getMyHomeItem().getMyHomeNo() == AppPrefs.getSelectedMyHome(getContext())) {
            CommonUtils.setEnabledWithAlpha(getBinding2().container, false);
        }
    }

    private void initViews(View view, Bundle savedInstanceState) {
        // progressBar and adapter belong to the base fragment; the bar must be found here before
        // showProgress can use it.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        setupRecyclerView(savedInstanceState, getBinding2().listView, this);
        setupSwipeRefresh(getBinding2().refreshLayout, this);
        updateMyHomeSelection();
        // The list always opens outside edit mode.
        adapter.setEditMode(false);
    }

    public void onSaveClicked(View v) {
        // Bound from the layout through setViewModel; only the save area's id starts a save.
        if (v.getId() == R.id.rl_bottom_save) {
            presenter.saveSettings();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_my_home_setting;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        presenter.onItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onGroupRemoved(int position) {
        presenter.removeItem(position);
    }

    @Override
    public void render(MyHomeSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        // The null check lets hideProgress run from presenter.clear2 in onDestroyView even when
        // initViews never ran, as when the server host was empty.
        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showError(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void finishView() {
        getActivity().finish();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is turned off at once instead of when the load finishes.
        getBinding2().refreshLayout.setRefreshing(false);
        presenter.loadMyHomeList();
        // The check runs right after the load is started, against the home the model holds now.
        updateMyHomeSelection();
    }

    @Override
    public void onDestroyView() {
        releaseResources(getBinding2().listView);
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // Only REFRESH_TOKEN_LOGIN replaces the model's login item; other types do nothing.
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_SELECTED:
                presenter.selectMyHomeItem(event.getData());
                // Picking any home re-enables the container that updateMyHomeSelection may have
                // disabled.
                CommonUtils.setEnabledWithAlpha(getBinding2().container, true);
                break;

            case MY_HOME_DETAIL:
                MyHomeItem myHomeItem = (event.getData());
                // Invite type REQUEST opens the join screen; every other type opens the detail
                // screen, both with the model's login item.
                switch (myHomeItem.getHomeInviteType()){
                    case REQUEST:
                        ((BaseBindingActivity) getActivity()).openHomeJoin(presenter.getModel().getLoginItem(), event.getData());
                        break;
                    default:
                        ((BaseBindingActivity) getActivity()).openMyHomeDetail(presenter.getModel().getLoginItem(), event.getData());
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail or join screen shows the list
        // again from the server.
        presenter.loadMyHomeList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host the binding and views are left unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding2().setViewModel(this);
        initViews(view, savedInstanceState);
    }

    @Override
    public void setItems(List<BaseCommonGroupItem> items) {
        adapter.setItemList(items);
    }
}
