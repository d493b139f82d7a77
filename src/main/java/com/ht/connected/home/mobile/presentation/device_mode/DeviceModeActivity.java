/*
 * Hosts the device add, learn, replace and remove flow. On creation it restarts the app when no
 * server host is configured. Otherwise it binds the layout, reuses or adds the DeviceModeFragment,
 * fills a DeviceModePresentationModel from the launching intent, and hands the fragment and model
 * to a new DeviceModePresenterImpl. The title follows the gateway mode type. Back presses depend
 * on the model's current step: the search step stops the mode by event instead of closing.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.DeviceModeBinding;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.event.StopModeEvent;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class DeviceModeActivity extends BaseBindingActivity<DeviceModeBinding> {
    /**
     * This model is passed to the presenter. setupFragment must fill it before updateTitle or
     * onBackPressed read it.
     */
    public DeviceModePresentationModel presentationModel;

    private void initTitleStyle() {
        updateTitle();
        getBinding2().titleView.setTypeface(getBinding2().titleView.getTypeface(), Typeface.BOLD);
    }

    private void setupFragment() {
        // A fragment already in contentFrame, as after recreation, is reused rather than added
        // again.
        DeviceModeFragment deviceModeFragment = (DeviceModeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (deviceModeFragment == null) {
            deviceModeFragment = new DeviceModeFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), deviceModeFragment, R.id.contentFrame);
        }

        if (this.presentationModel == null) {
            this.presentationModel = new DeviceModePresentationModel();
        }

        // The model is refilled from the intent on every call. Each Parcels-wrapped extra is
        // unwrapped into its plain object, while protocol type and device type are read as plain
        // strings.
        this.presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        this.presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        this.presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        this.presentationModel.setGetewayModeType(Parcels.unwrap(getIntent().getParcelableExtra("getewayModeType")));
        this.presentationModel.setReplaceDevice(Parcels.unwrap(getIntent().getParcelableExtra("replaceDevice")));
        this.presentationModel.setProtocolType(getIntent().getStringExtra("protocolType"));

        this.presentationModel.setChoiceDeviceType(getIntent().getStringExtra("deviceType"));

        // The presenter instance is not stored here. It receives the activity, the fragment and
        // the model.
        new DeviceModePresenterImpl(this, deviceModeFragment, this.presentationModel);
    }

    private void updateTitle() {
        // Only the four gateway mode types set a title text. initTitleStyle applies the bold style
        // afterwards.
        switch (this.presentationModel.getGetewayModeType()) {
            case GATEWAY_ADD_MODE:
                getBinding2().titleView.setText(getString(R.string.fragment_iot_device_add_title));
                break;

            case GATEWAY_LEARN_MODE:
                getBinding2().titleView.setText(getString(R.string.fragment_iot_device_learn_title));
                break;

            case GATEWAY_REPLACE_MODE:
                getBinding2().titleView.setText(getString(R.string.fragment_iot_device_replace_title));
                break;

            case GATEWAY_REMOVE_MODE:
                getBinding2().titleView.setText(getString(R.string.fragment_iot_device_remove_title));
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK moves the flow on by posting a room setting step event.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_ROOM_SETTING));
        }
    }

    @Override
    public void onBackPressed() {
        // Every listed step except the device mode search closes the activity. The search step
        // instead posts a stop event and stays open, and steps not listed do nothing.
        switch (this.presentationModel.getNowStepState()) {
            case STEP_MODE_READY:
            case STEP_COMPLETE:
                finish();
                break;

            case STEP_ROOM_SETTING:
                finish();
                break;

            case STEP_MODE_READY2:
                finish();
                break;

            case STEP_DEVICE_MODE_SEARCH:
                EventBus.getDefault().post(new StopModeEvent(StopModeEvent.Action.MODE_STOP));
                break;

            case STEP_HOMEWAY_SETTING:
                finish();
                break;

            case STEP_PROTOCOL_SETTING:
                finish();
                break;

        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            // The layout's back button follows the same step-dependent path as the system back
            // key.
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty server host the app is restarted and the rest of setup is skipped, so no
        // binding or model is created.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_device_mode);
        getBinding2().setActivity(this);

        // setupFragment must run before initTitleStyle, because the title is chosen from the mode
        // type it loads from the intent.
        setupFragment();
        initTitleStyle();
    }

}
