/*
 * Sets up the screen for one automation condition on a device group: it shows the group's label as
 * a bold title and hosts a DeviceIfDetailFragment bound to a presenter. On create, it restarts the
 * app if no server host is set. Otherwise initContent fills the presentation model from intent
 * extras and from an AutomationItem read from GsonPrefs, and attaches the device-group and IR
 * remote items saved per condition and action. Back navigation calls openAutomationRegist with the
 * model's items in edit mode, and finish adds a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.AutomationDeviceIfDetailBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationDeviceIfDetailActivity extends BaseBindingActivity<AutomationDeviceIfDetailBinding> {

    public AutomationDeviceIfDetailPresentationModel presentationModel;

    private void initContent() {
        // Reuse a fragment already attached to contentFrame, as after recreation, so a second
        // instance is not added.
        DeviceIfDetailFragment fragment = (DeviceIfDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame );
        if (fragment == null)
        {
            fragment = new DeviceIfDetailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame );
        }

        // Keep an existing model instance and only create one when none is set.
        if(presentationModel==null){
            presentationModel = new AutomationDeviceIfDetailPresentationModel();
        }
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        GsonPrefs preferences = new GsonPrefs(getBaseContext(), new Gson());
        // An item must be stored under this key, since the loops below dereference it without a
        // null check.
        AutomationItem automationItem = preferences.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);
        // For each condition index i, cache deviceTraits as deviceTraitStr and attach the group
        // and IR items saved under keys ending in i; the first condition reads keys ending in 0. A
        // missing entry leaves that condition's field as it was.
        for(int i=0;automationItem.getScenarioEntity().getConditions().size()>i;i++){
            if(automationItem.getScenarioEntity().getConditions().get(i).deviceTraits!=null){
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem deviceGroupItem = preferences.getObject("AUTUMATION_CONDIFTION_JSON_DATA_"+i, DeviceGroupItem.class);
            if(deviceGroupItem!=null){
                automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoteItem = preferences.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_"+i, IrRemoteItem.class);
            if(irRemoteItem!=null){
                automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }
        // Same enrichment for actions, using the action key prefixes with the same index scheme.
        for(int i=0;automationItem.getScenarioEntity().getActions().size()>i;i++){

            if(automationItem.getScenarioEntity().getActions().get(i).deviceTraits!=null){
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }

            DeviceGroupItem deviceGroupItem = preferences.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_"+i, DeviceGroupItem.class);
            if(deviceGroupItem!=null){
                automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoteItem = preferences.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_"+i, IrRemoteItem.class);
            if(irRemoteItem!=null){
                automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }
        presentationModel.setAutomationItem(automationItem);
        presentationModel.setDeviceGroupItem(Parcels.unwrap(getIntent().getParcelableExtra("deviceGroupItem")));
        presentationModel.setEdit(getIntent().getBooleanExtra("isEdit",false));

        // The deviceGroupItem extra must be present, because its label becomes the title.
        getBinding().textView.setText(presentationModel.getDeviceGroupItem().getLabel());

        // The presenter's constructor makes the fragment render at once, so every model field must
        // be set before this line.
        new AutomationDeviceIfDetailPresenter(this, fragment, presentationModel);

    }

    private void applyBoldTitle() {
        // Keeps the current typeface family and only forces the bold style.
        getBinding().textView.setTypeface(getBinding().textView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the stay and slide_right transition applies to this
        // activity's exit.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // In edit mode the registration screen is opened with the current login, home and
        // automation items instead of the default back behaviour; finish below runs in both
        // branches.
        if (presentationModel.isEdit()) {
            openAutomationRegist(presentationModel.getLoginItem(),presentationModel.getMyHomeItem(),presentationModel.getAutomationItem());
        } else {
            super.onBackPressed();
        }
        finish();
    }

    /**
     * Click Event
     */
    public void onClicked(View view) {
        // Only btn_back is handled; clicks from any other view id do nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host the app is restarted and setup stops here, leaving the binding and
        // presentationModel unset.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_automation_device_if_detail);
        getBinding().setActivity(this);
        initContent();

        applyBoldTitle();
    }
}
