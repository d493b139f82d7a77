/*
 * Hosts the alarm setting screen. When no server host is set, onCreate calls
 * NavigationUtils.restartApp and returns. Otherwise it binds the layout, attaches or reuses an
 * AlarmSettingFragment, fills the model with the login and home items taken from the launching
 * intent through Parceler, and builds the presenter that ties fragment and model together. Every
 * finish plays the stay/slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.ActAlarmSettingBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AlarmSettingActivity extends BaseBindingActivity<ActAlarmSettingBinding> {

    public AlarmSettingPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(final View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On this path nothing is bound and no fragment or presenter is created.
        if (ServerConfig.serverHost.isEmpty()) {

            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_alarm_setting);
        getBinding().setActivity(this);
        initFragment();
        setupTitleTypeface();
    }

    private void initFragment() {

        // Reuse the fragment restored after a configuration change instead of adding another.
        AlarmSettingFragment frag = (AlarmSettingFragment) getSupportFragmentManager()
            .findFragmentById(R.id.contentFrame);
        if (null == frag) {
            frag = new AlarmSettingFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), frag, R.id.contentFrame);
        }

        if (null == presentationModel) {
            presentationModel = new AlarmSettingPresentationModel();
        }
        // Runs after the null check, so even a model that already existed gets the intent's items.
        // The extras must have been wrapped with Parcels under the keys loginItem and myHomeItem.
        presentationModel
            .setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra
                ("loginItem")));
        presentationModel
            .setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra
                ("myHomeItem")));
        // Not stored here; the constructor passes it to the fragment through render.
        new AlarmSettingPresenterImpl(this, frag, presentationModel);
    }

    private void setupTitleTypeface() {

        Typeface tf = getBinding().titleView.getTypeface();
        getBinding().titleView.setTypeface(tf, Typeface.BOLD);
    }
}
