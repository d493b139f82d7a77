/*
 * Shows the ready step of adding a device and picks a guide for the chosen device type.
 * newInstance packs the login, home and homeway items, device to replace, gateway mode type,
 * protocol type and device type into the fragment arguments. onViewCreated unpacks them into a
 * DeviceModeReadyPresentationModel, builds the presenter and then picks the guide. For the zigbee
 * protocol, the upper-cased device type selects one of eleven Lottie animations and guide texts;
 * outside zigbee only a door lock gets one, and any other case runs a circular path animation on
 * the icon instead. The presenter reaches this fragment through render(), is cleared in
 * onDestroyView, and gets a new LoginItem in its model when a refresh-token login event arrives.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready;

import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.DeviceModeReadyBinding;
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
import com.ht.connected.home.mobile.util.PathAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Implements DeviceModeReadyView so the presenter can hand itself over through render(); the
 * binding type ties this fragment to the device-mode-ready layout.
 */
public class DeviceModeReadyFragment extends BaseBindingFragment<DeviceModeReadyBinding> implements
        DeviceModeReadyView {

    /**
     * Set only by render(), which the presenter constructor calls; stays null when onViewCreated
     * returns early.
     */
    private DeviceModeReadyPresenter presenter;
    /**
     * Filled from the fragment arguments in readArguments; an existing instance is kept there and
     * its fields are overwritten.
     */
    public DeviceModeReadyPresentationModel model;
	private ProgressBarLayout progressBar;
    /**
     * Each object goes through Parcels.wrap so it can travel in the Bundle; every key here must
     * match the one read in readArguments, including the spelling getewayModeType.
     */
    public static DeviceModeReadyFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem,
                                                      HomewayItem homewayItem, Device replaceDevice, DeviceModePresentationModel.GetewayModeType getewayModeType, String protocolType, String deviceType) {
        DeviceModeReadyFragment fragment = new DeviceModeReadyFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putParcelable("replaceDevice", Parcels.wrap(replaceDevice));
        args.putParcelable("getewayModeType",Parcels.wrap(getewayModeType));
        args.putString("protocolType",protocolType);
        args.putString("deviceType",deviceType);
        // Arguments are kept by the framework when the fragment is re-created, so readArguments
        // can rebuild the model from them each time the view is created.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies every argument into the model, then builds the presenter; this needs a fragment made
     * by newInstance, because getArguments() is null when no arguments were set.
     */
    private void readArguments() {
        // Keeps an existing model, so repeated calls refresh the same object rather than replacing
        // it.
        if (model == null) {
            model = new DeviceModeReadyPresentationModel();
        }
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
        model.setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
        model.setProtocolType(getArguments().getString("protocolType"));
        model.setDeviceType(getArguments().getString("deviceType"));

		// The presenter hands itself to this view through render()
		new DeviceModeReadyPresenterImpl(getActivity(), this, model);
    }

     /**
      * Reads protocolType and deviceType from the model, so readArguments must already have run.
      * The protocol check is an exact, case-sensitive match with "zigbee", while the device type
      * is upper-cased first, so only its upper-cased form has to equal a HistoryFilterItem
      * constant.
      */
     private void setupGuide(View view, Bundle savedInstanceState){
    	 progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        // In each matched zigbee type the steps are the same: load and play that type's Lottie
        // file, hide ll_non_guide, show ll_device_guide and set a guide string; several types
        // share device_add_sensor_guide.
        if(model.getProtocolType().equals("zigbee"))
        {
            if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.MAGNETIC_SENSOR))//Magnetic Sensor
            {
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                // setAnimation with a file name loads that JSON animation from the app's assets.
                lottieAnimationView.setAnimation("doorsensor.json");
                lottieAnimationView.playAnimation();

                // Swapping these two containers turns the generic layout into the device guide;
                // the fallback branches leave both untouched.
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);
            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.MOTION_SENSOR)){//Movement Sensor
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("movementsensor.json");
                lottieAnimationView.playAnimation();

                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);
            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.TEMPERATURE_SENSOR)){//Temperature & Humidity Sensor

                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("temphumidsensor.json");
                lottieAnimationView.playAnimation();

                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);

            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.PLUG)){//Smart Plug

                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("smartplug.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_smart_plug_guide);

            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.LIGHT_SWITCH)){ //Light switch
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("lightswitch.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_light_switch_guide);

            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.SOS_BUTTON)){//SOS Button

                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("sosbutton.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);

            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.CURTAIN_SWITCH)){ //Curtain Switch
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("curtainswitch.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_curtain_guide);
            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.DOORLOCK)){//Door Lock
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("doorlock1.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_doorlock_guide1);
            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.SMOKE_SENSOR))//Smoke Sensor
            {
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("smokesensor.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);
            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.WATERLEAK_SENSOR))//Waterleak Sensor
            {
                LottieAnimationView lottieAnimationView;

                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("leaksensor.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);
            }
            else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.GAS_VALVE))//Gas Valve
            {
                LottieAnimationView lottieAnimationView;
                lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
                lottieAnimationView.setAnimation("gasvalve.json");
                lottieAnimationView.playAnimation();
                view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
                view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_sensor_guide);
            }
            else
            {
                // Zigbee device types that match no constant get the circle animation instead of a
                // Lottie guide.
                showFallbackCircle();
            }

        }
        else if(model.getDeviceType().toUpperCase().equals(HistoryFilterItem.DOORLOCK))//Door Lock
        {
            LottieAnimationView lottieAnimationView;
            lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_animation);
            lottieAnimationView.setAnimation("doorlock1.json");
            lottieAnimationView.playAnimation();
            view.findViewById(R.id.ll_non_guide).setVisibility(View.GONE);
            view.findViewById(R.id.ll_device_guide).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_guide)).setText(R.string.device_add_doorlock_guide1);
        }
        else
        {
            // Any other protocol and type pair falls back to the circle animation.
            showFallbackCircle();
        }
    }

    /**
     * Builds a clockwise circle of radius 100 centred on the origin and passes it to PathAnimator
     * together with the binding's icon view.
     */
    private void showFallbackCircle() {
        Path dst = new Path();
        dst.addCircle(0, 0, 100f, Path.Direction.CW);
        PathAnimator.start(getBinding().icon, dst, 10, 2);
    }

    /**
     * Supplies the layout for the binding; setupGuide expects it to contain lottie_animation,
     * ll_non_guide, ll_device_guide, tv_guide and clayout_progress_bar.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_mode_ready;
    }

	/**
	 * Called from the presenter's constructor, so the field is set before readArguments returns
	 * and before setupGuide runs.
	 */
	@Override
    public void render(DeviceModeReadyPresenter presenter) {
        this.presenter = presenter;
    }
	
	/**
	 * Clears the presenter before the base class tears down the view.
	 */
	@Override
    public void onDestroyView() {
        // The presenter is never created when onViewCreated returned early
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroyView();
    }
	
    /**
     * Order matters: the binding first gets this fragment as its view model, then readArguments
     * fills the model and creates the presenter, and only then can setupGuide read the protocol
     * and device type.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host the screen stays as inflated, with no binding variable, model,
        // presenter or guide.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
		getBinding().setViewModel(this);
        readArguments();
        setupGuide(view, savedInstanceState);
    }

    /**
     * Runs on the main thread; only REFRESH_TOKEN_LOGIN changes state, replacing the LoginItem in
     * the model the presenter holds, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
				presenter.getPresentationModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }
}
