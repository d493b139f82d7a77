/*
 * Opens the screen for editing one IR air-conditioner step of an automation. It builds the
 * presentation model from Parceler-wrapped intent extras and from automation JSON kept in
 * GsonPrefs. It then hosts IrAirconDetailFragment in contentFrame and hands activity, fragment and
 * model to a new presenter, so all three share one model. Back, by hardware key or btn_back,
 * passes the model's items and the pre-edit status to openAutomationIrRegist, then finishes with a
 * slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationIrRegistDetailBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AutomationIrRegistDetailActivity extends BaseBindingActivity<AutomationIrRegistDetailBinding> {

    /**
     * Shared by reference with the presenter and fragment, and read again by back navigation, so
     * it must be fully populated before the presenter is built.
     */
    public AutomationIrRegistDetailPresentaionModel model;

    public AutomationIrRegistDetailPresenterImpl presenter;

    private void loadIntentData() {
        // A fragment already in contentFrame, for example after the activity is recreated, is
        // reused instead of adding a second one; a new one is created and placed only when none is
        // found.
        IrAirconDetailFragment view = (IrAirconDetailFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (view == null) {
            view = new IrAirconDetailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }
        if (this.model == null) {
            this.model = new AutomationIrRegistDetailPresentaionModel();
        }
        this.model.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        this.model.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        GsonPrefs prefs = new GsonPrefs(getBaseContext(), new Gson());
        // The automation item comes from stored JSON, not from the intent, and both loops below
        // dereference it, so that key must hold data before this screen opens.
        AutomationItem aitem = prefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);
        int i = 0;
        // For each condition index i, the traits object is copied into its string form. A
        // DeviceGroupItem and an IrRemoteItem stored under keys ending in i are then attached; for
        // example, condition 0 reads the keys suffixed _0. A missing key leaves the condition's
        // current value untouched.
        while (aitem.getScenarioEntity().getConditions().size() > i) {
            if (aitem.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                aitem.getScenarioEntity().getConditions().get(i).deviceTraitStr = aitem.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem condItem = prefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
            if (condItem != null) {
                aitem.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(condItem);
            }
            IrRemoteItem ac = prefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (ac != null) {
                aitem.getScenarioEntity().getConditions().get(i).setIrRemoteItem(ac);
            }
            i++;
        }
        i = 0;
        // Same per-index enrichment for actions, using the action key prefixes; the index restarts
        // at 0, so action 0 reads the keys suffixed _0.
        while (aitem.getScenarioEntity().getActions().size() > i) {
            if (aitem.getScenarioEntity().getActions().get(i).deviceTraits != null) {
                aitem.getScenarioEntity().getActions().get(i).deviceTraitStr = aitem.getScenarioEntity().getActions().get(i).deviceTraits.toString();
            }
            DeviceGroupItem condItem = prefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
            if (condItem != null) {
                aitem.getScenarioEntity().getActions().get(i).setDeviceGroupItem(condItem);
            }
            IrRemoteItem ac = prefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
            if (ac != null) {
                aitem.getScenarioEntity().getActions().get(i).setIrRemoteItem(ac);
            }
            i++;
        }
        this.model.setAutomationItem(aitem);
        this.model.setHomewayItem((HomewayItem)Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        this.model.setIrRemoconItem((IrRemoteItem)Parcels.unwrap(getIntent().getParcelableExtra("irRemoconItem")));
        this.model.setbEdit(getIntent().getBooleanExtra("isEdit", false));
        // The one status extra seeds both the last status and the pre-edit snapshot that back
        // navigation returns; when it is absent, both stay null from the model constructor.
        if (Parcels.unwrap(getIntent().getParcelableExtra("airconStatusItem")) != null) {
            this.model.setIrAirconControlLastStatusEntity((IrAirconControlStatusEntity)Parcels.unwrap(getIntent().getParcelableExtra("airconStatusItem")));
            this.model.setPreIrAirconControlStatusEntity((IrAirconControlStatusEntity)Parcels.unwrap(getIntent().getParcelableExtra("airconStatusItem")));
        }
        this.presenter = new AutomationIrRegistDetailPresenterImpl(this, view, this.model);
    }

    /**
     * Needs both the binding and a non-null IR remote item, so it must run after initBinding and
     * loadIntentData.
     */
    private void updateTitle() {
        // 1 = bold
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().titleText.setText(this.model.getIrRemoconItem().getLabel());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the exit uses the stay and slide_right animations instead of
        // the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * In edit mode the current status is first reset to the pre-edit snapshot, discarding changes
     * made here, and that object is passed on. Otherwise the snapshot is passed without touching
     * the current status. Either way the screen closes afterwards.
     */
    @Override
    public void onBackPressed() {
        if (this.model.isbEdit()) {
            this.model.setIrAirconControlStatusEntity(this.model.getPreIrAirconControlStatusEntity());
            openAutomationIrRegist(this.model.getLoginItem(), this.model.getMyHomeItem(), this.model.getAutomationItem(), this.model.getHomewayItem(), this.model.getIrRemoconItem(), this.model.getIrAirconControlStatusEntity(), this.model.isbEdit());
        } else {
            openAutomationIrRegist(this.model.getLoginItem(), this.model.getMyHomeItem(), this.model.getAutomationItem(), this.model.getHomewayItem(), this.model.getIrRemoconItem(), this.model.getPreIrAirconControlStatusEntity(), this.model.isbEdit());
        }
        finish();
    }

    /**
     * Reached through the binding set in onCreate; only btn_back is handled, with the same logic
     * as onBackPressed.
     */
    public void onClicked(View v) {
        if (v.getId() == R.id.btn_back) {
            if (this.model.isbEdit()) {
                this.model.setIrAirconControlStatusEntity(this.model.getPreIrAirconControlStatusEntity());
                openAutomationIrRegist(this.model.getLoginItem(), this.model.getMyHomeItem(), this.model.getAutomationItem(), this.model.getHomewayItem(), this.model.getIrRemoconItem(), this.model.getIrAirconControlStatusEntity(), this.model.isbEdit());
            } else {
                openAutomationIrRegist(this.model.getLoginItem(), this.model.getMyHomeItem(), this.model.getAutomationItem(), this.model.getHomewayItem(), this.model.getIrRemoconItem(), this.model.getPreIrAirconControlStatusEntity(), this.model.isbEdit());
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host configured, the app is restarted and onCreate returns before binding
        // or loading, so nothing else on this screen runs.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_automation_ir_regist_detail);
        // Gives the layout a reference to this activity so clicks can reach onClicked.
        getBinding().setActivity(this);
        loadIntentData();
        updateTitle();
    }
}
