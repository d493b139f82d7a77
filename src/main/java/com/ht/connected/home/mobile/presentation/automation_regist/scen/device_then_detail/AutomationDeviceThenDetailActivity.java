/*
 * Builds the detail screen for one device group inside an automation, then hands the screen to a
 * presenter. If ServerConfig.serverHost is empty, the app is restarted and nothing is built.
 * Otherwise the layout is bound, a fragment is placed in contentFrame, and a presentation model is
 * filled from intent extras and from an automation item stored in preferences. Each condition and
 * action gets back the device group and IR remote items saved for its index. Back navigation in
 * edit mode reopens automation registration before the activity finishes.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationDeviceThenDetailBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

/**
 * Hosts the fragment and owns the presentation model that the fragment and presenter share.
 */
public class AutomationDeviceThenDetailActivity extends BaseBindingActivity<AutomationDeviceThenDetailBinding> {

    public AutomationDeviceThenDetailPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the host is empty, presentationModel stays null, because setupContent never runs.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_automation_device_then_detail);
            getBinding().setActivity(this);
            setupContent();
            boldTitle();
        }
    }

    private void setupContent() {
        AutomationDeviceThenDetailFragment fragment = (AutomationDeviceThenDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // A fragment already in contentFrame, such as one restored after recreation, is reused; a
        // new one is added only when none is found.
        if (fragment == null) {
            fragment = new AutomationDeviceThenDetailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        if (presentationModel == null) presentationModel = new AutomationDeviceThenDetailPresentationModel();


        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        GsonPrefs automationPref = new GsonPrefs(getBaseContext(), new Gson());
        // The loops below require this stored automation item and its scenario entity to be
        // present.
        AutomationItem automationItem = automationPref.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);
        // Restore the device group and IR remote items stored per condition and per action
        for (int i=0; automationItem.getScenarioEntity().getConditions().size()>i; i++) {
            // A condition that has deviceTraits also gets their toString text in deviceTraitStr.
            if (automationItem.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }
            // Keys end with the condition's index, so condition 0 reads
            // "AUTUMATION_CONDIFTION_JSON_DATA_0". A missing entry returns null and leaves the
            // condition's current item unchanged.
            DeviceGroupItem conditionDeviceGroup = automationPref.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            if (conditionDeviceGroup != null) automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(conditionDeviceGroup);
            IrRemoteItem conditionIrremote = automationPref.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (conditionIrremote != null) automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(conditionIrremote);
        }

        // Actions are restored the same way as conditions, using their own key prefixes.
        for (int i=0; automationItem.getScenarioEntity().getActions().size()>i; i++) {
            if (automationItem.getScenarioEntity().getActions().get(i).deviceTraits != null)
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            DeviceGroupItem deviceGroupItem = automationPref.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            IrRemoteItem irRemoteItem = automationPref.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
        }

        presentationModel.setAutomationItem(automationItem);
        presentationModel.setDeviceGroupItem((DeviceGroupItem) Parcels.unwrap(getIntent().getParcelableExtra("deviceGroupItem")));
        presentationModel.setEdit(getIntent().getBooleanExtra("isEdit", false));
        // The title is the label of the device group passed in the "deviceGroupItem" extra, so
        // that extra must be supplied.
        getBinding().titleView.setText(presentationModel.getDeviceGroupItem().getLabel());
        // The presenter renders itself into the fragment in its constructor, so no reference to it
        // needs to be kept here.
        new AutomationDeviceThenDetailPresenterImpl(this, fragment, presentationModel);
    }

    private void boldTitle() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one from back navigation, uses the stay/slide_right
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back opens automation registration with the current login, home and
        // automation item instead of the default back handling. finish() runs in both branches.
        if (presentationModel.isEdit()) {
            openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        }else {
            super.onBackPressed();
        }
        finish();
    }

    /**
     * Called from the layout through the activity that was bound with setActivity; only btn_back
     * is handled.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

}
