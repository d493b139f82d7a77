/*
 * Shows the rooms of a home as a selectable list. onViewCreated binds the layout and builds a
 * RoomSelectPresentationModel from the arguments that newInstance wrote. It then creates
 * RoomSelectPresenterImpl, whose constructor hands itself back through render. The presenter loads
 * the rooms and reports back through the view methods below. Row clicks arrive as RoomSelectEvent
 * on the EventBus: the last row opens room registration, and any other row marks that room checked
 * and re-posts it as a RoomItemEvent.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.DeviceModeRoomSelectBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.event.RoomItemEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.adapter.RoomListAdapter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.event.RoomSelectEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RoomSelectFragment extends BaseBindingFragment<DeviceModeRoomSelectBinding> implements RoomSelectView {

    /**
     * Set only by render, from the presenter's constructor. It stays null when onViewCreated
     * returns early, which is why onDestroyView checks it.
     */
    private RoomSelectPresenter presenter;

    /**
     * Kept if it already exists when initModel runs, but its fields are overwritten from the
     * arguments each time.
     */
    public RoomSelectPresentationModel model;
    private RoomListAdapter adapter;

    private ProgressBarLayout progressBar;

    /**
     * Argument keys must match those written in newInstance. Building the presenter sets
     * this.presenter through render, which initViews relies on.
     */
    private void initModel() {
        if (model == null) {
            model = new RoomSelectPresentationModel();
        }
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
        model.setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
        // protocolType was stored as a plain String, so it is read with getString instead of being
        // unwrapped.
        model.setProtocolType(getArguments().getString("protocolType"));

        // the presenter registers itself through render
        new RoomSelectPresenterImpl(getActivity(), this, model);
    }

    /**
     * Needs presenter to be set already, so it must run after initModel; loadRooms comes last so
     * the adapter is attached before any result arrives.
     */
    private void initViews(View view, Bundle savedInstanceState) {

        // Looked up once here; hideProgress checks it for null because it stays unset when
        // onViewCreated stops early.
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new RoomListAdapter(getContext());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);

        //방리스트 표시하기
        presenter.loadRooms();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty server host the method stops before binding or building a presenter,
        // leaving presenter, adapter and progressBar null.
        if (ServerConfig.serverHost.isEmpty()) return;

        // Exposes this fragment to the layout's data binding as its viewModel.
        getBinding().setViewModel(this);

        // initModel must run before initViews, because initViews calls presenter.loadRooms.
        initModel();

        initViews(view, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_room_select;
    }

    @Override
    public void render(RoomSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Forwarded to the presenter's clear2 before the base class tears the view down.
            presenter.clear2();
        }
        super.onDestroyView();
    }

    /**
     * Each object is wrapped with Parcels.wrap under a string key, and initModel reads it back
     * with the same key, so the two lists of keys must stay in step.
     */
    public static RoomSelectFragment newInstance(LoginItem loginItem,
                                                 MyHomeItem myHomeItem,
                                                 HomewayItem homewayItem,
                                                 Device replaceDevice,
                                                 DeviceModePresentationModel.GetewayModeType getewayModeType,
                                                 DeviceGroupItem deviceGroupItem,
                                                 String protocolType) {
        RoomSelectFragment fragment = new RoomSelectFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putParcelable("replaceDevice", Parcels.wrap(replaceDevice));
        args.putParcelable("getewayModeType", Parcels.wrap(getewayModeType));
        args.putParcelable("deviceGroupItem", Parcels.wrap(deviceGroupItem));
        args.putString("protocolType", protocolType); //Protocol Type

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Show content view
     */
    @Override
    public void hideProgress() {
        // Reads the field into a local first and hides the bar only if it was set up.
        ProgressBarLayout progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String message, String PopType) {
        // Passes the message and PopType unchanged to the base fragment's titled loading dialog.
        showTitledLoadingDialog(message, PopType);
    }

    @Override
    public void showProgress() {
        this.progressBar.show();
    }

    @Override
    public void refreshList() {
        // Redraws every row; the presenter calls it after selectRoomItem has changed the checked
        // flags in the model list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRoomsLoaded(List<RoomItem> roomItems) {
        // Gives the adapter the model's room list, which is the list whose checked flags
        // selectRoomItem later changes.
        adapter.setRoomItems(presenter.getPresentationModel().getRoomItemList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // Only REFRESH_TOKEN_LOGIN replaces the model's login item with the event data; every
        // other type is ignored.
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomHolderEvent(RoomSelectEvent event) {
        if (event.getType() == ProductClickEvent.EventType.CLICKED_ITEM) {
            RoomItem roomItem = event.getData();
            // The last position is the registration entry. With 4 items, position 3 opens room
            // registration, while positions 0 to 2 select a room.
            if (event.getPosition() == presenter.getPresentationModel().getRoomItemList().size() - 1) {
                //네비게이션
                ((BaseBindingActivity) getActivity()).openRoomRegist(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem());
            } else {
                //방선택
                presenter.selectRoomItem(event.getPosition(), event.getData());
                // Posted after selectRoomItem, so subscribers get the room that has just been
                // checked.
                EventBus.getDefault().post(new RoomItemEvent(RoomItemEvent.RoomItemEventType.ROOMITEM_SELECTED, roomItem));
            }
        }
    }
}
