/*
 * Hosts the login screen. On a normal launch it attaches a LoginFragment and builds the presenter
 * around a LoginPresentationModel seeded with notification data from the intent. It also sets up a
 * hidden server selector. Otherwise the intent's notification data goes to
 * restartWithNotification. The selector writes the chosen host both to AppPrefs and to
 * ServerConfig.serverHost, which other screens check. Later intents carrying the notification
 * action replace the model's notification data.
 */
package com.ht.connected.home.mobile.presentation.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.LoginBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseActivity;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;

public class LoginActivity extends BaseActivity<LoginBinding> {

    /**
     * Only assigned by setupFragment, which runs on the normal-launch branch; onNewIntent writes
     * into it.
     */
    public LoginPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.act_login);
        getBinding().setActivity(this);

        // The fragment, presenter and spinner are set up only on the else branch.
        if (!isNormalLaunch()) {
            restartWithNotification(getNotiData(getIntent()));
        } else {
            setupFragment();
            setupSpinner();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent needs extras and exactly this action string to change anything; all other new
        // intents are ignored.
        if (intent != null && intent.getExtras() != null) {
            if ("com.ht.connected.home.mobile.repository.remote.fcm.enable.notification".equals(intent.getAction())) {
                presentationModel.setNotiData(getNotiData(intent));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void setupFragment() {
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = LoginFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new LoginPresentationModel();
        }

        // The extra holds a Parceler wrapper, so it is unwrapped back to a NotiDataEntity before
        // being stored in the model.
        presentationModel.setNotiData((NotiDataEntity) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("notiData")));
        // The constructor calls render on the fragment, which keeps the presenter; the activity
        // does not store it.
        new LoginPresenterImpl(this, fragment, presentationModel);
    }


    private void setupSpinner() {
        // A long press on the close button reveals the server selector.
        getBinding().closeButton.setOnLongClickListener(v -> revealSpinner(v));

        // Finds the position of the saved host. For example, with hosts [A, B, C] and B saved,
        // index becomes 1; an unmatched or missing value leaves index at 0, so the first host is
        // selected.
        String devUrlSelected = AppPrefs.getDevUrlSelected(this);
        int index = 0;
        for (int i = 0, length = ServerConfig.serverHosts.length; i < length; i++) {
            if (ServerConfig.serverHosts[i].equals(devUrlSelected)) {
                index = i;
                break;
            }
        }

        // serverLabels and serverHosts are used as parallel arrays: the label shown at position i
        // selects serverHosts[i] in the listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, ServerConfig.serverLabels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().spinner.setAdapter(adapter);
        // The saved selection is applied before the listener is attached.
        getBinding().spinner.setSelection(index);
        getBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes both the saved preference and the in-memory host, so the choice holds now
                // and after a restart.
                AppPrefs.setDevUrlSelected(LoginActivity.this, ServerConfig.serverHosts[position]);
                ServerConfig.serverHost = ServerConfig.serverHosts[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returning false leaves the long press unconsumed, so other long-click handling still runs.
     */
    private boolean revealSpinner(View v) {
        getBinding().spinner.setVisibility(View.VISIBLE);
        return false;
    }
}
