/*
 * Lists the rooms of a home and lets the user delete or rename them through dialogs. The fragment
 * arguments carry the login and home items into a RoomRegistPresentationModel. When
 * ServerConfig.serverHost is non-empty, onViewCreated builds a RoomRegistPresenterImpl, sets up a
 * vertical RecyclerView with a RoomListAdapter and asks the presenter to refresh the list. The
 * presenter answers through showRoomList, which fills the adapter. Row events from the event bus
 * open the delete or rename dialog, and their confirmations call deleteRoom or registerRoom on the
 * presenter.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.RoomRegistrationBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.adapter.RoomListAdapter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class EditRoomFragment extends BaseBindingFragment<RoomRegistrationBinding> implements RoomRegistView {

    public RoomRegistPresentationModel model;
    /**
     * Created in initViews; showRoomList writes into it, so a room list can only be shown after
     * initViews.
     */
    private RoomListAdapter roomAdapter;
    private RoomRegistPresenter presenter;


    @Override
    protected int getLayoutRes() {
        return R.layout.frag_edit_room;
    }

    /**
     * Stores both items under the keys setupPresenter reads back, wrapped with Parceler so they
     * fit in the Bundle.
     */
    public static EditRoomFragment newInstance(LoginItem loginItem, MyHomeItem item) {

        EditRoomFragment roomRegFragment = new EditRoomFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(item));
        roomRegFragment.setArguments(args);
        return roomRegFragment;
    }

    /**
     * Delete and rename act on the room the tapped row shows, which the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomRegistHolderEvent(RoomEvent event) {
        RoomEvent.RoomEventType type = event.getType();

        switch (type) {
            case ROOM_SELECT:
                // A select only shows the event's position as a short toast, for example "2" for
                // position 2.
                Toast.makeText(getContext(), String.valueOf(event.getPosition()), Toast.LENGTH_SHORT).show();
                break;
            case ROOM_DELETE:
                // Only the room number is passed on; the confirmation dialog needs nothing else.
                showDeleteDialog(event.getData().roomNo);
                break;
            case ROOM_EDIT_NICKNAME:
                // The current nickname becomes the dialog title, and the room number is passed as
                // the position argument.
                showRenameDialog(event.getData().getNickname(), event.getData().roomNo);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event) {
        // Only MY_HOME_DATA is handled, replacing the home item on the presenter's model; this
        // needs presenter set through render.
        MyHomeEvent.EventType type = event.getType();

        switch (type) {
            case MY_HOME_DATA:
                MyHomeItem myHomeItem = event.getData();
                presenter.getModel().setMyHomeItem(myHomeItem);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction type = event.getType();

        switch (type) {
            // A refreshed login replaces the login item on the presenter's model; other actions
            // are ignored.
            case REFRESH_TOKEN_LOGIN:
                LoginItem loginItem = event.getData();
                presenter.getModel().setLoginItem(loginItem);
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty serverHost skips all setup, leaving presenter, roomAdapter and progressBar
        // unset.
        if(!ServerConfig.serverHost.isEmpty()) {
            getBinding().setPresenter(this);
            setupPresenter();
            initViews(view, savedInstanceState);
        }
    }


    /**
     * Keeps a model already assigned to the public field, but the fragment arguments always
     * overwrite its login and home items. The presenter arrives only through render.
     */
    private void setupPresenter() {
        if (model == null) {
            model = new RoomRegistPresentationModel();
        }
        model.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        new RoomRegistPresenterImpl(getActivity(), this, model);
    }

    private void initViews(View savedInstanceState, Bundle bundle) {
        // The first parameter is the root view from onViewCreated, despite its name.
        progressBar = savedInstanceState.findViewById(R.id.clayout_progress_bar);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        roomAdapter = new RoomListAdapter(getContext());
        getBinding().recyclerView.setLayoutManager(llm);
        // The adapter is attached before the refresh request, so showRoomList, which writes into
        // roomAdapter, has one to fill.
        getBinding().recyclerView.setAdapter(roomAdapter);
        // Needs presenter already set through render, so setupPresenter must run first, as
        // onViewCreated orders it.
        presenter.refreshRoomList();
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    /**
     * Hands the rooms of the items to the adapter and toggles the empty-state text: shown for an
     * empty list, hidden otherwise. parents must not be null and hold only RoomItems.
     */
    @Override
    public void showRoomList(List<BaseCommonGroupItem> parents) {
        // Keeps the order of parents: two RoomItems give a two-room list, and emptyText is then
        // hidden.
        List<Room> rooms = new ArrayList<>();
        for (BaseCommonGroupItem parent : parents) {
            rooms.add(((RoomItem) parent).getRoom());
        }
        roomAdapter.setRooms(rooms);
        if(parents.size() == 0) {
            getBinding().emptyText.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyText.setVisibility(View.GONE);
        }
    }

    public void render(RoomRegistPresenter presenter) {
        this.presenter = presenter;
    }

    public void showLoading() {
        // No null check here; it relies on initViews having set progressBar.
        progressBar.show();
    }

    public void hideLoading() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void returnSelectedRoom() {

    }

    public void showDeleteDialog(int roomNo) {
        // Only the secondary button gets a listener here, and that listener deletes.
        MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(getString(R.string.room_registration_delete_title));
        messageDialog.setMessage(getString(R.string.dialog_delete_content));
        messageDialog.setSecondaryListener(v -> onDeleteConfirmed(roomNo, messageDialog, v));
        messageDialog.show();
    }

    private void onDeleteConfirmed(int roomId, MessageDialog message, View v) {
        // The request goes out before the dialog closes, using the room number captured when the
        // dialog opened.
        presenter.deleteRoom(roomId);
        message.dismiss();
    }

    public void showRenameDialog(String titleText, int position) {
        // The int named position carries the room number from the row event and is forwarded to
        // onRenameConfirmed.
        InputDialog inputDialog = new InputDialog(getContext());
        inputDialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        inputDialog.setTitle(titleText);
        inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        inputDialog.setListener((text) -> onRenameConfirmed(position, inputDialog, text));
        inputDialog.show();
    }

    private void onRenameConfirmed(int myHomeId, InputDialog inputDialog, String text) {
        // An empty entry keeps the dialog open and sends nothing; "Kitchen" calls
        // registerRoom("Kitchen", roomNo) and then dismisses.
        if (!text.isEmpty()) {
            presenter.registerRoom(text, myHomeId);
            inputDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Skipped when render never assigned a presenter; clear2 runs before super.onDestroy.
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroy();
    }

}
