/*
 * Hosts the screen for setting the message sent to home members when an automation runs. If
 * ServerConfig.serverHost is empty, onCreate restarts the app and stops. Otherwise it binds the
 * layout, finds or adds the fragment in contentFrame, and fills one presentation model from intent
 * extras and from automation JSON kept in GsonPrefs. It then builds the presenter, which hands
 * itself to the fragment. Going back opens the registration screen in edit mode and
 * openAutomationThenList otherwise, then finishes with a slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationNotifyMembersActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationNotifyMembersActivity extends BaseBindingActivity<AutomationNotifyMembersActivityBinding> {

    /**
     * Filled in setupScreen; after that the activity reads it on back, and the fragment reaches
     * the same instance through the presenter.
     */
    public AutomationNotifyMembersPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the leaving animation takes effect: the next screen stays put
        // while this one slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // The isEdit extra picks where back leads. Both targets get the current login, home and
        // automation item, so a login refreshed on this screen is carried on.
        if (presentationModel.isbEdit()) {
            openAutomationRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        }
        else {
            openAutomationThenList(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), presentationModel.getAutomationItem());
        }
        finish();
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment makes the same check in onViewCreated and skips its own setup as well.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_automation_notify_members);
        getBinding().setActivity(this);
        setupScreen();
        setTitleBold();

    }

    private void setupScreen() {
        // Reuses a fragment already in contentFrame, as after the activity is recreated, so a
        // second copy is not stacked on top.
        AutomationNotifyMembersFragment fragment = (AutomationNotifyMembersFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new AutomationNotifyMembersFragment();
            NavigationUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        if (presentationModel == null) presentationModel = new AutomationNotifyMembersPresentationModel();
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        GsonPrefs preference = new GsonPrefs(getBaseContext(), new Gson());
        // The automation item does not come from the intent; it is read from GsonPrefs under
        // "AUTUMATION_JSON_DATA", and its condition and action sub-items come from separate
        // indexed keys below.
        AutomationItem automationItem = preference.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);

        // Reattach the device group and IR remote items stored separately for each condition and action
        for (int i = 0; automationItem.getScenarioEntity().getConditions().size() > i; i++) {
            // deviceTraitStr is refreshed from deviceTraits when present. For condition 2 the loop
            // reads "AUTUMATION_CONDIFTION_JSON_DATA_2" and
            // "AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_2"; a key with no stored object leaves that
            // item as it was.
            if (automationItem.getScenarioEntity().getConditions().get(i).deviceTraits != null)
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            DeviceGroupItem deviceGroupItem = preference.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoteItem = preference.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }


        // Actions follow the same pattern with their own key prefixes. The index in each key is
        // matched to the position in the list, so the list order must agree with the order the
        // items were stored in.
        for (int i = 0; automationItem.getScenarioEntity().getActions().size() > i; i++) {
            if (automationItem.getScenarioEntity().getActions().get(i).deviceTraits != null)
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            DeviceGroupItem deviceGroupItem = preference.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (deviceGroupItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }
            IrRemoteItem irRemoteItem = preference.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (irRemoteItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }
        presentationModel.setAutomationItem(automationItem);
        // Only read in edit mode, where the fragment takes its notification text as the starting
        // message.
        presentationModel.setActionItem(Parcels.unwrap(getIntent().getParcelableExtra("actionItem")));
        presentationModel.setbEdit(getIntent().getBooleanExtra("isEdit", false));
        // The presenter is not kept here. Its constructor calls the fragment's render, and the
        // fragment's setupViews dereferences that reference, so this must run before the
        // fragment's view is created.
        new AutomationNotifyMembersPresenterImpl(this, fragment, presentationModel);
    }

    private void setTitleBold() {
        // Passes the current typeface so the font family is kept and only bold is added.
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }
}
