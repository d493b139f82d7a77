/*
 * Hosts the screen where a user picks a device for an automation rule, either as a condition in
 * device-status mode or as an action in control-devices mode. onCreate binds the layout, then
 * builds or reuses the list fragment, fills the presentation model from intent extras and stored
 * preferences, and hands fragment and model to a presenter. The title follows the page mode. The
 * on-screen back button returns to the condition or action list for that mode and passes the
 * model's login, home and automation data along. A save event from the event bus closes the
 * screen.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.databinding.AutomationDeviceListBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.automation_regist.event.AutomationItemEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AutomationDeviceListActivity
        extends BaseBindingActivity<AutomationDeviceListBinding> {

    public AutomationDeviceListPresentationModel model;

    /**
     * A fragment already in the content frame, as after the activity is recreated, is reused so a
     * second copy is not added on top of it.
     */
    private void initFragmentAndModel() {
        AutomationDeviceListFragment fragment = (AutomationDeviceListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new AutomationDeviceListFragment();
            NavigationUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.contentFrame);
        }

        if (model == null) {
            model = new AutomationDeviceListPresentationModel();
        }
        // The login item must be set before the home item, because setMyHomeItem reads it to apply
        // room favorites.
        model.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        model.setMyHomeItem(this, Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        GsonPrefs gsonPrefs = new GsonPrefs(getBaseContext(), new com.google.gson.Gson());
        // The automation draft comes from preferences rather than the intent; the loops below then
        // reattach the extras stored for each index.
        AutomationItem automationItem = gsonPrefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);

        // Condition i gets its device group and IR item from keys ending in its index, e.g.
        // condition 2 reads AUTUMATION_CONDIFTION_JSON_DATA_2; a missing key leaves that
        // condition's item as it was. deviceTraitStr keeps a string copy of deviceTraits when
        // present.
        for(int i=0; automationItem.getScenarioEntity().getConditions().size() > i; i++) {
            if(automationItem.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getConditions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }

            DeviceGroupItem deviceGroupItem = gsonPrefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i , DeviceGroupItem.class);
            if(deviceGroupItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(deviceGroupItem);
            }

            IrRemoteItem irRemoteItem = gsonPrefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i , IrRemoteItem.class);
            if(irRemoteItem != null) {
                automationItem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }

        // Actions use their own key prefixes, so a condition and an action at the same index never
        // read each other's entries.
        for(int i=0; automationItem.getScenarioEntity().getActions().size() > i; i++) {
            if(automationItem.getScenarioEntity().getActions().get(i).deviceTraits != null) {
                automationItem.getScenarioEntity().getActions().get(i).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }


            DeviceGroupItem deviceGroupItem = gsonPrefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i , DeviceGroupItem.class);
            if(deviceGroupItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(deviceGroupItem);
            }

            IrRemoteItem irRemoteItem = gsonPrefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i , IrRemoteItem.class);
            if(irRemoteItem != null) {
                automationItem.getScenarioEntity().getActions().get(i).setIrRemoteItem(irRemoteItem);
            }
        }

        model.setAutomationItem(automationItem);

        model.setPageMode(getIntent().getStringExtra("pageMode"));
        // The presenter is created only after the model is complete, since the fragment loads
        // devices through it when its view is created.
        new AutomationDeviceListPresenterImpl(this, fragment, model);
    }

    /**
     * A page mode other than the two constants leaves the layout's text unchanged; the bold
     * typeface is applied either way.
     */
    private void updateTitle() {
        switch (model.getPageMode()) {
            case AutomationDeviceListPresentationModel.PAGE_MODE_DEVICE_STATUS:
                getBinding().textView.setText(getString(R.string.automation_device_status));
                break;
            case AutomationDeviceListPresentationModel.PAGE_MODE_CONTROL_DEVICE:
                getBinding().textView.setText(getString(R.string.automation_control_devices));
                break;
        }
        getBinding().textView.setTypeface(getBinding().textView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this screen slides out to the right while the next one stays
        // in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationDataSaveEvent(AutomationItemEvent event) {
        // Only the DATA_SAVE type closes the screen; other types are ignored.
        AutomationItemEvent.Type2 action = (AutomationItemEvent.Type2) event.getType();
        switch (action) {
            case DATA_SAVE:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back always returns to the automation registration screen with the current data,
        // whatever the page mode.
        openAutomationRegist(model.getLoginItem(), model.getMyHomeItem(), model.getAutomationItem());
        finish();
    }

    public void onClicked(View v) {
        // With no model nothing happens and the screen stays open.
        if (v.getId() == R.id.btn_back) {
            if (model != null) {
                switch (model.getPageMode()) {
                    case AutomationDeviceListPresentationModel.PAGE_MODE_DEVICE_STATUS:
                        openAutomationIfList(model.getLoginItem(), model.getMyHomeItem(), model.getAutomationItem());
                        break;
                    case AutomationDeviceListPresentationModel.PAGE_MODE_CONTROL_DEVICE:
                        openAutomationThenList(model.getLoginItem(), model.getMyHomeItem(), model.getAutomationItem());
                        break;
                }
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no server base URL the app is restarted and the rest of setup is skipped, so no
        // binding, model or presenter is built.
        if (ServerConfig.baseUrl.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_automation_device_list);
        getBinding().setActivity(this);

        initFragmentAndModel();
        updateTitle();
    }
}
