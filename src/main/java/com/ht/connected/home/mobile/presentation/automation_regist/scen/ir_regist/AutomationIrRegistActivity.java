/*
 * Hosts the screen where an infrared remote control action is set for an automation scenario that
 * is being built or edited. On creation it attaches the fragment and fills a presentation model
 * from intent extras and from automation data kept in Gson preferences. It hands the fragment and
 * the model to a presenter, then shows the remote's label as the title. Leaving the screen works
 * one of two ways: in edit mode the chosen air conditioner status is written into the scenario's
 * control/ir actions and the automation registration screen opens; otherwise the device list opens
 * again.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationIrRegistBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationIrRegistActivity extends BaseBindingActivity<AutomationIrRegistBinding> {

    /**
     * Passed to the presenter together with the fragment. It holds the automation item, so changes
     * made to that item before saveAndExit or returnToDeviceControl are what those methods send
     * on.
     */
    public AutomationIrRegistPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host set, the app is restarted and nothing else is set up; the fragment
        // makes the same check before it binds anything.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_automation_ir_regist);
        getBinding().setActivity(this);

        // The order matters: showRemoconLabel reads the remote item that setupFragmentAndModel
        // places in the model.
        setupFragmentAndModel();
        showRemoconLabel();
    }


    private void setupFragmentAndModel() {
        // After the activity is recreated, the fragment manager may already hold the fragment in
        // contentFrame; it is reused so a second copy is not added.
        AutomationIrRegistFragment irFragment = (AutomationIrRegistFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (irFragment == null) {
            irFragment = new AutomationIrRegistFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), irFragment, R.id.contentFrame);
        }

        if(presentationModel == null) {
            presentationModel = new AutomationIrRegistPresentationModel();
        }

        // Each extra is wrapped with Parceler, so it is unwrapped back into its item type.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        GsonPrefs gsonPrefs = new GsonPrefs(getBaseContext(), new Gson());
        // The scenario in progress is read from preferences rather than from the intent; its
        // conditions and actions then get their device group and remote items from keys that carry
        // their index.
        AutomationItem automationItem = gsonPrefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);

        // For condition i, the stored parsed deviceTraits is copied into its string form, and the
        // keys ending in i are read, so condition 0 uses the keys ending in 0. A missing entry
        // leaves that condition's current item as it is.
        for (int i = 0 ; automationItem.getScenarioEntity().getConditions().size() > i; i++) {
            if (automationItem.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr
                        = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem deviceGroupItem
                    = gsonPrefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoconItem
                    = gsonPrefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoconItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoconItem);
            }
        }

        // Actions follow the same per-index scheme with their own key prefixes, so the action at
        // index 2 reads the two keys ending in 2.
        for (int i = 0 ; automationItem.getScenarioEntity().getActions().size() > i; i++) {
            if (automationItem.getScenarioEntity().getActions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr
                        = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem deviceGroupItem
                    = gsonPrefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoconItem
                    = gsonPrefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoconItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoconItem);
            }
        }

        presentationModel.setAutomationItem(automationItem);
        presentationModel.setHomewayItem((HomewayItem) Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        presentationModel.setIrRemoconItem((IrRemoteItem) Parcels.unwrap(getIntent().getParcelableExtra("irRemoconItem")));
        // The selected status may be null; the fragment then shows a placeholder instead of a
        // status description, and saveAndExit leaves the actions' traits alone.
        presentationModel.setIrAirconControlStatusEntity((IrAirconControlStatusEntity) Parcels.unwrap(getIntent().getParcelableExtra("irRemoconSelectItem")));
        // Defaults to false when the extra is absent; it decides whether back, save and cancel
        // return to the automation or to the device list.
        presentationModel.setbEdit(getIntent().getBooleanExtra("isEdit", false));
        // The fragment reaches the model only through the presenter that its render method stores.
        new AutomationIrRegistPresenterImpl(this, irFragment, presentationModel);
    }


    /**
     * Show remocon label as the bold title.
     */
    private void showRemoconLabel() {
        // Keeps the current typeface family and only adds bold.
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        getBinding().titleView.setText(presentationModel.getIrRemoconItem().getLabel());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including after a save or back, so leaving always plays the stay
        // and slide-right animations.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void saveAndExit() {
        AutomationItem automationItem = presentationModel.getAutomationItem();
        // Marks the automation as being edited before it is handed to the registration screen.
        automationItem.setEditMode(true);
        /**
         * Converting aircon status json to set deviceTraits
         */
        for (ActionV2Entity actionV2Entity : automationItem.getScenarioEntity().getActions()) {
            // Every control/ir action gets the same aircon status. Both the string and the parsed
            // form are set so they stay in agreement. With no status selected, such an action
            // keeps its current traits.
            if (actionV2Entity.getActionType().equals("control")) {
                if (actionV2Entity.getProtocolType().equals("ir") && presentationModel.getIrAirconControlStatusEntity() != null) {
                    actionV2Entity.setStrDeviceTrait(presentationModel.getIrAirconControlStatusEntity().getString());
                    actionV2Entity.deviceTraits = CommonUtils.parseJsonValue(presentationModel.getIrAirconControlStatusEntity().getString());
                }
            }
        }
        // The activity closes right after it starts the registration screen.
        openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), automationItem);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Behaves like btn_back in onClicked: in edit mode the status is saved and the automation
        // reopens, otherwise the device list shows again.
        if(presentationModel != null && presentationModel.isbEdit()) {
            saveAndExit();
        }
        else {
            returnToDeviceControl();
        }
    }

    /**
     * Handle click events of this screen.
     * @param view
     */
    public void onClicked(View view) {
        // Only btn_back is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                if(presentationModel != null && presentationModel.isbEdit()) {
                    saveAndExit();
                }
                else {
                    returnToDeviceControl();
                }
                break;
        }
    }


    public void returnToDeviceControl() {
        // The automation item goes back to the device list unchanged, with "control_device" as the
        // mode string.
        openAutomationDeviceList(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(),
                presentationModel.getAutomationItem(), "control_device");
        finish();
    }

}
