/*
 * Shows a choice between two protocols, "zigbee" and "zwave", highlights the chosen one, and
 * reports the choice as navigation events on the default EventBus. newInstance packs the inputs
 * into the argument bundle. onViewCreated binds the fragment as the layout's view model, then
 * loadArguments unwraps the bundle into a ProtocolSelectPresentationModel and builds a
 * ProtocolSelectPresenterImpl, which hands itself back through render(). After that, a click goes
 * from onProtocolClick to updateProtocolButtons, which writes the chosen type into the presenter's
 * model, and a RefreshTokenLogin event replaces the model's login item.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ProtocolSelectBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.event.NavigationButtonEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ProtocolSelectFragment extends BaseBindingFragment<ProtocolSelectBinding> implements ProtocolSelectView {
    /**
     * Assigned only in render(), so it stays null until loadArguments has built the presenter, and
     * stays null for good when onViewCreated returns early.
     */
    private ProtocolSelectPresenter presenter;
    /**
     * Reused if it is already set when loadArguments runs; otherwise loadArguments creates it
     * before filling it from the arguments.
     */
    public ProtocolSelectPresentationModel presentationModel;

    private ProgressBarLayout progressBarLayout;

    /**
     * Expects the bundle written by newInstance, so each key string here must match the key used
     * there; the gateway mode type and device come back through Parcels.unwrap like the other
     * objects.
     */
    private void loadArguments() {
        if ( presentationModel == null ) presentationModel = new ProtocolSelectPresentationModel();
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        presentationModel.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
        presentationModel.setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
        // Only stored here: nothing in this path highlights a button, so both options start gray
        // whatever this string holds.
        presentationModel.setProtocolType(getArguments().getString("protocolType"));
        // The presenter hands itself to this view through render() when constructed.
        new ProtocolSelectPresenterImpl(getActivity(), this, presentationModel);
    }
    /**
     * savedInstanceState is taken but not read here.
     */
    private void initViews(View v, Bundle savedInstanceState) {
        progressBarLayout = v.findViewById(R.id.clayout_progress_bar);

        // Next stays disabled until a protocol is picked; updateProtocolButtons posts the matching
        // enable event.
        EventBus.getDefault()
                .post( new NavigationButtonEvent(NavigationButtonEvent.NavigationButtonEventType.NEXT_BUTTON_DISABLE));
    }
    /**
     * Every object goes through Parcels.wrap so Parceler types fit into the Bundle; loadArguments
     * reverses this with the same keys.
     */
    public static ProtocolSelectFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem,
                                                     HomewayItem homewayItem, Device replaceDevice,
                                                     DeviceModePresentationModel.GetewayModeType getewayModeType,
                                                     String protocolType) {
        ProtocolSelectFragment protocolSelectFragment = new ProtocolSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginItem",        Parcels.wrap(loginItem));
        bundle.putParcelable("myHomeItem",       Parcels.wrap(myHomeItem));
        bundle.putParcelable("homewayItem",      Parcels.wrap(homewayItem));
        bundle.putParcelable("replaceDevice",    Parcels.wrap(replaceDevice));
        bundle.putParcelable("getewayModeType",  Parcels.wrap(getewayModeType));
        bundle.putString("protocolType", protocolType);
        protocolSelectFragment.setArguments(bundle);
        return protocolSelectFragment;
    }
    /**
     * Resets both options to the gray, inactive look before highlighting, so at most one is red.
     * For example, a click on "zwave" after "zigbee" turns the zigbee option gray again and the
     * zwave option red. A string other than the two known values leaves both gray but still posts
     * both events and stores the string.
     */
    private void updateProtocolButtons(String protocolType) {
        getBinding().zigbeeLayout.setBackgroundResource(R.drawable.background_gray_round_button);
        getBinding().zigbeeLogo.setBackgroundResource(R.drawable.common_icon_logo_zigbee);
        getBinding().zigbeeHostIcon.setBackgroundResource(R.drawable.common_icon_device_host);
        getBinding().zwaveLayout.setBackgroundResource(R.drawable.background_gray_round_button);
        getBinding().zwaveLogo.setBackgroundResource(R.drawable.common_icon_logo_zwave);
        getBinding().zwaveHostIcon.setBackgroundResource(R.drawable.common_icon_device_host);


        if ("zigbee".equals(protocolType)) {
            getBinding().zigbeeLayout.setBackgroundResource(R.drawable.background_red_round_button_history);
            getBinding().zigbeeLogo.setBackgroundResource(R.drawable.common_icon_logo_zigbee_active);
            getBinding().zigbeeHostIcon.setBackgroundResource(R.drawable.common_icon_device_host_active);
        } else if ("zwave".equals(protocolType)) {
            getBinding().zwaveLayout.setBackgroundResource(R.drawable.background_red_round_button_history);
            getBinding().zwaveLogo.setBackgroundResource(R.drawable.common_icon_logo_zwave_active);
            getBinding().zwaveHostIcon.setBackgroundResource(R.drawable.common_icon_device_host_active);
        }
        // Enable is posted before the protocol type event, so listeners see Next enabled and then
        // receive the chosen type.
        EventBus.getDefault()
                .post( new NavigationButtonEvent(NavigationButtonEvent.NavigationButtonEventType.NEXT_BUTTON_ENABLE));
        EventBus.getDefault()
                .post( new NavigationButtonEvent(NavigationButtonEvent.NavigationButtonEventType.PROTOCOL_TYPE_SETTING,  protocolType));
        // Needs the presenter from loadArguments; keeps the model in step with what the buttons
        // show.
        presenter.getPresentationModel().setProtocolType(protocolType);
    }
    /**
     * Maps the clicked view's id to a protocol string; any id other than ll_zigbee and ll_zwave
     * returns with nothing changed.
     */
    public void onProtocolClick(View view) {
        String protocolType;
        switch (view.getId()) {
            case R.id.ll_zigbee:
                protocolType = "zigbee";
                break;
            case R.id.ll_zwave:
                protocolType = "zwave";
                break;
            default:
                return;
        }

        updateProtocolButtons(protocolType);
    }

    @Override
    public void render( ProtocolSelectPresenter presenter ) { this.presenter = presenter; }

    @Override
    protected int getLayoutRes() { return R.layout.frag_protocol_select; }

    @Override
    public void onDestroyView() {
        // The presenter is null when onViewCreated returned early, hence the check before clearing
        // it ahead of the base class teardown.
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // With an empty server host, the binding, arguments and presenter are all skipped, and the
        // screen stays as the layout draws it.
        if (ServerConfig.serverHost.isEmpty())
            return;

        // Makes this fragment the layout's view model, so the layout can reach its public methods
        // such as onProtocolClick.
        getBinding().setViewModel( this );
        loadArguments();
        initViews(v, savedInstanceState);
    }

    /**
     * Delivered on the main thread; only REFRESH_TOKEN_LOGIN is handled, and any other type is
     * ignored, so the model's login item follows the newest refreshed login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }
}
