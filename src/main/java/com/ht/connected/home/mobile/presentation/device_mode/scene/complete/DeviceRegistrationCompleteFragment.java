/*
 * Shows the last screen of device registration: the registered device's icon and label, plus a
 * confirm button that finishes the host activity. onViewCreated first sets this fragment on the
 * binding. It then rebuilds a presentation model from the arguments that newInstance wrote and
 * creates the presenter, whose constructor hands itself back through render. Only after that are
 * the views filled, because both binders read the model through the presenter. Two
 * MainHomeFinishEvent posts follow on the default EventBus. A REFRESH_TOKEN_LOGIN event replaces
 * the stored login, and onDestroyView clears the presenter.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.complete;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.DeviceModeCompleteBaseBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeFinishEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceRegistrationCompleteFragment extends BaseBindingFragment<DeviceModeCompleteBaseBinding> implements DeviceRegistrationCompleteView {

    /**
     * Assigned only in render, which the presenter constructor calls during loadArguments. It
     * stays null if onViewCreated returns early.
     */
    private DeviceRegistrationCompletePresenter presenter;
    private ProgressBarLayout progressBarLayout;

    /**
     * loadArguments creates this only when it is null. A model assigned before the view is created
     * is reused, but every field in it is overwritten from the arguments.
     */
    public DeviceRegistrationCompletePresentationModel presentationModel;

    /**
     * Must run after loadArguments, because both binders dereference presenter, which is set
     * there. savedInstanceState is not read here.
     */
    private void initViews(View rootView, Bundle savedInstanceState) {
        progressBarLayout = rootView.findViewById(R.id.clayout_progress_bar);

        bindDeviceIcon();
        bindLabel();
    }

    /**
     * The keys must match the ones written by newInstance. getArguments() is used directly, so the
     * fragment has to be created with an arguments Bundle.
     */
    private void loadArguments() {
        if (presentationModel == null) presentationModel = new DeviceRegistrationCompletePresentationModel();
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        presentationModel.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
        presentationModel.setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
        presentationModel.setDeviceGroupItem(Parcels.unwrap(getArguments().getParcelable("deviceGroupItem")));
        // protocolType was stored as a plain String, so it is read with getString instead of being
        // unwrapped by Parceler.
        presentationModel.setProtocolType(getArguments().getString("protocolType"));

        // The instance is not kept in a local. Its constructor calls render on this view, which
        // stores it in presenter.
        new DeviceRegistrationCompletePresenterImpl(getActivity(),  this, presentationModel);

    }

    /**
     * Puts each object argument into the Bundle wrapped by Parceler, under the key that
     * loadArguments reads back. The gateway mode enum is wrapped in the same way, and protocolType
     * goes in as a plain string.
     */
    public static DeviceRegistrationCompleteFragment newInstance(
            LoginItem item
            , MyHomeItem myHomeItem
            , HomewayItem homeway
            , Device replaceDevice
            , DeviceModePresentationModel.GetewayModeType getewayModeType
            , DeviceGroupItem deviceGroupItem
            , String protocolType
    ) {
        DeviceRegistrationCompleteFragment fragment = new DeviceRegistrationCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginItem", Parcels.wrap(item));
        bundle.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        bundle.putParcelable("homewayItem", Parcels.wrap(homeway));
        bundle.putParcelable("replaceDevice", Parcels.wrap(replaceDevice));
        bundle.putParcelable("getewayModeType", Parcels.wrap(getewayModeType));
        bundle.putParcelable("deviceGroupItem", Parcels.wrap(deviceGroupItem));
        bundle.putString("protocolType", protocolType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindDeviceIcon() {

        // Takes the item from the presenter's model. The icon is chosen from the item's connected
        // type and its device.
        DeviceGroupItem item = presenter.getModel().getDeviceGroupItem();
        DeviceGroupItem.showDeivceIconDetail(getBinding().iconView, item.getConnectedType(), item.getDevice(), true, null);
    }
    private void bindLabel() {
        // Reads the DeviceGroupItem through its BaseCommonGroupItem type, which is all that is
        // needed to get the label.
        BaseCommonGroupItem item = presenter.getModel().getDeviceGroupItem();
        getBinding().titleText.setText(item.getLabel());
    }

    /**
     * Only a click on the view with id rl_bottom_confirm finishes the host activity. Any other
     * view id does nothing.
     */
    public void onConfirmClick(View v) {
        if(v.getId() == R.id.rl_bottom_confirm)
            getActivity().finish();
    }

    /**
     * Called from the presenter's constructor, so this runs inside loadArguments before initViews.
     */
    @Override
    public void render(DeviceRegistrationCompletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_registration_complete;
    }

    @Override
    public void onDestroyView() {
        // The presenter is only created in loadArguments, which is skipped with an empty server host.
        if (presenter != null) presenter.clear2();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // The type is a RefreshTokenAction. Only REFRESH_TOKEN_LOGIN updates the stored login,
        // and all other types are ignored.
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * The order matters. The binding receives this fragment first, then loadArguments creates the
     * model and presenter, and initViews reads from them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty server host the screen stays unbound: no arguments are read, no views are
        // filled and no finish events are posted.
        if(ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setPresenter(this);
        loadArguments();
        initViews(view, savedInstanceState);
        // Posted only after the views are bound. The two events differ only in their finish type:
        // one names the device register menu activity and the other the side menu activity.
        EventBus.getDefault().post(new MainHomeFinishEvent(MainHomeFinishEvent.FinishEventType.FINISH_DEVICE_RESIST_MENU_ACTIVITY));
        EventBus.getDefault().post(new MainHomeFinishEvent(MainHomeFinishEvent.FinishEventType.FINISH_SIDE_MENU_ACTIVITY));
    }
}
