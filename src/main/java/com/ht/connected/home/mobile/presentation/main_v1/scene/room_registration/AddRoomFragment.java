/*
 * Shows a form where the user types a room name and submits it to a room presenter. newInstance
 * stores the login and home items as fragment arguments. When ServerConfig.serverHost is
 * non-empty, onViewCreated reads those items into a RoomRegistPresentationModel, builds a
 * RoomRegistPresenterImpl and wires the views. The presenter reference arrives through render, and
 * the submit click, both event handlers and onDestroy all go through it.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.RoomRegistrationFormBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AddRoomFragment extends BaseBindingFragment<RoomRegistrationFormBinding> implements RoomRegistView {

    /**
     * Public, so a caller can assign a model before the view is created; setupPresenter keeps it
     * but overwrites its login and home items.
     */
    public RoomRegistPresentationModel model;
    private RoomRegistPresenter presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_add_room;
    }

    /**
     * The argument keys loginItem and myHomeItem must match the ones setupPresenter unwraps;
     * Parceler wrapping lets the plain items go into the Bundle.
     */
    public static AddRoomFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem) {
        AddRoomFragment roomRegFragment = new AddRoomFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        roomRegFragment.setArguments(args);
        return roomRegFragment;
    }


    @Override
    public void onDestroy() {
        // The guard covers a fragment whose render never ran; clear2 is called before
        // super.onDestroy.
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroy();
    }

    /**
     * Replaces the home item on the presenter's model and ignores other event types. Assumes
     * render has already run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event) {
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
        // Runs on the main thread; only REFRESH_TOKEN_LOGIN swaps the login item on the
        // presenter's model, and this needs presenter set through render.
        RefreshTokenLogin.RefreshTokenAction type = event.getType();

        switch (type) {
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

        // With an empty serverHost the binding presenter, the model, the listeners and the
        // progressBar lookup are all skipped.
        if(!ServerConfig.serverHost.isEmpty()) {
            getBinding().setPresenter(this);
            setupPresenter();
            initViews(view, savedInstanceState);
        }
    }


    private void setupPresenter() {
        if (model == null) {
            model = new RoomRegistPresentationModel();
        }
        model.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        // The instance is not stored here. The presenter field is filled only through
        // render.
        new RoomRegistPresenterImpl(getActivity(), this, model);
    }

    /**
     * The first parameter is the root view passed from onViewCreated, despite its name. The submit
     * text stays disabled until the name field has text.
     */
    private void initViews(View savedInstanceState, Bundle bundle) {
        progressBar = savedInstanceState.findViewById(R.id.clayout_progress_bar);
        CommonUtils.setEnabledWithAlpha(getBinding().firstText,false);
        getBinding().nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-evaluated on every edit: typing "a" enables the submit text, and deleting
                // back to an empty field disables it again.
                CommonUtils.setEnabledWithAlpha(getBinding().firstText,getBinding().nameEdit.getText().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinding().firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling right after the request blocks a second submit of the same name; the
                // button comes back only when the text changes again.
                presenter.fetchRoomByName(getBinding().nameEdit.getText().toString());
                CommonUtils.setEnabledWithAlpha(getBinding().firstText,false);
            }
        });
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showRoomList(List<BaseCommonGroupItem> parents) {
    }

    /**
     * Every presenter call in this fragment needs this to have run first.
     */
    public void render(RoomRegistPresenter presenter) {
        this.presenter = presenter;
    }

    public void showLoading() {
        // Unlike hideLoading, this has no null check and relies on initViews having set
        // progressBar.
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

}
