/*
 * Shows the emergency alert and lets the user release it. The presenter reaches this fragment
 * through render, and that must happen before onViewCreated, because showEmergencyAlert reads the
 * message from the presenter's model. Later pushes arrive on the main thread as EmergencyMessage
 * events and only replace the text. A release click goes to presenter.onEmergencyAck, which hides
 * the alert and finishes the activity. onDestroy lets the presenter clear itself.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.EmergencyBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.emergency.event.EmergencyMessage;
import com.ht.connected.home.mobile.session.ServerConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The emergency alert shown by EmergencyActivity: the message of the push and the release
 * buttons, which the binding wires to onReleaseButtonClick.
 */
public class EmergencyFragment extends BaseBindingFragment<EmergencyBinding> implements EmergencyView {

    /**
     * Set only by render and null before it; onDestroy checks for that case.
     */
    private EmergencyPresenter presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_emergency;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the activity's restart check.
        if (ServerConfig.serverHost.isEmpty()) return;

        // Binding this fragment as the view model is what lets the layout's buttons reach
        // onReleaseButtonClick.
        getBinding().setViewModel(this);
        // Passing the current typeface keeps its family and only adds bold.
        getBinding().tvTitle.setTypeface(getBinding().tvTitle.getTypeface(), Typeface.BOLD);

        showEmergencyAlert();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.clear();
    }

    @Override
    public void render(EmergencyPresenter presenter) {
        this.presenter = presenter;
    }

    public void onReleaseButtonClick(View view) {
        presenter.onEmergencyAck();
    }

    /**
     * A later push for an emergency replaces the message while the screen is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmergencyMessage(EmergencyMessage event) {
        // EMERGENCY_PUSH_MESSAGE is the enum's only constant, so every event of this class
        // replaces the text when a binding exists.
        switch (event.getType()) {
            case EMERGENCY_PUSH_MESSAGE:
                if (getBinding() != null) {
                    getBinding().tvMessage.setText(event.getData());
                }
                break;
        }
    }

    @Override
    public void showEmergencyAlert() {
        getBinding().tvMessage.setText(presenter.getModel().getMessage());
        getBinding().llEmergency.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmergencyAlert() {
        getBinding().llEmergency.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(String title, String message) {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        // Hides the primary button so only the secondary one shows.
        dialog.setPrimaryVisible(false);
        dialog.setSecondaryListener(null);
        dialog.show();
    }

    @Override
    public void playAlarm() {
        // The alarm is the push's own player, which EmergencyActivity stops when it opens.
    }

    @Override
    public void closeScreen() {
        // With no activity attached there is nothing to finish, so the call is skipped.
        if (getActivity() == null) return;
        getActivity().finish();
    }
}
