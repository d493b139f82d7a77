/*
 * Shows a home's rooms as a list. In browse mode, tapping a room opens its device screen. In
 * select mode, the user checks one room and saves it, and the room's number and name go back to
 * the calling activity. onViewCreated copies the newInstance arguments into the presentation model
 * and builds the presenter, which hands itself back through render(). Loading happens on every
 * onResume and on swipe refresh through the presenter, and the results arrive in showRoomList.
 * Main-thread EventBus subscribers handle item taps, room selection and refreshed login or home
 * data, and onDestroy clears the presenter.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.RoomRegistrationListBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RoomRegistFragment extends BaseBindingFragment<RoomRegistrationListBinding> implements ItemActionListener.Callback, SwipeRefreshLayout.OnRefreshListener, RoomRegistView {
    /**
     * Assigned only in render(), never set directly in this class.
     */
    private RoomRegistPresenter presenter;
    /**
     * An existing instance is kept, but every field listed in initModelAndPresenter is overwritten
     * from the arguments each time the view is created.
     */
    public RoomRegistPresentationModel model;

    /**
     * Dereferences getArguments() without a check, so the fragment must be created through
     * newInstance. A missing roomNo reads as -1, and a missing selectDeviceNo reads as 0.
     */
    private void initModelAndPresenter() {
        if (model == null) {
            model = new RoomRegistPresentationModel();
        }

        // Parcels.unwrap reverses the Parcels.wrap done in newInstance.
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setSelectMode(getArguments().getBoolean("isSelectMode"));
        model.setRoomNo(getArguments().getInt("roomNo", -1));
        model.setSelectDeviceNo(getArguments().getInt("selectDeviceNo"));
        model.setSelectProtocolType(getArguments().getString("selectProtocolType"));

        // The presenter registers itself with this view through render()
        new RoomRegistPresenterImpl(getActivity(), this, model);
    }

    /**
     * This method only ever dims emptyLayout; it never re-enables it. The ROOM_SELECT handler is
     * what enables it again. With roomNo -1 the control stays dimmed until the user checks a room.
     */
    private void updateSaveButtonVisibility() {

        if (presenter.getModel().getRoomNo() == -1 || presenter.getModel().getRoomNo() == -1) {
            CommonUtils.setEnabledWithAlpha(getBinding().emptyLayout, false);
        }
    }

    /**
     * Needs presenter to be set already. isDisableAction comes from the host activity's intent,
     * not from the fragment arguments.
     */
    private void initViews(View view, Bundle savedInstanceState) {
        presenter.getModel().isDisableAction = getActivity().getIntent().getBooleanExtra("isDisableAction", false);

        DLog.d(getClass().getSimpleName(), String.valueOf(getActivity().getIntent().getBooleanExtra("isDisableAction", false)));

        progressBar =  view.findViewById(R.id.clayout_progress_bar);

        setupRecyclerView(savedInstanceState, getBinding().recyclerView, this);
        setupSwipeRefresh(getBinding().refreshLayout, this);

        // emptyLayout is shown only in select mode, where it is dimmed first when no current room
        // number was passed.
        if (presenter.getModel().isSelectMode()) {
            adapter.setSelectMode(true);

            getBinding().emptyLayout.setVisibility(View.VISIBLE);

            updateSaveButtonVisibility();
        }

        adapter.setEditMode(false);

        // With actions disabled, the adapter's actions are switched off, and onCommonHolderEvent
        // also ignores room taps.
        if (presenter.getModel().isDisableAction){
            adapter.setActionEnabled(false);
        }
    }

    /**
     * Every value goes into the arguments bundle, so the fragment can rebuild it on recreation;
     * the login and home items are wrapped with Parceler. Pass roomNo -1 when no room is current.
     */
    public static RoomRegistFragment newInstance(LoginItem loginItem,
                                                 MyHomeItem myHomeItem,
                                                 boolean isSelectMode,
                                                 int roomNo,
                                                 int selectDeviceNo,
                                                 String selectProtocolType) {
        RoomRegistFragment roomRegistFragment = new RoomRegistFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("loginItem", Parcels.wrap(loginItem));
        bundle.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        bundle.putBoolean("isSelectMode", isSelectMode);
        bundle.putInt("roomNo", roomNo);
        bundle.putInt("selectDeviceNo", selectDeviceNo);
        bundle.putString("selectProtocolType", selectProtocolType);

        roomRegistFragment.setArguments(bundle);
        return roomRegistFragment;
    }


    /**
     * Group removal and item moves from ItemActionListener are ignored on this screen.
     */
    @Override
    public void onGroupRemoved(int adapterPos) {

    }

    @Override
    public void onItemMoved(int groupPos, int itemPos) {

    }

    /**
     * Handles the save control; onViewCreated passes this fragment to the binding as its presenter
     * variable. If the checked room is the current one, for example roomNo 3 with room 3 checked,
     * the result returns at once without a request; checking room 5 instead saves through the
     * presenter first. getSelectedItem() must have been set by a ROOM_SELECT.
     */
    public void onSaveClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom_save:
                if (presenter.getModel().getRoomNo() == (presenter.getModel().getSelectedItem().getRoomNo())) {
                    returnSelectedRoom();
                } else {
                    presenter.saveSelectedRoom();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_room_list;
    }

    /**
     * Called from the RoomRegistPresenterImpl constructor during initModelAndPresenter.
     */
    @Override
    public void render(RoomRegistPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reuses the activity's launching intent as the result data and adds the selected room's
     * number and label. It then finishes the activity with RESULT_OK.
     */
    @Override
    public void returnSelectedRoom() {
        Intent intent = getActivity().getIntent();

        intent.putExtra("SELECT_ROOM_NO", presenter.getModel().getSelectedItem().getRoomNo());
        intent.putExtra("SELECT_ROOM_NAME", presenter.getModel().getSelectedItem().getLabel());

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    /**
     * Rebinds the whole list. selectRoom changes checked flags in place, so the rows need this to
     * redraw.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty list shows titleText, and any other size hides it; for example, 0 rooms makes
     * titleText visible. The save control's dimming is applied again after each load.
     */
    @Override
    public void showRoomList(List<BaseCommonGroupItem> baseCommonGroupItems) {
        adapter.setItems(baseCommonGroupItems);
        updateSaveButtonVisibility();

        if (baseCommonGroupItems.size() == 0) {
            getBinding().titleText.setVisibility(View.VISIBLE);
        }else {
            getBinding().titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the swipe spinner right away instead of waiting for the reload to finish.
     */
    @Override
    public void onRefresh() {
        getBinding().refreshLayout.setRefreshing(false);
        presenter.refreshRoomList();
    }

    /**
     * Acts only on ROOM_ITEM taps in browse mode while actions are enabled. The event's group
     * position indexes the model's room list, so the adapter order must match that list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonHolderEvent(ItemEvent event) {
        switch (event.getType()) {
            case ITEM_CLICKED:

                if (event.getData().getItemType() == BaseCommonGroupItem.ItemType.ROOM_ITEM &&
                        !presenter.getModel().isDisableAction &&
                        !presenter.getModel().isSelectMode()) {
                    RoomItem selectedRoomItem = (RoomItem) presenter.getModel().getRoomItemList().get(event.getGroupPosition());

                    navigateToDeviceV1(presenter.getModel().getLoginItem(),
                            presenter.getModel().getMyHomeItem(),
                            selectedRoomItem);
                }
                break;
        }
    }

    /**
     * Clears the presenter before super.onDestroy(). The presenter's clear2 also hides the
     * progress bar.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroy();
    }

    /**
     * Keeps the model's login item current after a token refresh, so later navigation and tasks
     * built from the model use the new login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    /**
     * Replaces the model's home item when new home data is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_DATA:
                presenter.getModel().setMyHomeItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first show and the return from the device screen.
        // presenter is still null if onViewCreated returned early because no server host is set.
        if (presenter != null) {
            presenter.refreshRoomList();
        }
    }

    /**
     * Checks the chosen room through the presenter and enables the save control that
     * updateSaveButtonVisibility may have dimmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomRegistHolderEvent(RoomEvent event) {

        switch (event.getType()) {
            case ROOM_SELECT:
                presenter.selectRoom(event.getRoomItem());

                CommonUtils.setEnabledWithAlpha(getBinding().emptyLayout, true);

                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nothing is set up while no server is configured
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        // Order matters here: initViews reads presenter, which exists only after
        // initModelAndPresenter.
        getBinding().setPresenter(this);

        initModelAndPresenter();
        initViews(view, savedInstanceState);
    }
}
