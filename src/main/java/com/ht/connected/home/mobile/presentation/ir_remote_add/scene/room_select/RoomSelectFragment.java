/*
 * Shows a vertical list of rooms for the user to pick one, built from the login, home and homeway
 * items passed in the fragment arguments. onViewCreated runs initModel, which fills a
 * RoomSelectPresentationModel and builds a RoomSelectPresenterImpl whose constructor hands itself
 * back through render, and then initView, which sets up the adapter and asks that presenter to
 * load rooms. The presenter and the fragment share the model, and the fragment reads the room list
 * and login item from it. Subscriber methods react on the main thread to token refreshes and to
 * clicks on room rows.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IrRoomSelectBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.RoomItemEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.adapter.RoomListAdapter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.event.RoomItemClickEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RoomSelectFragment extends BaseBindingFragment<IrRoomSelectBinding> implements RoomSelectView {
    private ProgressBarLayout progressLayout;
    private RoomSelectPresenter presenter;
    public RoomSelectPresentationModel model;

    private RoomListAdapter roomAdapter;

    private void initModel() {
        if (model == null) {
            model = new RoomSelectPresentationModel();
        }
        // Reads the three items that newInstance wrapped with Parceler, so these keys must match
        // the ones used there exactly.
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        // The new presenter is not kept here: its constructor calls render(this), which stores it
        // in the presenter field before initView runs.
        new RoomSelectPresenterImpl(getActivity(), this, model);
    }

    private void initView(View view, Bundle savedInstanceState) {
        progressLayout = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity(),
                RecyclerView.VERTICAL, false);

        roomAdapter = new RoomListAdapter(getContext());

        getBinding().roomList.setLayoutManager(linearLayoutManager);
        getBinding().roomList.setAdapter(roomAdapter);

        // This call needs the presenter field set by initModel, so initModel has to run before
        // initView.
        presenter.loadRooms();
    }

    public RoomSelectFragment() {
    }

    /**
     * Each item is wrapped with Parcels.wrap so it can travel in the Bundle, and initModel unwraps
     * it when the view is created.
     */
    public static RoomSelectFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem) {
        final RoomSelectFragment fragment = new RoomSelectFragment();
        final Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void render(RoomSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        if (progressLayout != null) {
            progressLayout.hide();
        }
    }

    @Override
    public void showMessage(String title, String contents) {
        // Shows the message through the base fragment's titled loading dialog rather than the
        // progress layout.
        showTitledLoadingDialog(title, contents);
    }

    @Override
    public void showProgress() {
        progressLayout.show();
    }

    @Override
    public void refreshList() {
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRooms(List<RoomItem> gethomeList) {
        // Fills the adapter from the model's room list that the presenter holds, not from the list
        // passed in.
        roomAdapter.replaceItems(presenter.getPresentationModel().getRoomItemList());
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.frag_room_ir_setting;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // When onViewCreated returned early, the presenter was never set and this step is
            // skipped.
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        final RefreshTokenLogin.RefreshTokenAction eventType = event.getType();
        switch (eventType) {
            case REFRESH_TOKEN_LOGIN:
                // Storing the refreshed login item in the shared model means a later room
                // registration opens with the new login data.
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomHolderEvent(RoomItemClickEvent event) {
        if (event.getType() == ProductClickEvent.EventType.CLICKED_ITEM){
            final RoomItem selectedItem = event.getData();
            // The last entry of the list opens room registration instead of selecting a room
            if (event.getPosition() == presenter.getPresentationModel().getRoomItemList().size()-1){
                ((BaseBindingActivity) getActivity()).openRoomRegist(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem());
            }else {
                // With four entries, positions 0 to 2 reach this branch: selectRoom leaves only
                // that entry checked, and the RoomItemEvent gives other subscribers the chosen
                // item.
                presenter.selectRoom(event.getPosition(),event.getData());
                EventBus.getDefault().post(new RoomItemEvent(RoomItemEvent.RoomItemAction.ROOMITEM_SELECTED, selectedItem));
            }

        }
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host, no binding, model or presenter is set up, so the presenter
        // field stays null.
        if (ServerConfig.serverHost.isEmpty())
            return;

        getBinding().setViewModel(this);

        initModel();
        initView(view, savedInstanceState);
    }

}
