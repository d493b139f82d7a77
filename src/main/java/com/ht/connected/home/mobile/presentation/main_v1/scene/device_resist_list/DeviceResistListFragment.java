/*
 * Shows the device registration list with add-device and add-home entries, and sends their clicks
 * to navigation with the current login and home items. onViewCreated skips all setup when no
 * server host is set. Otherwise it builds the presentation model from the arguments that
 * newInstance stored and creates a DeviceResistListPresenter, whose constructor passes itself back
 * through render; that is how the presenter field gets set. Bus events update the model's items
 * through that presenter, and destruction clears it.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.DeviceResistListBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeFinishEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceResistListFragment extends BaseBindingFragment<DeviceResistListBinding>
                               implements DeviceResistView {

    public DeviceResistListPresentationModel model;
    /**
     * Set only by render, so it stays null until onViewCreated has finished setup; the login and
     * home event handlers check for that.
     */
    private PresentationModelProvider presenter;

    private void initPresentationModel() {
        // An existing model is kept, but its items are overwritten from the arguments below.
        if (model == null) {
            model = new DeviceResistListPresentationModel();
        }

        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));

        // The new instance isn't stored here; its constructor calls render(this), which sets
        // presenter.
        new DeviceResistListPresenter(getActivity(), this, this.model);
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        // hideProgress tolerates this staying null.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        
        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    
        // getBoolean returns false for a missing key, so the list is hidden unless the flag was
        // stored as true.
        if (!getArguments().getBoolean("isDeviceShow")) {
            getBinding().listLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The argument keys must match the ones read in initPresentationModel and setupViews; both
     * items are wrapped with Parcels so they can be stored as Parcelables.
     */
    public static DeviceResistListFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, boolean isDeivceShow) {
        DeviceResistListFragment fragment = new DeviceResistListFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putBoolean("isDeviceShow", isDeivceShow);
        fragment.setArguments(args);
        return fragment;
    }

    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_device:
                // Reads the items through presenter, which is set only after onViewCreated has
                // done its setup.
                navigateToDeviceAdd(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
                break;
            case R.id.ll_add_home:
                navigateToMyHomeAdd(presenter.getModel().getLoginItem());
                break;
        }
    }

    @Override
    public void render(PresentationModelProvider presenterProvider) {
        this.presenter = presenterProvider;
    }

    @Override
    public void hideProgress() {
        if (null != progressBar) {
            progressBar.hide();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_resist_list;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // The presenter's clear2 also hides the progress bar.
            presenter.clear2();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin holder) {
        if (presenter == null) {
            return;
        }
        switch (holder.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(holder.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent holder) {
        if (presenter == null) {
            return;
        }
        switch (holder.getType()) {
            case MY_HOME_DATA:
                presenter.getModel().setMyHomeItem(holder.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResistHolderEvent(MainHomeFinishEvent holder) {
        switch (holder.getType()) {
            case FINISH_SIDE_MENU_ACTIVITY:
                Logger.d("FINISH_SIDE_MENU_ACTIVITY ?? ");
                getActivity().finish();
                break;
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    
        // Returning here leaves presenter null, so the login and home handlers do nothing.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
    
        // Binds this fragment as the layout's presenter variable before the model and views are
        // set up.
        getBinding().setPresenter(this);
        initPresentationModel();
        setupViews(view, savedInstanceState);
    }
    
}
