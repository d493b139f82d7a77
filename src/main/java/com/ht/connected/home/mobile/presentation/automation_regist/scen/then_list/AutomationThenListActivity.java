/*
 * Hosts the screen that lists what kind of "then" step can be added to an automation. On create it
 * restarts the app if no server host is set; otherwise it binds the layout, makes sure the list
 * fragment sits in contentFrame, and fills the presentation model. The model gets the login and
 * home items from intent extras and the automation from GsonPrefs, with a device group and IR item
 * attached to each condition and action by index. Creating the presenter then hands it to the
 * fragment. Back and btn_back both reopen automation registration with the current items and close
 * this screen.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationThenListActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationThenListActivity extends BaseBindingActivity<AutomationThenListActivityBinding> {

    /**
     * Created in setupScreen and read when leaving the screen; the presenter and fragment share
     * this same instance.
     */
    public AutomationThenListPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the exit animation applies: this screen slides out to the
        // right while the one below stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the registration screen is opened with the model's
        // current items first, and only then is this activity finished.
        openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        this.finish();
    }

    public void onClicked(View v) {
        // Only the back button is handled; clicks from any other view id are ignored.
        if (v.getId() == R.id.btn_back) {
            openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a configured server the app is restarted.
        if(ServerConfig.serverHost.isEmpty()){
            // Returning here skips binding and setupScreen, so no presentation model or presenter
            // is created on this path.
            NavigationUtils.restartApp(this);
            return;
        }

        // Must run before getBinding, which the following lines and makeTitleBold rely on.
        initBinding(R.layout.act_automation_then_list);

        getBinding().setActivity(this);

        setupScreen();

        // Make title bold.
        makeTitleBold();
    }

    private void setupScreen() {
        // An existing fragment in contentFrame, such as one restored by the FragmentManager after
        // recreation, is reused so a second one is not added.
        AutomationThenListFragment frag = (AutomationThenListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (frag == null) {
            frag = new AutomationThenListFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), frag, R.id.contentFrame);
        }
        if (presentationModel == null) {
            presentationModel = new AutomationThenListPresentationModel();
        }
        // The extras are Parceler wrappers; unwrap returns the wrapped login and home items stored
        // under these keys.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // Restore the saved automation and the items linked to each condition and action.
        GsonPrefs gsonPrefs = new GsonPrefs(getBaseContext(), new Gson());
        AutomationItem automationItem = gsonPrefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);
        // Index i links each condition to its saved extras: condition 0 reads the keys ending in
        // "_0", condition 1 those ending in "_1", and so on, so the order must match the order
        // used when they were saved.
        for (int i = 0; automationItem.getScenarioEntity().getConditions().size() > i; i++) {
            if (null != automationItem.getScenarioEntity().getConditions().get(i).deviceTraits) {
                // Keeps a string form of the traits next to the object, taken from its toString.
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem deviceGroupItem = gsonPrefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            // When nothing is saved under the key the condition keeps whatever device group it
            // already had.
            if (null != deviceGroupItem) {
                automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoteItem = gsonPrefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (null != irRemoteItem) {
                automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }
        // Same enrichment as for conditions, but actions read their own key prefixes, so a
        // condition and an action at the same index do not share saved items.
        for (int i = 0; automationItem.getScenarioEntity().getActions().size() > i; i++) {
            if (null != automationItem.getScenarioEntity().getActions().get(i).deviceTraits) {
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem deviceGroupItem = gsonPrefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (null != deviceGroupItem) {
                automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoteItem = gsonPrefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (null != irRemoteItem) {
                automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }
        // Set only after every condition and action has been enriched, so the fragment sees the
        // complete automation.
        presentationModel.setAutomationItem(automationItem);

        // Create the presenter
        new AutomationThenListPresenter(this, frag, presentationModel);
    }

    private void makeTitleBold() {
        // Passes the current typeface back in, so the font family is kept and only the style
        // becomes bold.
        getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);
    }

}
