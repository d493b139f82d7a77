/*
 * Shows the chosen remote and its air conditioner status as a sentence, and turns clicks on the
 * remote row, save and cancel into changes to the automation item followed by navigation. It reads
 * and writes all state through the presenter's model, so render must supply the presenter before
 * onViewCreated binds the views. In edit mode, save rewrites the status of existing control/ir
 * actions and moves them to the front. For a new automation, save adds one new control/ir action
 * at the front. After save or cancel, the next screen opens and the activity closes.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.IrRegistBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomationIrRegistFragment extends BaseBindingFragment<IrRegistBinding>
        implements AutomationIrRegistView {

    /**
     * Set only by render; every other method uses it without a null check.
     */
    private AutomationIrRegistPresenter presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_ir_regist;
    }
    /**
     * When a refreshed login arrives on the main thread, the model's login item is replaced so
     * that later navigation passes the new one; other action types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
        RefreshTokenLogin.RefreshTokenAction refreshTokenAction = refreshTokenLogin.getType();
        switch(refreshTokenAction) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(refreshTokenLogin.getData());
                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors the activity's check; with no server host, nothing is bound.
        if (ServerConfig.serverHost.isEmpty()) return;

        // The layout's presenter variable is this fragment, not the presenter object.
        getBinding().setPresenter(this);
        bindRemoconStatus(view, savedInstanceState);
    }

    @Override
    public void render(AutomationIrRegistPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Bind remocon status to the views.
     * @param view
     * @param savedInstanceState
     */
    private void bindRemoconStatus(View view, Bundle savedInstanceState) {
        // Stores the view with id clayout_progress_bar in the inherited progressBar field.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // With a status chosen, the title sentence includes its description and the description
        // line shows it too. Without one, the title uses "..." and the description keeps the text
        // from the layout.
        if (presenter.getModel().getIrAirconControlStatusEntity() != null) {
            getBinding().titleText.setText(AutomationSentence.irDeviceSentence(this.getContext(),
                    presenter.getModel().getIrRemoconItem().getLabel(),
                    AutomationSentence.describeAirconStatus(this.getContext(),
                            presenter.getModel().getIrAirconControlStatusEntity()), true));
            getBinding().descriptionText.setText(AutomationSentence.describeAirconStatus(this.getContext(),
                    presenter.getModel().getIrAirconControlStatusEntity()));
        } else {
            getBinding().titleText.setText(AutomationSentence.irDeviceSentence(this.getContext(),
                    presenter.getModel().getIrRemoconItem().getLabel(), "...", true));
        }
        updateActionVisibility();
    }

    /**
     * Enable the action text (save feature) depending on the remocon status.
     */
    private void updateActionVisibility() {
        // The action text is enabled unless the description equals the automation_not_set string.
        if (getBinding().descriptionText.getText().equals(getContext().getResources()
                .getString(R.string.automation_not_set))) {
            CommonUtils.setEnabledWithAlpha(getBinding().actionText, false);
        } else {
            CommonUtils.setEnabledWithAlpha(getBinding().actionText, true);
        }
    }

    public void onButtonClicked(View v) {
        if(v.getId() == R.id.rl_remote) {
            // Both branches open the detail screen with the same items; the status passed is the
            // current one, or null when none is chosen.
            if(presenter.getModel().getIrAirconControlStatusEntity() != null) {
                ((BaseBindingActivity)getActivity()).openAutomationIrRegistDetail(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getAutomationItem(),
                        presenter.getModel().getHomewayItem(),
                        presenter.getModel().getIrRemoconItem(),
                        presenter.getModel().getIrAirconControlStatusEntity(),
                        presenter.getModel().isbEdit());
            }
            else {
                ((BaseBindingActivity)getActivity()).openAutomationIrRegistDetail(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getAutomationItem(),
                        presenter.getModel().getHomewayItem(),
                        presenter.getModel().getIrRemoconItem(),
                        null,
                        presenter.getModel().isbEdit());
            }
        }
        else if(v.getId() == R.id.tv_save) {
            /**
             * Set remocon status.
             */
            if(presenter.getModel().isbEdit()) {
                // In edit mode, each control/ir action gets the current status both as a string
                // and in parsed form, then moves to the front. Example: with [A, B] where B is
                // control/ir and i = 1, B is removed and inserted at index 0, giving [B, A]. The
                // items before i shift up by one, so index i + 1 still points at the next
                // unchecked action.
                for(int i = 0; presenter.getModel().getAutomationItem().getScenarioEntity().getActions().size() > i; i++) {
                    if(presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).getActionType().equals("control")){
                        if(presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).getProtocolType().equals("ir")) {
                            presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).setStrDeviceTrait(presenter.getModel().getIrAirconControlStatusEntity().getString());
                            presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).deviceTraits = CommonUtils
                                    .parseJsonValue(presenter.getModel().getIrAirconControlStatusEntity().getString());

                            /*액션 순서를 바꾸기 위해, 추가하는 형태를 취한다.*/
                            ActionV2Entity Action = presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i);
                            presenter.getModel().getAutomationItem().getScenarioEntity().getActions().remove(i);
                            // On an empty list, add and add at index 0 both place the action at
                            // index 0.
                            if (presenter.getModel().getAutomationItem().getScenarioEntity().getActions().size() == 0) {
                                presenter.getModel().getAutomationItem().getScenarioEntity().getActions().add(Action);
                            } else {
                                presenter.getModel().getAutomationItem().getScenarioEntity().getActions().add(0, Action);
                            }
                        }
                    }
                }
            }
            else {
                // For a new automation, a fresh control/ir action is built from the remote: its
                // label becomes the name, its remote number the device id, and the chosen status
                // the traits, in string and parsed form. The action number is left null.
                ActionV2Entity actionV2Entity = new ActionV2Entity();
                actionV2Entity.setActionNo(null);
                actionV2Entity.setName(presenter.getModel().getIrRemoconItem().getLabel());
                actionV2Entity.setActionType("control");
                actionV2Entity.setProtocolType("ir");
                actionV2Entity.setActive(true);
                actionV2Entity.setDeviceId(presenter.getModel().getIrRemoconItem().getIrEntity().getRemoteNo());
                actionV2Entity.setIrRemoteItem(presenter.getModel().getIrRemoconItem());
                String strsTrait = presenter.getModel().getIrAirconControlStatusEntity().getString();
                actionV2Entity.setStrDeviceTrait(strsTrait);
                actionV2Entity.deviceTraits = CommonUtils.parseJsonValue(strsTrait);
                // The new action always goes to the front of the action list.
                if (presenter.getModel().getAutomationItem().getScenarioEntity().getActions().size() == 0) {
                    presenter.getModel().getAutomationItem().getScenarioEntity().getActions().add(actionV2Entity);
                } else {
                    presenter.getModel().getAutomationItem().getScenarioEntity().getActions().add(0, actionV2Entity);
                }
            }
            ((BaseBindingActivity)getActivity()).openAutomationRegist(
                    presenter.getModel().getLoginItem(),
                    presenter.getModel().getMyHomeItem(),
                    presenter.getModel().getAutomationItem());
        }
        else if(v.getId() == R.id.tv_cancel) {
            /**
             * Move to the device list, or back to the automation in edit mode.
             */
            if(!presenter.getModel().isbEdit()) {
                ((BaseBindingActivity)getActivity()).openAutomationDeviceList(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getAutomationItem(),
                        "control_device");
            }
            else {
                // Cancel in edit mode still writes the current status into each control/ir action,
                // without reordering, before the registration screen reopens.
                for(int i = 0; presenter.getModel().getAutomationItem().getScenarioEntity().getActions().size() > i; i++) {
                    if(presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).getActionType().equals("control")){
                        if(presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).getProtocolType().equals("ir")) {
                            presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).setStrDeviceTrait(presenter.getModel().getIrAirconControlStatusEntity().getString());
                            presenter.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).deviceTraits = CommonUtils
                                    .parseJsonValue(presenter.getModel().getIrAirconControlStatusEntity().getString());

                        }
                    }
                }
                ((BaseBindingActivity)getActivity()).openAutomationRegist(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getAutomationItem());
            }
        }
        else {
            // Other views return here, so the activity stays open.
            return;
        }
        // Reached after the remote row, save or cancel; the activity closes once the next screen
        // has been started.
        getActivity().finish();
    }
}
