/*
 * Shows the alarm toggle. Once the view exists, setupViews asks the presenter to load the setting.
 * A tap sends the tapped state to the presenter and at once puts the box back, so the visible
 * state changes only through setAlarmChecked. A refresh-token login event received on the main
 * thread replaces the model's login item.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.AlarmSettingBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmSettingFragment extends BaseBindingFragment<AlarmSettingBinding>
    implements AlarmSettingView {

    private AlarmSettingPresenter presenter;

    @Override
    public void render(final AlarmSettingPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {

        // progressBar is only assigned in setupViews.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(final String title, final String msg) {

        showTitledLoadingDialog(title, msg);
    }

    @Override
    public void showProgress() {

        progressBar.show();
    }

    @Override
    public void setAlarmChecked(final boolean enabled) {

        getBinding().checkBox.setChecked(enabled);
    }

    @Override
    protected int getLayoutRes() {

        return R.layout.frag_alarm_setting;
    }

    public void onClick(final View view) {

        // For example, tapping an unchecked box: isChecked() is now true, so setAlarmEnabled(true)
        // is called and the box is set back to unchecked until setAlarmChecked says otherwise.
        if (view.getId() == R.id.cb_alarm_setting) {
            presenter.setAlarmEnabled(((CheckBox) view).isChecked());
            getBinding().checkBox
                .setChecked(!((CheckBox) view).isChecked());
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (null != presenter) {
            presenter.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final RefreshTokenLogin event) {

        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // The presenter's model is the same instance the load and save tasks receive, so
                // later requests carry the refreshed item.
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding and loading are skipped, so the setting is never requested.
        if (ServerConfig.serverHost.isEmpty()) {

            return;
        }

        getBinding().setViewModel(this);
        setupViews(view, savedInstanceState);
    }

    private void setupViews(final View view, final Bundle savedInstanceState) {

        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        getBinding().timeText.setTypeface(getBinding().timeText.getTypeface(),
            Typeface.BOLD);
        // Runs after progressBar is assigned and needs presenter to have been set through render
        // already.
        presenter.loadAlarmSetting();
    }
}
