/*
 * Shows an automation's conditions ("if" items) and actions ("then" items) in two lists, checks
 * them and saves the automation by name. The shared state is the presentation model of the
 * AutomationRegistView passed to render: its AutomationItem holds the ScenarioV2Entity whose
 * condition and action lists the adapters display and every handler edits in place.
 * setupRecyclerViews either loads an existing scenario (edit mode) or creates an empty one. Each
 * change then runs through refreshConditions or refreshActions, which reorder the lists, rebind
 * the adapters, update the titles and recompute whether save is enabled. Clicks on list items
 * arrive as EventBus events and open the matching detail screen, finishing this activity, while
 * saving goes through a name dialog to addAutomation, requestEditLabel or updateAutomation.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import android.os.Bundle;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.FragAutomationRegistBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.common.ui.view.library.week_view.item.WeekData;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.TimeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.automation_regist.adapter.ActionAdapter;
import com.ht.connected.home.mobile.presentation.automation_regist.adapter.ConditionAdapter;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ActionEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ConditionEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.event.DeleteContentsEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.event.EditEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AutomationRegistFragment extends BaseBindingFragment<FragAutomationRegistBinding> implements AutomationRegistPresenter
{
    /**
     * Adapters for the condition and action lists; both are null until setupRecyclerViews runs,
     * which the update methods check before using them.
     */
    private ConditionAdapter conditionAdapter;
    private ActionAdapter actionAdapter;

    /**
     * The view that supplies the presentation model, set by render; every method here reads the
     * scenario state through it.
     */
    private AutomationRegistView view;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_regist;
    }

    /**
     * Must be called before onViewCreated, because initViews and setupRecyclerViews dereference
     * this.view at once.
     */
    @Override
    public void render(AutomationRegistView view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host configured, the fragment stops here: no view model is bound and no
        // adapters are created, so later calls that touch the adapters will find them null.
        if (ServerConfig.serverHost.isEmpty() == true) {
            return;
        } else {
            getBinding().setViewModel(this);

            initViews(view, savedInstanceState);

            setupRecyclerViews();
        }
    }

    private void initViews(View view, Bundle savedInstanceState)
    {
        // Kept in the progressBar used by showProgress and hideProgress.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        // Only an edit of a saved automation can hold items that point to missing devices, so only
        // then is the scenario checked up front; the result gates both add buttons below.
        if (this.view.getPresentationModel().isEditMode()) {
            checkIncompleteScenario();
        }

        getBinding().mButtonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An incomplete scenario must be cleaned by the confirm dialog before the
                // condition picker can open; type 0 tells the dialog to go to the "if" list
                // afterwards.
                if (AutomationRegistFragment.this.view.getPresentationModel().isNotCompleteScenario()) {
                    showWrongDataDialog(0);
                } else {
                    ((BaseBindingActivity) getActivity()).openAutomationIfList(AutomationRegistFragment.this.view.getPresentationModel().getLoginItem(), AutomationRegistFragment.this.view.getPresentationModel().getMyHomeItem(), AutomationRegistFragment.this.view.getPresentationModel().getAutomationItem());
                    // The picker screen receives the in-memory automation item, so this screen is
                    // finished rather than kept in the back stack.
                    getActivity().finish();
                }
            }
        });

        getBinding().mButtonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the first button; type 1 makes the dialog continue to the "then"
                // list.
                if (AutomationRegistFragment.this.view.getPresentationModel().isNotCompleteScenario()) {
                    showWrongDataDialog(1);
                } else {
                    ((BaseBindingActivity) getActivity()).openAutomationThenList(AutomationRegistFragment.this.view.getPresentationModel().getLoginItem(), AutomationRegistFragment.this.view.getPresentationModel().getMyHomeItem(), AutomationRegistFragment.this.view.getPresentationModel().getAutomationItem());
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Sets the not-complete flag when any item cannot be resolved, using the same rules that
     * removeIncompleteItems uses to delete items, so the two methods must be kept in step. It only
     * ever sets the flag to true and never clears it.
     */
    private void checkIncompleteScenario() {
        for (int i = 0; i < view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().size(); ++i) {
            ConditionsV2Entity item = view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i);
            // Time-based conditions need no device, so they always count as complete.
            if (item.getConditionType().equals("dateTime") || item.getConditionType().equals("weekTime") ||
                    item.getConditionType().equals("dateTimeInterval") || item.getConditionType().equals("weekTimeInterval")) {
                continue;
            }

            // A device condition is incomplete only for zwave, zigbee or smartlight with no linked
            // device group; a device condition on any other protocol passes, e.g. protocol "ir"
            // with a null group is accepted.
            if (item.getConditionType().equals("device") && item.getProtocolType() != null) {
                switch (item.getProtocolType()) {
                    case "zwave":
                    case "zigbee":
                    case "smartlight":
                        if (item.getDeviceGroupItem() == null) {
                            view.getPresentationModel().setNotCompleteScenario(true);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Any other condition type, or a device condition without a protocol, is treated
                // as incomplete.
                view.getPresentationModel().setNotCompleteScenario(true);
            }
        }

        for (int i = 0; i < view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size(); ++i) {
            ActionV2Entity item = view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().get(i);

            // Notification actions do not target a device and are skipped.
            if (item.getActionType().equals("notification")) {
                continue;
            }

            // Mirrors the condition check: control actions on the three listed protocols need a
            // device group, other protocols pass, and anything else is incomplete.
            if (item.getActionType().equals("control") && item.getProtocolType() != null) {
                switch (item.getProtocolType()) {
                    case "zwave":
                    case "zigbee":
                    case "smartlight":
                        if (item.getDeviceGroupItem() == null) {
                            view.getPresentationModel().setNotCompleteScenario(true);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                view.getPresentationModel().setNotCompleteScenario(true);
            }
        }
    }

    /**
     * type selects where to go after cleanup: 0 opens the condition list and any other value opens
     * the action list.
     */
    private void showWrongDataDialog(final int type)
    {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleVisible(false);
        dialog.setMessage(getString(R.string.automation_popup_msg_delete_wrongdata_if_then));
        // With no cancel button, confirming is the only action offered; it deletes the incomplete
        // items before navigating.
        dialog.setCancelButtonVisible(false);
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists are pruned before navigation, so the next screen receives the cleaned
                // automation item.
                removeIncompleteItems();
                if (type == 0) {
                    ((BaseBindingActivity) getActivity()).openAutomationIfList(AutomationRegistFragment.this.view.getPresentationModel().getLoginItem(), AutomationRegistFragment.this.view.getPresentationModel().getMyHomeItem(), AutomationRegistFragment.this.view.getPresentationModel().getAutomationItem());
                } else {
                    ((BaseBindingActivity) getActivity()).openAutomationThenList(AutomationRegistFragment.this.view.getPresentationModel().getLoginItem(), AutomationRegistFragment.this.view.getPresentationModel().getMyHomeItem(), AutomationRegistFragment.this.view.getPresentationModel().getAutomationItem());
                }
                getActivity().finish();
            }
        });
        dialog.show();
    }

    /**
     * Reorders the model list, rebinds the adapter to it, and then shows either the empty hint or
     * the title that matches the mix of condition types. Save state is recomputed last because it
     * reads the adapter's new contents.
     */
    public void refreshConditions() {

        // Runs before the adapter is given the list, so a week-based condition appears first and
        // getConditionSummary reads it at index 0.
        moveWeekTimeConditionToFirst();

        conditionAdapter.setConditions(view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions());
        // With zero conditions the hint replaces the title; updateConditionTitle is only needed
        // when there is something to classify.
        if (view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().size() == 0) {
            showEmptyConditionHint();
        } else {
            updateConditionTitle();
        }

        updateSaveButtonState();
    }

    /**
     * Same flow as refreshConditions for actions, with any notification action moved to the top;
     * actions have no title to update.
     */
    public void refreshActions()
    {
        moveNotificationActionToFirst();

        actionAdapter.setActions(view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions());
        if (view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size() == 0) {
            showEmptyActionHint();
        }

        updateSaveButtonState();
    }

    /**
     * Click handler reached through the data-binding view model set in onViewCreated; only the
     * tv_save id is acted on.
     */
    public void onSaveClick(View view)
    {
        switch (view.getId()) {
            case R.id.tv_save:
                // An edited automation keeps its name and is sent straight away as an update,
                // while a new one first needs a name from the dialog.
                if (this.view.getPresentationModel().isEditMode()) {
                    this.view.getPresentationModel().setScenarioEntity(this.view.getPresentationModel().getAutomationItem().getScenarioEntity());
                    this.view.updateAutomation();
                } else {
                    showNameInputDialog();
                }
                break;
        }
    }

    /**
     * Builds the two lists and fills them from the current or a new scenario; it must run after
     * render, since it reads edit mode from the presentation model.
     */
    public void setupRecyclerViews() {

        // Each RecyclerView gets its own LayoutManager, because one instance cannot be attached to
        // two RecyclerViews.
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        conditionAdapter = new ConditionAdapter(getContext());
        // Edit mode is passed on to both adapters, which decide how their rows behave from it.
        conditionAdapter.setEditable(view.getPresentationModel().isEditMode());

        getBinding().mListFirst.setLayoutManager(layoutManager1);
        getBinding().mListFirst.setAdapter(conditionAdapter);

        actionAdapter = new ActionAdapter(getContext());
        actionAdapter.setEditable(view.getPresentationModel().isEditMode());

        getBinding().mListSecond.setLayoutManager(layoutManager2);
        getBinding().mListSecond.setAdapter(actionAdapter);

        if (view.getPresentationModel().isEditMode()) {
            refreshConditions();
            refreshActions();

            getBinding().mTextThird.setText(R.string.automation_save);
            // An unchanged saved automation starts with save disabled; isEditValue turns true once
            // an item is deleted here, and updateSaveButtonState then takes it into account.
            if (!view.getPresentationModel().getAutomationItem().isEditValue()) {
                CommonUtils.setEnabledWithAlpha(getBinding().mTextThird, false);
            }
        } else {

            if (view.getPresentationModel().getAutomationItem() != null) {
                view.getPresentationModel().setAutomationItem(view.getPresentationModel().getAutomationItem());
                view.getPresentationModel().getAutomationItem().setScenarioEntity(view.getPresentationModel().getAutomationItem().getScenarioEntity());
            } else {
                // A new automation starts with empty, non-null condition and action lists, because
                // the refresh, move and check methods call size() and get() on them without null
                // checks.
                view.getPresentationModel().setAutomationItem(new AutomationItem());
                view.getPresentationModel().getAutomationItem().setScenarioEntity(new ScenarioV2Entity());

                view.getPresentationModel().getAutomationItem().getScenarioEntity().setConditions(new ArrayList<>());
                view.getPresentationModel().getAutomationItem().getScenarioEntity().setActions(new ArrayList<>());
            }

            refreshConditions();
            refreshActions();
        }
    }

    /**
     * Builds the default name for a new automation from the first condition only. It expects at
     * least one condition, which holds when saving is enabled because that needs a condition count
     * above zero. Types other than weekTime, weekTimeInterval and device, e.g. dateTime, give an
     * empty string.
     */
    private String getConditionSummary() {
        String items = "";

        if (conditionAdapter.getConditions().get(0) == null) {
            return "";
        }

        ConditionsV2Entity conditionItem = conditionAdapter.getConditions().get(0);

        switch (conditionItem.conditionType) {
            // Weekday set plus a single start time turns into one sentence; for example, a
            // weekTime condition yields the text from timeWeekSentence for its weekdays and
            // formatted start time.
            case "weekTime":
                WeekData weekData = new WeekData();
                weekData.setConditionWday(conditionItem.getWday());
                TimeItem timeItem = new TimeItem();
                timeItem.parse(conditionItem.getStartTime());

                Spanned sentence = AutomationSentence.timeWeekSentence(getContext(), weekData.getWeekDayText(getContext()), timeItem.format(getContext()), false);
                items = sentence.toString();

                break;
            // Interval conditions format both the start and end times into the sentence.
            case "weekTimeInterval":
                WeekData weekData2 = new WeekData();
                weekData2.setConditionWday(conditionItem.getWday());
                TimeItem timeItemFrom = new TimeItem();
                timeItemFrom.parse(conditionItem.getStartTime());
                TimeItem timeItemTo = new TimeItem();
                timeItemTo.parse(conditionItem.getEndTime());

                items = AutomationSentence.timeIntervalSentence(getContext(), weekData2.getWeekDayText(getContext()), timeItemFrom.format(getContext()), timeItemTo.format(getContext()), false).toString();

                break;
            case "device":

                // The trait string is parsed into deviceTraits here, and only the first trait and
                // the device nickname go into the sentence; without a device group the summary
                // stays empty.
                if (conditionItem.deviceTraitStr != null) {
                    conditionItem.deviceTraits = CommonUtils.parseJsonValue(conditionItem.getStrDeviceTrait());
                    JSONObject firstTrait = null;
                    try {
                        firstTrait = new JSONObject(conditionItem.deviceTraits.get(0).toString());

                        if (conditionItem.getDeviceGroupItem() != null) {
                            items = AutomationSentence.traitSentence(getContext(), conditionItem.getDeviceGroupItem().getDevice().getNickname(), firstTrait, true).toString();
                        }
                    } catch (JSONException e) {
                        Log.d("Error", e.toString());
                    }
                }

                break;
        }

        return items;
    }

    /**
     * Hides the condition title along with showing the hint, so a stale title does not sit above
     * an empty list.
     */
    public void showEmptyConditionHint() {
        getBinding().mRelativeFirst.setVisibility(View.VISIBLE);
        getBinding().mTextFirst.setVisibility(View.GONE);
    }

    public void showEmptyActionHint() {
        getBinding().mRelativeSecond.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when a time interval is combined with a device condition (see updateConditionTitle).
     */
    public void showEventTitle() {
        getBinding().mTextFirst.setText(R.string.automation_event);
        getBinding().mTextFirst.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when a time point (dateTime or weekTime) is combined with a device condition.
     */
    public void showStatusTitle() {
        getBinding().mTextFirst.setText(R.string.automation_status);
        getBinding().mTextFirst.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when a time interval is used with no device condition.
     */
    public void showNoDeviceTitle() {
        getBinding().mTextFirst.setText(R.string.automation_event_hasnodevice);
        getBinding().mTextFirst.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    /**
     * Picks the heading from which condition types are present, with time points checked before
     * intervals. Examples: weekTime + device gives the status title; weekTimeInterval + device
     * gives the event title; weekTimeInterval alone gives the no-device title; device alone or
     * dateTime alone hides the title. If weekTime, weekTimeInterval and device are all present,
     * the status title wins.
     */
    public void updateConditionTitle()
    {
        // This can be called before setupRecyclerViews, and then it does nothing.
        if (conditionAdapter == null || conditionAdapter.getConditions() == null) {
            return;
        }

        List<ConditionsV2Entity> conditions = conditionAdapter.getConditions();

        boolean hasDateTimePoint = false;
        boolean hasWeekTimePoint = false;
        boolean hasDateTimeInterval = false;
        boolean hasWeekTimeInterval = false;
        boolean hasDeviceCondition = false;

        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).conditionType.equals("dateTime")) {
                hasDateTimePoint = true;
            } else if (conditions.get(i).conditionType.equals("weekTime")) {
                hasWeekTimePoint = true;
            }

            if (conditions.get(i).conditionType.equals("dateTimeInterval")) {
                hasDateTimeInterval = true;
            } else if (conditions.get(i).conditionType.equals("weekTimeInterval")) {
                hasWeekTimeInterval = true;
            }

            if (conditions.get(i).conditionType.equals("device")) {
                hasDeviceCondition = true;
            }
        }

        if ((hasDateTimePoint || hasWeekTimePoint) && hasDeviceCondition) {
            showStatusTitle();
        } else if ((hasDateTimeInterval || hasWeekTimeInterval) && hasDeviceCondition) {
            showEventTitle();
        } else if ((hasDateTimeInterval || hasWeekTimeInterval) && !hasDeviceCondition) {
            showNoDeviceTitle();
        } else {
            getBinding().mTextFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Enables save only when both lists are non-empty and the conditions include a device
     * condition or a weekTime point. In edit mode the automation must also be marked as changed.
     * The three-part conditions below reduce to this: the two device terms together cover every
     * case with a device condition. Example: a lone weekTimeInterval, or a lone dateTime, keeps
     * save disabled.
     */
    public void updateSaveButtonState()
    {
        boolean isValid;

        // Without both adapters and their lists there is nothing to validate, and the button keeps
        // its current state.
        if (conditionAdapter == null || conditionAdapter.getConditions() == null || actionAdapter == null || actionAdapter.getActions() == null) {
            return;
        }

        isValid = conditionAdapter.getItemCount() > 0 && actionAdapter.getItemCount() > 0;

        boolean hasWeekTimeInterval = false;
        boolean hasWeekTimePoint = false;
        boolean hasDeviceCondition = false;

        // getConditionType is switched on directly, so each condition is expected to carry a
        // non-null type.
        for (ConditionsV2Entity item : conditionAdapter.getConditions()) {
            switch (item.getConditionType()) {
                case "device":
                    hasDeviceCondition = true;
                    break;
                case "weekTime":
                    hasWeekTimePoint = true;
                    break;
                case "weekTimeInterval":
                    hasWeekTimeInterval = true;
                    break;
            }
        }

        // In edit mode saving also requires the automation to have been changed
        if (view.getPresentationModel().isEditMode()) {
            if (!((hasWeekTimeInterval && hasDeviceCondition && view.getPresentationModel().getAutomationItem().isEditValue())
                    || (hasWeekTimePoint && view.getPresentationModel().getAutomationItem().isEditValue())
                    || (!hasWeekTimeInterval && hasDeviceCondition && view.getPresentationModel().getAutomationItem().isEditValue()))) {
                isValid = false;
            }
        } else {
            if (!((hasWeekTimeInterval && hasDeviceCondition)
                    || hasWeekTimePoint
                    || (!hasWeekTimeInterval && hasDeviceCondition))) {
                isValid = false;
            }
        }

        if (isValid) {
            CommonUtils.setEnabledWithAlpha(getBinding().mTextThird, true);
        } else {
            CommonUtils.setEnabledWithAlpha(getBinding().mTextThird, false);
        }
    }

    /**
     * Shared by the save path for new automations and by the edit-name event. In edit mode it
     * pre-fills the current name, or the literal "no data" if the scenario has no name. For a new
     * automation it pre-fills the sentence built from the first condition.
     */
    public void showNameInputDialog()
    {
        String name;
        final InputDialog inputDialog = new InputDialog(getContext());

        inputDialog.getConfirmButton().setText(getString(R.string.automation_save));
        // Names are limited to 50 characters and may wrap across up to three lines; turning off
        // horizontal scrolling lets the text wrap instead of scrolling sideways.
        inputDialog.setMaxInputLength(50);
        inputDialog.setCancelable(true);
        inputDialog.showKeyboard();
        inputDialog.getEditText().setMaxLines(3);
        inputDialog.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        inputDialog.getEditText().setHorizontallyScrolling(false);

        if (view.getPresentationModel().isEditMode()) {
            inputDialog.setMessage(getString(R.string.automation_edit_name));
            inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));

            if (view.getPresentationModel().getAutomationItem().getScenarioEntity() != null && view.getPresentationModel().getAutomationItem().getScenarioEntity().getName() != null) {
                name = view.getPresentationModel().getAutomationItem().getScenarioEntity().getName();
            } else {
                name = "no data";
            }
        } else {
            inputDialog.setMessage(getString(R.string.automation_name_registration));
            inputDialog.setHint(getString(R.string.fragment_scenario_first_scenario_name_hint));
            name = getConditionSummary();
        }

        inputDialog.setText(name);
        // The dialog is not dismissed here; saveScenario dismisses it only after accepting a
        // non-empty name.
        inputDialog.setListener(new InputDialog.InputListener() {

            @Override
            public void onConfirm(String string) {
                // 자동화 이름 변경
                saveScenario(inputDialog, string);
            }
        });

        inputDialog.show();
    }

    /**
     * An empty name does nothing and leaves the dialog open. In edit mode only the label is
     * changed, through requestEditLabel. A new automation is copied into the model's scenario,
     * tied to the current home, made active, given the name as both name and description, typed
     * "scenario" and sent with addAutomation.
     */
    private void saveScenario(InputDialog inputDialog, String automationName) {
        if (!automationName.isEmpty()) {
            if (view.getPresentationModel().isEditMode()) {
                view.getPresentationModel().setChangeLabel(automationName);
                view.requestEditLabel();
            } else {
                view.getPresentationModel().setScenarioEntity(view.getPresentationModel().getAutomationItem().getScenarioEntity());
                // The home number comes from the model's home item, so a new automation is always
                // stored under the home this screen was opened for.
                view.getPresentationModel().getScenarioEntity().setHomeNo(view.getPresentationModel().getMyHomeItem().getMyHomeNo());
                view.getPresentationModel().getScenarioEntity().setActive(true);
                view.getPresentationModel().getScenarioEntity().setName(automationName);
                view.getPresentationModel().getScenarioEntity().setDescription(automationName);
                view.getPresentationModel().getScenarioEntity().setType("scenario");

                view.addAutomation();
            }

            inputDialog.dismiss();
        }
    }

    // Moves the first week time or week time interval condition to the front of the list
    private void moveWeekTimeConditionToFirst(){

        // Only the first weekTime or weekTimeInterval condition is moved, and the loop stops after
        // it. The other items keep their relative order; for example, [device, weekTime, dateTime]
        // becomes [weekTime, device, dateTime].
        for (int i = 0; i < view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().size(); ++i) {
            ConditionsV2Entity weekAutomationWeekModelItem;

            if (view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i).getConditionType().equals("weekTime")
                    || view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i).getConditionType().equals("weekTimeInterval")) {

                weekAutomationWeekModelItem = view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i);

                // The item is removed at its current index before being re-inserted, so the list
                // never holds it twice.
                view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().remove(i);
                //0번째로 넣어준다
                if (view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().size() > 0) {
                    // On an empty list add(0, x) has the same effect as add(x), so both branches
                    // end with the item at index 0.
                    view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().add(0, weekAutomationWeekModelItem);
                } else {
                    view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().add(weekAutomationWeekModelItem);
                }

                break;
            }
        }
    }

    //알람메세지 타입 항상 맨 첫번쨰 위치로

    private void moveNotificationActionToFirst() {

        // Same reordering for actions: the first notification action goes to index 0, e.g.
        // [control, notification] becomes [notification, control].
        for (int i = 0; i < view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size(); ++i) {
            ActionV2Entity notification;

            if (view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().get(i).getActionType().equals("notification")) {
                notification = view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().get(i);
                view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().remove(i);

                if (view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size() > 0) {
                    view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().add(0, notification);
                } else {
                    view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().add(notification);
                }
                break;
            }
        }
    }

    /**
     * Reopens the IR registration screen for an IR control action with its stored state. It needs
     * the IR remote item and a first device trait, and otherwise returns quietly. If no homeway
     * with the IR entity's gateway number is found in the home, it also returns without opening
     * anything.
     */
    private void launchIrRemoteControl(ActionV2Entity actionV2Item) {

        if (actionV2Item.getIrRemoteItem() == null) {
            return;
        }

        if (actionV2Item.deviceTraits == null || actionV2Item.deviceTraits.get(0) == null) {
            return;
        }

        HomewayItem homeWayItem = HomewayItemUtils.findByHomewayNo(view.getPresentationModel().getMyHomeItem().getHomewayItemList(), actionV2Item.getIrRemoteItem().getIrEntity().getGatewayNo());

        Gson gson = new Gson();

        if (homeWayItem != null) {
            ((BaseBindingActivity) getActivity()).openAutomationIrRegist(view.getPresentationModel().getLoginItem(), view.getPresentationModel().getMyHomeItem(), view.getPresentationModel().getAutomationItem(), homeWayItem, actionV2Item.getIrRemoteItem(), gson.fromJson(CommonUtils.parseJsonElement(actionV2Item.deviceTraits.toString()).get(0), IrAirconControlStatusEntity.class), true);
            getActivity().finish();
        }
    }

    /**
     * Deletes exactly the items checkIncompleteScenario counts as incomplete, using iterators so
     * that removal during the loop does not throw ConcurrentModificationException. Time conditions
     * and notification actions are always kept. The not-complete flag is left set to true when the
     * method ends.
     */
    private void removeIncompleteItems() {
        Iterator<ConditionsV2Entity> conditionIterator = view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().iterator();
        while (conditionIterator.hasNext()) {
            ConditionsV2Entity item = conditionIterator.next();
            if (item.getConditionType().equals("dateTime") || item.getConditionType().equals("weekTime") ||
                    item.getConditionType().equals("dateTimeInterval") || item.getConditionType().equals("weekTimeInterval")) {
                continue;
            }

            if (item.getConditionType().equals("device") && item.getProtocolType() != null) {
                switch (item.getProtocolType()) {
                    case "zwave":
                    case "zigbee":
                    case "smartlight":
                        if (item.getDeviceGroupItem() == null) {
                            conditionIterator.remove();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                conditionIterator.remove();
            }
        }

        Iterator<ActionV2Entity> actionIterator = view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().iterator();
        while (actionIterator.hasNext()) {
            ActionV2Entity item = actionIterator.next();
            if (item.getActionType().equals("notification")) {
                continue;
            }

            if (item.getActionType().equals("control") && item.getProtocolType() != null) {
                switch (item.getProtocolType()) {
                    case "zwave":
                    case "zigbee":
                    case "smartlight":
                        if (item.getDeviceGroupItem() == null) {
                            actionIterator.remove();
                        }
                        break;
                    default:
                        break;
                }
            } else {
                actionIterator.remove();
            }
        }

        view.getPresentationModel().setNotCompleteScenario(true);
    }

    @Override
    public void hideProgress() {
        // Guarded because progressBar is only assigned in initViews, which does not run when the
        // server host is empty.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    /**
     * All subscribers run on the main thread, so they can change views and start activities
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationEditEvent(EditEvent event) {

        switch ((EditEvent.Type2) event.getType())
        {
            case EDIT_CLICKED:

                // Editing the name from a list row reuses the save dialog; in edit mode confirming
                // it calls requestEditLabel.
                showNameInputDialog();

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationIfProductEvent(ConditionEvent event) {

        switch ((ConditionEvent.Type2) event.getType())
        {
            case IF_ITEM_CLICKED:

                // Time conditions open the time editor, and device conditions on the three listed
                // protocols open the device editor only when their device group is still present.
                // A device condition on any other protocol does nothing. A condition without a
                // device or protocol shows the device-not-found message.
                ConditionsV2Entity item = event.getData();

                if (item.getConditionType().equals("dateTime") || item.getConditionType().equals("weekTime") ||
                        item.getConditionType().equals("dateTimeInterval") || item.getConditionType().equals("weekTimeInterval")) {
                    ((BaseBindingActivity) getActivity()).openAutomationTimeRegist(view.getPresentationModel().getLoginItem(), view.getPresentationModel().getMyHomeItem(), view.getPresentationModel().getAutomationItem(), item, true);
                    getActivity().finish();
                } else if (item.getConditionType().equals("device") && item.getProtocolType() != null) {
                    switch (item.getProtocolType()) {
                        case "zwave":
                        case "zigbee":
                        case "smartlight":
                            if (item.getDeviceGroupItem() != null) {
                                ((BaseBindingActivity) getActivity()).openAutomationDeviceIf(view.getPresentationModel().getLoginItem(), view.getPresentationModel().getMyHomeItem(), view.getPresentationModel().getAutomationItem(), item.getDeviceGroupItem(), true);
                                getActivity().finish();
                            } else {
                                showLoadingDialog(getString(R.string.automation_not_found_device));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    showLoadingDialog(getString(R.string.automation_not_found_device));
                }

                break;

            // Any other event type shows the empty-selection message.
            default:

                showLoadingDialog(getString(R.string.automation_ifthen_select_emptylist));

                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationThenProductEvent(ActionEvent event) {

        switch ((ActionEvent.Type2) event.getType())
        {
            case THEN_ITEM_CLICKED:

                // Notification actions open member selection, IR control actions go through
                // launchIrRemoteControl, and control actions on the three listed protocols open
                // the device editor when their group exists. A control action on any other
                // protocol does nothing, and any other action shows the empty-selection message.
                ActionV2Entity item = event.getData();

                if (item.getActionType().equals("notification")) {
                    ((BaseBindingActivity) getActivity()).openAutomationNotifyMembers(view.getPresentationModel().getLoginItem(), view.getPresentationModel().getMyHomeItem(), view.getPresentationModel().getAutomationItem(), item, true);
                    getActivity().finish();

                } else if (item.getActionType().equals("control") && item.getProtocolType() != null) {
                    switch (item.getProtocolType()) {
                        case "ir":
                            launchIrRemoteControl(item);
                            break;
                        case "zwave":
                        case "zigbee":
                        case "smartlight":
                            if (item.getDeviceGroupItem() != null) {
                                ((BaseBindingActivity) getActivity()).openAutomationDeviceThen(view.getPresentationModel().getLoginItem(), view.getPresentationModel().getMyHomeItem(), view.getPresentationModel().getAutomationItem(), item.getDeviceGroupItem(), true);
                                getActivity().finish();
                            } else {
                                showLoadingDialog(getString(R.string.automation_not_found_device));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    showLoadingDialog(getString(R.string.automation_ifthen_select_emptylist));
                }

                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationDeleteHolderEvent(DeleteContentsEvent event) {

        switch ((DeleteContentsEvent.Type2) event.getType())
        {

            // event.getData() carries the position of the row to delete.
            case IF_DELETE_CONTENTS:

                List<ConditionsV2Entity> delIfModels = new ArrayList<>();
                // The adapter's list is copied first and the copy is edited, so the removal
                // survives even if the adapter and the model share one list instance that is
                // cleared on the next lines.
                delIfModels.addAll(conditionAdapter.getConditions());
                // The cast to int makes this remove(int index) rather than remove(Object), which
                // would look for an equal element and remove nothing.
                delIfModels.remove((int) event.getData());

                view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().clear();
                view.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().addAll(delIfModels);

                conditionAdapter.clearConditions();
                
                // Deleting counts as a change, which lets save be enabled in edit mode;
                // refreshConditions then reorders, rebinds and updates the title and button state.
                view.getPresentationModel().getAutomationItem().setEditValue(true);
                refreshConditions();

                break;

            // Same copy, remove-by-index and rebuild sequence for the action list.
            case THEN_DELETE_CONTENTS:

                List<ActionV2Entity> delThenModels = new ArrayList<>();
                delThenModels.addAll(actionAdapter.getActions());
                delThenModels.remove((int) event.getData());

                view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().clear();
                view.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().addAll(delThenModels);

                actionAdapter.clearActions();
                view.getPresentationModel().getAutomationItem().setEditValue(true);
                refreshActions();

                break;
        }
    }

    /**
     * A refreshed login replaces the login item that is passed to every screen opened from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {

        switch (event.getType())
        {
            case REFRESH_TOKEN_LOGIN:
                view.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

}
