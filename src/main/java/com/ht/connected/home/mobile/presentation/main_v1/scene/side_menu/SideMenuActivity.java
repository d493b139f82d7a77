/*
 * Hosts the side menu screen. On creation it reads the login item, home item and invite count from
 * the launching intent, places a SideMenuFragment built from them in the content frame, and shows
 * the user's nickname in the title bar. Clicks on the back, settings and title views go through
 * onClicked. EventBus handlers delivered on the main thread keep the login and home items current
 * and update the title when the nickname changes. If the server host is empty the app is restarted
 * instead and no views are bound.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.SideMenuActivityBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.user.event.PersonalInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class SideMenuActivity extends BaseBindingActivity<SideMenuActivityBinding> {

    /**
     * Filled by initFragment from the intent extra and later replaced or edited by the event
     * handlers; the settings and user screens get whatever value it holds at click time.
     */
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    public int inviteCount;

    private void initFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = NavigationUtils.applyPageAnimation(
                fragmentManager.beginTransaction(),
                NavigationUtils.PageTransition.NONE_PAGE
        );
        loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        // The extra keys must match the ones the launcher puts; a missing count falls back to 0,
        // which makes the fragment hide its invite badge.
        inviteCount = getIntent().getIntExtra("inviteCount", 0);
        NavigationUtils.replaceFragmentNoStack(transaction, SideMenuFragment.newInstance(loginItem, myHomeItem, inviteCount), R.id.contentFrame);
    }

    private void bindNickname() {
        // Re-applies the view's current typeface with the bold style so the font family is kept
        // and only the weight changes.
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        getBinding().titleView.setText(loginItem.getNickName());
    }

    /**
     * Adds an exit animation in which the activity underneath stays put while this one slides
     * down; it follows super.finish so it applies to the transition that call starts.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    /**
     * Click handler reached through the layout's activity variable set in onCreate; ids other than
     * back, settings and title are ignored.
     */
    public void onClicked(final View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_setting:
                openSettings(loginItem, myHomeItem);
                break;
            case R.id.tv_title:
                openUser(loginItem, myHomeItem);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host the screen neither binds its layout nor reads the intent and
        // restarts the app; SideMenuFragment makes the same check and skips its own setup.
        if (ServerConfig.serverHost.isEmpty()) {
            // Restart app.
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_side_menu);
            getBinding().setActivity(this);

            // Order matters: initFragment assigns loginItem, which bindNickname dereferences.
            initFragment();
            bindNickname();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the local login item in step with a token-refresh login so later screen openings
     * receive the new item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                loginItem = event.getData();
                break;
            default:
                break;
        }
    }

    /**
     * Same as onLoginEvent but for the home item when home data is published.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(final MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_DATA:
                myHomeItem = event.getData();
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * On a nickname change the local login item is edited and then republished as a refresh-token
     * login event, so subscribers such as SideMenuFragment's onLoginEvent receive it; the title is
     * set directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(final PersonalInfoEvent event) {
        switch (event.getType()) {
            case CHANGE_NICKNAME:
                loginItem.setNickName(event.getNickname());
                EventBus.getDefault().post(new RefreshTokenLogin(RefreshTokenLogin.RefreshTokenAction.REFRESH_TOKEN_LOGIN, loginItem));
                getBinding().titleView.setText(event.getNickname());
                break;
            default:
                break;
        }
    }
}
