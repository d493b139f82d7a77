/*
 * Hosts the editor for an automation's time condition. It attaches the fragment to contentFrame
 * and builds the shared presentation model from intent extras and from JSON stored in GsonPrefs.
 * Constructing the presenter with both ties them together. Before the model receives the stored
 * automation, that automation's conditions and actions are filled in, in place, with device group
 * and IR remote items stored per index. Leaving takes one of two routes: edit mode returns to the
 * automation registration screen with the current item, and otherwise the screen returns to the
 * condition list, each time with the stay/slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationTimeRegistBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationTimeRegistActivity extends BaseBindingActivity<AutomationTimeRegistBinding> {

    /**
     * Created in setupFragment only when still null. The back and button handlers read it, so they
     * rely on onCreate having reached setupFragment.
     */
    public AutomationTimeRegistPresentationModel presentationModel;

    private void setupFragment() {
        // Reuses a fragment already sitting in contentFrame, such as one the fragment manager
        // restored after recreation, and adds a new one only when none is there.
        AutomationTimeRegistFragment fragment = (AutomationTimeRegistFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = new AutomationTimeRegistFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new AutomationTimeRegistPresentationModel();
        }
        // Login and home come from Parceler-wrapped intent extras. They are applied again on every
        // call, overwriting any earlier values in the model.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        GsonPrefs gsonPrefs = new GsonPrefs(getBaseContext(), new Gson());
        // Expects an AutomationItem to have been stored under this key, since both loops below
        // dereference it and its scenario lists directly.
        AutomationItem automationItem = gsonPrefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);

        // For condition i, copies the string form of deviceTraits into deviceTraitStr and attaches
        // any device group or IR item stored under a key ending in i, so the first condition reads
        // AUTUMATION_CONDIFTION_JSON_DATA_0. An entry with nothing stored leaves that condition
        // unchanged.
        for (int i = 0; automationItem.getScenarioEntity().getConditions().size() > i; i++) {
            if (automationItem.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }

            DeviceGroupItem deviceGroupItem = gsonPrefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }

            IrRemoteItem irRemoteItem = gsonPrefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }

        // Applies the same enrichment to actions using their own key prefixes, so condition 0 and
        // action 0 never read the same stored entry.
        for (int i = 0; automationItem.getScenarioEntity().getActions().size() > i; i++) {
            if (automationItem.getScenarioEntity().getActions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }

            DeviceGroupItem deviceGroupItem = gsonPrefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }

            IrRemoteItem irRemoteItem = gsonPrefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }

        presentationModel.setAutomationItem(automationItem);
        presentationModel.setConditionsItem(Parcels.unwrap(getIntent().getParcelableExtra("conditionItem")));
        // Defaults to false, which sends back navigation to the condition list rather than the
        // registration screen.
        presentationModel.setbEdit(getIntent().getBooleanExtra("isEdit", false));

        // The presenter instance is not kept here; the fragment holds its presenter through
        // render().
        new AutomationTimeRegistPresenterImpl(this, fragment, presentationModel);
    }

    private void boldTitleText() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() so the closing animation replaces the default on every
        // exit, including saveAndFinish and cancelAndFinish.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * Passes the model's current login, home and automation item to the registration screen, then
     * closes this one.
     */
    public void saveAndFinish() {
        openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        finish();
    }

    @Override
    public void onBackPressed() {
        // In edit mode the item is kept by returning to registration; a new condition is dropped
        // by returning to the condition list.
        if (presentationModel.isbEdit()) {
            saveAndFinish();
        } else {
            cancelAndFinish();
        }
    }

    /**
     * Click handler bound through setActivity. Only the back button is handled, and it follows the
     * same rule as onBackPressed.
     */
    public void onClicked(View v) {
        if (v.getId() == R.id.btn_back) {
            if (presentationModel.isbEdit()) {
                saveAndFinish();
            } else {
                cancelAndFinish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host the app restarts, and the method returns before binding, so neither
        // setupFragment nor the model ever runs.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_automation_time_regist);
        getBinding().setActivity(this);
        setupFragment();
        boldTitleText();
    }

    /**
     * Passes the current items to the condition list screen, then closes this one.
     */
    public void cancelAndFinish() {
        openAutomationIfList(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        finish();
    }
}
