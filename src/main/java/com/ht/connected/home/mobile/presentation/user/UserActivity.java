/*
 * Hosts the user account screen. When no server host is set it restarts the app and builds
 * nothing. Otherwise it inflates the layout and makes sure a UserFragment sits in the content
 * frame. It then links a UserPresenterImpl to that fragment and to a model filled from the
 * Intent's "loginItem" and "myHomeItem" extras. The nickname header is drawn once after setup and
 * later updated from PersonalInfoEvent posts.
 */
package com.ht.connected.home.mobile.presentation.user;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.UserActivityBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.user.event.PersonalInfoEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class UserActivity extends BaseBindingActivity<UserActivityBinding> {

    public UserPresentationModel presentationModel;
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;

    private void setupContent() {
        // If a fragment is already in the frame, as after the activity is recreated, it is reused
        // so a second copy is not stacked; a new one is placed only when none exists.
        UserFragment fragment = (UserFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = new UserFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new UserPresentationModel();
        }

        // The extras are unwrapped each time this runs and overwrite whatever the model held
        // before.
        loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));

        presentationModel.setMyHomeItem(myHomeItem);
        presentationModel.setLoginItem(loginItem);

        // The presenter's constructor calls render on the fragment, which is how the fragment gets
        // its presenter; this class keeps no reference to the presenter.
        new UserPresenterImpl(this, fragment, presentationModel);
    }

    private void showNickname() {
        getBinding().nicknameText.setTypeface(getBinding().nicknameText.getTypeface(), Typeface.BOLD);
        getBinding().nicknameText.setText(loginItem.getNickName());
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        int id = view.getId();

        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.iv_modify_nickname) {
            // The button does not open a dialog here; it broadcasts an event, and
            // UserFragment.onTopbarEvent shows the nickname dialog in response.
            EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_user);

        getBinding().setLifecycleOwner(this);
        getBinding().setActivity(this);

        setupContent();

        // Must follow setupContent, because showNickname reads loginItem, which is set there.
        showNickname();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PersonalInfoEvent event) {
        switch (event.getType()) {
            case CHANGE_NICKNAME:
                getBinding().nicknameText.setText(event.getNickname());
                break;
        }
    }
}
