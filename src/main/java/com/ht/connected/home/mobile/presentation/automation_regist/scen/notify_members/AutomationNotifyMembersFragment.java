/*
 * Lets the user enter a notification message of up to 30 characters in an InputDialog and shows it
 * in a sentence and a message view. On save it writes the text into the automation's actions, then
 * opens the registration screen and finishes the activity. In edit mode it updates every
 * "notification" action; otherwise it inserts a new one. All state lives in the presentation
 * model, which is reached through the view that the presenter passes to render. A token-refresh
 * event replaces the stored login.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.NotifyMembersBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomationNotifyMembersFragment extends BaseBindingFragment<NotifyMembersBinding> implements AutomationNotifyMembersPresenter {

    /**
     * Set by render while the presenter is built; every model read and write here goes through it.
     */
    private AutomationNotifyMembersView notifyMembersView;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_notify_members;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the host is empty the activity is already restarting the app, so the views are left
        // unset.
        if (ServerConfig.serverHost.isEmpty()) return;
        getBinding().setFragment(this);
        setupViews(view, savedInstanceState);
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        // progressBar is not declared in this class; it is assigned here from the inflated layout.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // In edit mode msg is seeded from the existing action's notification. Otherwise the
        // sentence shows "..." and msg stays "".
        if (notifyMembersView.getModel().isbEdit()) {
            notifyMembersView.getModel().setMsg(notifyMembersView.getModel().getActionItem().notification);
            getBinding().tvSentence.setText(AutomationSentence.notifyMemberSentence(requireContext(), notifyMembersView.getModel().getMsg(), true));
            getBinding().tvMessage.setText(notifyMembersView.getModel().getMsg());
        }
        else {
            getBinding().tvSentence.setText(AutomationSentence.notifyMemberSentence(requireContext(), "...", true));
        }
        // Save starts disabled even in edit mode. Only applyMessage turns it on, after the text
        // has changed.
        CommonUtils.setEnabledWithAlpha(getBinding().tvSave, false);
    }

    @Override
    public void render(AutomationNotifyMembersView view) {
        notifyMembersView = view;
    }

    public void showMessageDialog() {
        final InputDialog dialog = new InputDialog(getContext());
        dialog.setMaxInputLength(30);
        dialog.setMessage(getString(R.string.automation_message));
        // Prefills the current message if there is one, otherwise shows a hint.
        if (notifyMembersView.getModel().getMsg().length() != 0) dialog.setText(notifyMembersView.getModel().getMsg());
        else dialog.setHint(getString(R.string.automation_please_enter_the_message));
        dialog.setCancelable(true);
        dialog.showKeyboard();
        dialog.setListener(message -> applyMessage(dialog, message));
        dialog.show();
    }

    private void applyMessage(InputDialog dialog, String message) {
        // Empty input is ignored and the dialog stays open. Input equal to the current message
        // closes the dialog but changes nothing: with msg "Hi", entering "Hi" dismisses it and
        // Save stays as it was.
        if (!message.isEmpty()) {
            if (!notifyMembersView.getModel().getMsg().equals(message)) {
                notifyMembersView.getModel().setMsg(message);
                getBinding().tvSentence.setText(AutomationSentence.notifyMemberSentence(requireContext(), message, true));
                getBinding().tvMessage.setText(message);
                updateEnabledState();
            }
            dialog.dismiss();
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
                showMessageDialog();
                break;
            case R.id.tv_save:
                notifyMembersView.getModel().getAutomationItem().setEditValue(true);
                if (notifyMembersView.getModel().isbEdit()) {
                    // Every action whose type is "notification" gets the new text, not only the
                    // one passed in as actionItem.
                    for (int i = 0; notifyMembersView.getModel().getAutomationItem().getScenarioEntity().getActions().size() > i; i++) {
                        if (notifyMembersView.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).getActionType().equals("notification")) {
                            notifyMembersView.getModel().getAutomationItem().getScenarioEntity().getActions().get(i).setNotification(notifyMembersView.getModel().getMsg());
                        }
                    }
                } else {
                    ActionV2Entity actionEntity = new ActionV2Entity();
                    actionEntity.setActionNo(null);
                    actionEntity.setActionType("notification");
                    actionEntity.setName("notification");
                    actionEntity.setNotification(notifyMembersView.getModel().getMsg());
                    actionEntity.setActive(true);
                    // Either branch leaves the new action at index 0, ahead of any existing
                    // actions. actionNo stays null.
                    if (notifyMembersView.getModel().getAutomationItem().getScenarioEntity().getActions().size() == 0) {
                        notifyMembersView.getModel().getAutomationItem().getScenarioEntity().getActions().add(actionEntity);
                    }
                    else {
                        notifyMembersView.getModel().getAutomationItem().getScenarioEntity().getActions().add(0, actionEntity);
                    }
                }
                // Saving also returns to the registration screen
            case R.id.tv_cancel:
                ((BaseBindingActivity) getActivity()).openAutomationRegist(notifyMembersView.getModel().getLoginItem(), notifyMembersView.getModel().getMyHomeItem(), notifyMembersView.getModel().getAutomationItem());
                // Cancel comes straight here with an automation item this screen has not changed,
                // since only tv_save alters it.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Handled on the main thread. Only REFRESH_TOKEN_LOGIN replaces the login item, so that later
     * navigation passes the refreshed login on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                notifyMembersView.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    private void updateEnabledState() {
        // Only called from applyMessage after a non-empty change, so in practice this branch
        // enables Save.
        if (notifyMembersView.getModel().getMsg().length() > 0) {
            CommonUtils.setEnabledWithAlpha(getBinding().tvSave, true);
        }
        else {
            CommonUtils.setEnabledWithAlpha(getBinding().tvSave, false);
        }
    }
}
