/*
 * Rebuilds a saved automation draft and opens the screen where the user picks which kind of
 * condition to add. onCreate restarts the app when no server host is set. Otherwise it binds the
 * layout and calls loadScenarioData, which attaches the fragment, fills the shared presentation
 * model from intent extras and GsonPrefs, and builds the presenter that hands the fragment its
 * contract. Both the back button and system back reopen the registration screen with the model's
 * login, home and automation items, then finish with a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.AutomationIfListActivityBinding;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationIfListActivity extends BaseBindingActivity<AutomationIfListActivityBinding> {

    public AutomationIfListPresentationModel presentationModel;

    /**
     * Reuses a fragment already in contentFrame, as after a recreation, so that a second copy is
     * not added.
     */
    private void loadScenarioData() {
        AutomationIfListFragment fragment = (AutomationIfListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new AutomationIfListFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new AutomationIfListPresentationModel();
        }

        // The login and home items arrive as Parceler-wrapped extras under the keys "loginItem"
        // and "myHomeItem".
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        GsonPrefs prefs = new GsonPrefs(getBaseContext(), new Gson());
        // The draft is stored as JSON in preferences; the loops below attach the per-index items
        // that were saved beside it.
        AutomationItem item = prefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);

        // For condition i, deviceTraitStr is set from deviceTraits, and a group or IR item stored
        // under a key ending in i (for example "_0" for the first condition) replaces the one on
        // that entry. Missing keys leave the entry unchanged.
        for (int i = 0; item.getScenarioEntity().getConditions().size() > i; i++) {
            if (item.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                item.getScenarioEntity().getConditions().get(i).deviceTraitStr = item.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem deviceGroupItem = prefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                item.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }

            IrRemoteItem irRemoteItem = prefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) {
                item.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }

        // Actions use their own key prefixes, so condition 0 and action 0 never read each other's
        // stored items.
        for (int i = 0; item.getScenarioEntity().getActions().size() > i; i++) {
            if (item.getScenarioEntity().getActions().get(i).deviceTraits != null) {
                item.getScenarioEntity().getActions().get(i).deviceTraitStr = item.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }
            // 디바이스 그룹
            DeviceGroupItem deviceGroupItem = prefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                item.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }

            IrRemoteItem irRemoteItem = prefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) {
                item.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }

        presentationModel.setAutomationItem(item);

        // The presenter constructor calls render on the fragment, which is how the fragment gets
        // the contract it reads the model through.
        new AutomationIfListPresenter(this, fragment, presentationModel);
    }

    private void applyBoldTypeface() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this screen's exit uses the slide-right animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // Hands the current model state back to the registration screen before closing, so the
        // draft carries over.
        openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        finish();
    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Skips navigation when loadScenarioData never ran and no model exists.
                if (presentationModel != null) {
                    openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty server host sends the app back to its start, and this screen neither binds nor
        // loads data.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(AutomationIfListActivity.this);
        } else {
            // The binding must exist before loadScenarioData and applyBoldTypeface, because both
            // reach views through getBinding.
            initBinding(R.layout.act_automation_if_list);
            getBinding().setActivity(this);
            loadScenarioData();
            applyBoldTypeface();
        }

    }
}
