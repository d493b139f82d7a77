/*
 * Runs one step of the device-adding flow and shows a door-lock guide when the device being added
 * is a door lock. newInstance packs the login, home, homeway, replacement device, gateway mode,
 * protocol and device type into the fragment's arguments. onViewCreated unpacks them into a
 * presentation model and builds the presenter, which hands itself back through render. It then
 * sets up the views from that model. onDestroyView clears the presenter, and a token-refresh login
 * event swaps the login item in the presenter's model.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.SceneReadyBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryFilterItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceModeReady2Fragment extends BaseBindingFragment<SceneReadyBinding> implements DeviceModeReady2View {

    /**
     * Set only through render, which the presenter constructor calls from loadArguments; it stays
     * null if onViewCreated returns early.
     */
    private DeviceModeReady2Presenter presenter;
    private ProgressBarLayout progressBarLayout;
    /**
     * Reused if already assigned, because loadArguments only creates a new model when this is
     * null, then overwrites every field from the arguments.
     */
    public DeviceModeReady2PresentationModel model;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_mode_ready2;
    }

    /**
     * Each key written here must match the key read back in loadArguments; the enum and the item
     * objects go through Parcels.wrap, so they need Parceler wrappers such as the one for the
     * presentation model.
     */
    public static DeviceModeReady2Fragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, Device replaceDevice,
                                                       DeviceModePresentationModel.GetewayModeType getewayModeType, String protocolType, String deviceType) {
        DeviceModeReady2Fragment fragment = new DeviceModeReady2Fragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putParcelable("replaceDevice", Parcels.wrap(replaceDevice));
        args.putParcelable("getewayModeType", Parcels.wrap(getewayModeType));
        args.putString("protocolType",protocolType);
        args.putString("deviceType",deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host the fragment skips binding, model and presenter setup, leaving
        // model and presenter null.
        if (ServerConfig.serverHost.isEmpty())
            return;
        getBinding().setPresenter(this);
        // Must run before setupViews, which reads protocol and device type from the model this
        // fills.
        loadArguments();
        setupViews(view, savedInstanceState);
    }

    private void loadArguments() {
        if (model == null)
            model = new DeviceModeReady2PresentationModel();

        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
        model.setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
        model.setProtocolType(getArguments().getString("protocolType"));
        model.setDeviceType(getArguments().getString("deviceType"));
        // The constructor calls render on this view, so the instance does not need to be
        // kept here.
        new DeviceModeReady2PresenterImpl(this.getActivity(), this, model);
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        progressBarLayout = view.findViewById(R.id.clayout_progress_bar);
        LottieAnimationView animationView = view.findViewById(R.id.lottie_animation);
        TextView deviceGuideText = view.findViewById(R.id.tv_guide);

        //根據device來設定圖片
        boolean isDeviceLock;
        // A null protocol type or device type throws a NullPointerException here. The device type
        // is upper-cased before it is compared with the door-lock constant, and both protocol
        // branches apply that same test.
        if(model.getProtocolType().equals("zigbee")){
            isDeviceLock = model.getDeviceType().toUpperCase().equals(HistoryFilterItem.DOORLOCK);
        }else {
            isDeviceLock = model.getDeviceType().toUpperCase().equals(HistoryFilterItem.DOORLOCK);
        }
        // For any other device type, the guide layout, text and animation keep whatever the layout
        // file defines.
        if (isDeviceLock) {
            view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
            deviceGuideText.setText(R.string.device_add_doorlock_guide2);
            animationView.setAnimation("doorlock2.json");
            animationView.playAnimation();
        }

    }

    @Override
    public void onDestroyView() {
        // Guarded because the early return in onViewCreated leaves the presenter unset.
        if (presenter != null)
            presenter.clear2();
        super.onDestroyView();
    }

    @Override
    public void render(DeviceModeReady2Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Delivered on the main thread, so the model update happens on the UI thread. Only
     * REFRESH_TOKEN_LOGIN is handled, and any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

}
