/*
 * Launch screen host. On creation it applies a saved server host, puts a SplashFragment in the
 * content frame and wires it to a new SplashPresenterImpl over a SplashPresentationModel that the
 * activity keeps. Notification extras from the launch intent go onto that model so later screens
 * receive them. Two notification intent actions either replace that data or trigger a restart, and
 * a later intent with the enable action only updates the model. Closing the activity plays a
 * slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.splash;

import android.content.Intent;
import android.os.Bundle;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseActivity;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.databinding.SplashBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;

public class SplashActivity extends BaseActivity<SplashBinding> {
    public SplashPresentationModel presentationModel;

    /**
     * Returns null unless both the title and message extras are present; type and action are
     * copied as given and may be null.
     */
    private NotiDataEntity buildNotiDataFromIntent() {
        NotiDataEntity notiDataEntity = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("title");
            String message = getIntent().getExtras().getString("message");
            if (title != null && message != null) {
                notiDataEntity = new NotiDataEntity();
                notiDataEntity.setTitle(title);
                notiDataEntity.setMessage(message);
                notiDataEntity.setType(getIntent().getExtras().getString("type"));
                notiDataEntity.setAction(getIntent().getExtras().getString("action"));
            }
        }
        return notiDataEntity;
    }

    // Selects the saved server host when it is one of the known hosts
    private void matchLanguage() {
        // ServerConfig.serverHost stays unchanged when the saved value is null or matches no
        // entry, because equals is called on the array element, not on the saved value.
        String urlIndex = AppPrefs.getDevUrlSelected(this);

        for (int i = 0; i < ServerConfig.serverHosts.length; i++) {
            if (ServerConfig.serverHosts[i].equals(urlIndex)) {
                ServerConfig.serverHost = ServerConfig.serverHosts[i];
                break;
            }
        }
    }

    private void setupFragment() {
        // A fragment already in the frame, such as one the fragment manager restored, is reused so
        // a second copy is not added.
        SplashFragment splashFragment = (SplashFragment) getSupportFragmentManager().findFragmentById(
                R.id.contentFrame);
        if (splashFragment == null) {
            splashFragment = SplashFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), splashFragment,
                    R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new SplashPresentationModel();
        }
        // Set on each call, so the model carries the current intent's extras, or null when they
        // are incomplete.
        presentationModel.setNotiData(buildNotiDataFromIntent());
        // The instance is not kept here; its constructor hands itself to the fragment through
        // render, and that is the only way the fragment reaches it.
        new SplashPresenterImpl(SplashActivity.this,
                splashFragment, presentationModel);

    }

    @Override
    public void finish() {

        super.finish();
        // Runs after super.finish so the exit animation applies to this close.
        overridePendingTransition(R.anim.slide_enter_left, R.anim.slide_exit_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initBinding(R.layout.act_splash);
        getBinding().setActivity(SplashActivity.this);

        setSkipPermissions(true);
        matchLanguage();

        // Must run before the action checks below, because they write into the model that
        // setupFragment creates.
        setupFragment();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if ("com.ht.connected.home.mobile.repository.remote.fcm.start.notification".equals(getIntent().getAction())) {
                presentationModel.setNotiData(getNotiData(getIntent()));
            } else if ("com.ht.connected.home.mobile.repository.remote.fcm.enable.notification".equals(getIntent().getAction())) {
                restartWithNotification(getNotiData(getIntent()));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null && "com.ht.connected.home.mobile.repository.remote.fcm.enable.notification".equals(intent.getAction())) {
            presentationModel.setNotiData(getNotiData(intent));
        }
    }
}
