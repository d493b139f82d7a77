/*
 * Hosts the screen for creating or editing an automation scenario. onCreate restarts the app when
 * no server host is set. Otherwise it attaches an AutomationRegistFragment, fills an
 * AutomationRegistPresentationModel from intent extras and, when asked, from JSON cached in
 * GsonPrefs, and joins them through an AutomationRegistPresenterImpl. The cached JSON is stored
 * under one key per condition and action index and is cleared by saveAutomationCache whenever the
 * screen is left by the back button, the back key or a successful add. EventBus events rename the
 * title or close the screen.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AutomationRegistActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.automation_regist.event.AddSuccessEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.event.EditEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AutomationRegistActivity extends BaseBindingActivity<AutomationRegistActivityBinding> {

    public AutomationRegistPresentationModel presentationModel;

    public enum Mode {
        REGIST_MODE,
        EDIT_MODE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty server host the app is restarted and onCreate returns before any binding
        // or model setup.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_automation_regist);
        getBinding().setLifecycleOwner(this);

        // setupContent must run before setupViews and before the binding gets the model, because
        // both read presentationModel, which setupContent creates.
        setupContent();
        setupViews();

        getBinding().setPresentationModel(presentationModel);
    }

    private void setupContent() {
        // A fragment already in contentFrame, for example after recreation, is reused; a new one
        // is added only when none is there.
        AutomationRegistFragment fragment = (AutomationRegistFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new AutomationRegistFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new AutomationRegistPresentationModel();
        }
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        // When the isAutomationItem extra is true, the automation is read as JSON from GsonPrefs
        // rather than from the intent. Each condition and action then gets its linked device group
        // and IR remote item from keys ending in its list index.
        if (getIntent().getBooleanExtra("isAutomationItem", false)) {

            GsonPrefs prefs = new GsonPrefs(getBaseContext(), new Gson());

            AutomationItem item = prefs.getObject("AUTUMATION_JSON_DATA", AutomationItem.class);

            for (int i = 0; item.getScenarioEntity().getConditions().size() > i; i++) {

                if(item.getScenarioEntity().getConditions().get(i).deviceTraits != null) {
                    item.getScenarioEntity().getConditions().get(i).deviceTraitStr = item.getScenarioEntity().getConditions().get(i).deviceTraits.toString();
                }

                // Example: the condition at index 2 reads its device group from
                // AUTUMATION_CONDIFTION_JSON_DATA_2; a null result leaves that condition's device
                // group unchanged.
                DeviceGroupItem parcelable = prefs.getObject("AUTUMATION_CONDIFTION_JSON_DATA_" + i, DeviceGroupItem.class);
                if(parcelable != null) {
                    item.getScenarioEntity().getConditions().get(i).setDeviceGroupItem(parcelable);
                }

                IrRemoteItem irparcelable = prefs.getObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);
                if(irparcelable != null) {
                    item.getScenarioEntity().getConditions().get(i).setIrRemoteItem(irparcelable);
                }

            }

            for (int i =0 ; item.getScenarioEntity().getActions().size() > i; i++) {
                if(item.getScenarioEntity().getActions().get(i).deviceTraits != null) {
                    item.getScenarioEntity().getActions().get(i).deviceTraitStr = item.getScenarioEntity().getActions().get(i).deviceTraits.toString();
                }

                DeviceGroupItem actionParcelable = prefs.getObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i, DeviceGroupItem.class);
                if(actionParcelable != null) {
                    item.getScenarioEntity().getActions().get(i).setDeviceGroupItem(actionParcelable);
                }
                IrRemoteItem actionIrParceble = prefs.getObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i, IrRemoteItem.class);

                if(actionIrParceble != null) {
                    item.getScenarioEntity().getActions().get(i).setIrRemoteItem(actionIrParceble);
                }
            }

            presentationModel.setAutomationItem(item);
            // Edit mode is copied from the restored item and later decides whether the title shows
            // the scenario name.
            presentationModel.setEditMode(presentationModel.getAutomationItem().isEditMode());
        }

       // The presenter is not kept in a field here; it receives the activity, the fragment and the
       // model together.
       new AutomationRegistPresenterImpl(this, fragment, presentationModel);


    }

    private void setupViews() {
        getBinding().tvTitle.setTypeface(getBinding().tvTitle.getTypeface(), Typeface.BOLD);


        getBinding().btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EditEvent(EditEvent.Type2.EDIT_CLICKED));
            }
        });

        // In edit mode the title shows the name of the automation item's scenario; otherwise the
        // layout's own title stays.
        if (presentationModel.isEditMode()) {
            getBinding().tvTitle.setText(presentationModel.getAutomationItem().getScenarioEntity().name);
        }

    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                saveAutomationCache(presentationModel.getAutomationItem());
                finish();
                break;
        }
    }

    private void saveAutomationCache(AutomationItem item) {

        GsonPrefs prefs = new GsonPrefs(getBaseContext(), new Gson());

        // The key count comes from the item's current lists: with 2 conditions, the keys ending _0
        // and _1 are cleared for both the device group and the IR remote prefixes.
        for(int i = 0; item.getScenarioEntity().getConditions().size() > i; i++) {
            prefs.clearValue("AUTUMATION_CONDIFTION_JSON_DATA_" + i);
            prefs.clearValue("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + i);
        }


        for(int i = 0; item.getScenarioEntity().getActions().size() > i; i++) {
            prefs.clearValue("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + i);
            prefs.clearValue("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + i);
        }

        prefs.clearValue("AUTUMATION_JSON_DATA");

    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including those from back and from the success event, plays the stay and
        // slide_right transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationEditEvent(EditEvent event) {
        // Only EDIT_TEXT_SAVED changes the title, to the event's data; other edit event types are
        // ignored here.
        switch ((EditEvent.Type2) event.getType()) {
            case EDIT_TEXT_SAVED:
                getBinding().tvTitle.setText(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationRegistEvent(AddSuccessEvent event) {
        switch ((AddSuccessEvent.Type2) event.getType()) {
            case ADD_AUTOMATION_SUCCESS:
                saveAutomationCache(presentationModel.getAutomationItem());
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key clears the cache and finishes instead of using the default back handling.
        saveAutomationCache(presentationModel.getAutomationItem());
        finish();
    }
}
