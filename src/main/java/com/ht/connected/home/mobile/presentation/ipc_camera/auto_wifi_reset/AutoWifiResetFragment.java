/*
 * Screen for the IPC automatic Wi-Fi reset step. newInstance stores a login item and home number
 * in the arguments. onViewCreated copies them into a presentation model and builds
 * AutoWifiResetPresenterImpl, which hands itself back through render. The fragment keeps the
 * model's login item current from RefreshTokenLogin events and clears the presenter when its view
 * is destroyed. Nothing is set up when ServerConfig.serverHost is empty.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.AutoWifiResetBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AutoWifiResetFragment extends BaseBindingFragment<AutoWifiResetBinding> implements AutoWifiResetView {


    private AutoWifiResetPresenter presenter;


    /**
     * This field is public and is only created when still null, so a model set from outside is
     * reused and simply has its login item and home number overwritten.
     */
    public AutoWifiResetPresentationModel presentationModel;



    private void initModel() {
        if (presentationModel == null) {
            presentationModel = new AutoWifiResetPresentationModel();
        }

        // Expects the arguments written by newInstance. The login item is unwrapped from its
        // Parceler wrapper, and a missing home number falls back to 0.
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setHomeNo(getArguments().getInt("homeNo", 0));
        // The new instance is not kept here; its constructor calls render, which stores it in the
        // presenter field.
        new AutoWifiResetPresenterImpl(getActivity(), this, presentationModel);
    }

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
    }

    public static AutoWifiResetFragment newInstance(final LoginItem loginItem, final int homeNo) {
        AutoWifiResetFragment productStartFragment = new AutoWifiResetFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putInt("homeNo", homeNo);
        productStartFragment.setArguments(args);
        return productStartFragment;
    }

    @Override
    public void render(AutoWifiResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ipc_auto_wifi_reset;
    }

    @Override
    public void onDestroyView() {
        // The presenter is only created when the server host is set
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Only REFRESH_TOKEN_LOGIN events replace the login item; other types are ignored.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);
        initModel();
        initViews(view, savedInstanceState);

    }

}
