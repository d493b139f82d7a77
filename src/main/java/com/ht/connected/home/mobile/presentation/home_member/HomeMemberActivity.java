/*
 * Hosts the home member list screen. If no server host is configured, onCreate restarts the app;
 * otherwise it binds the layout and continues. setupPresenter attaches or reuses the
 * HomeMemberFragment, fills the presentation model from the loginItem and myHomeItem intent
 * extras, and wires a HomeMemberPresenterImpl. setupViews then shows or hides the edit and delete
 * buttons by the home's level type. Because setupViews reads myHomeItem, it must run after
 * setupPresenter.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.HomeMemberBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class HomeMemberActivity extends BaseBindingActivity<HomeMemberBinding> {

    /**
     * Passed to HomeMemberPresenterImpl. setupPresenter refills both of its items from the intent
     * each time it runs.
     */
    public HomeMemberPresentationModel presentationModel;

    private void setupPresenter() {
        HomeMemberFragment fragment =
                (HomeMemberFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The fragment manager may already hold the fragment, for example after a configuration
        // change. A new one is added only when none is found in contentFrame.
        if (fragment == null) {
            fragment = HomeMemberFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // An existing model is kept, but its LoginItem and MyHomeItem are overwritten from the
        // intent just below.
        if(presentationModel == null) {
            presentationModel = new HomeMemberPresentationModel();
        }
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        new HomeMemberPresenterImpl(this, fragment, presentationModel);
    }

    private void setupViews() {
        getBinding().nameText.setTypeface(getBinding().nameText.getTypeface(), Typeface.BOLD);

        // 권한에 따른 처리.
        switch (presentationModel.getMyHomeItem().getMyHomeLevelType()) {
            case MASTER:
                getBinding().editButton.setVisibility(View.VISIBLE);
                getBinding().deleteButton.setVisibility(View.VISIBLE);
                break;
            case SHARE:
                getBinding().editButton.setVisibility(View.GONE);
                getBinding().deleteButton.setVisibility(View.GONE);
                break;
        }

        getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openModify(
                        presentationModel.getLoginItem(),
                        presentationModel.getMyHomeItem(),
                        ModifyPresentationModel.ModifyType.HOME_MEMBER_MODIFY);
            }
        });

        getBinding().editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openHomeInvite(
                        presentationModel.getLoginItem(),
                        presentationModel.getMyHomeItem()
                );
            }
        });
    }

    @Override
    public void finish() {
        super.finish();

        // 이전화면으로 전환하는 애니메이션 정의
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                return ;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty host the activity returns before binding, so neither the presenter nor the
        // views are set up.
        if(ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return ;
        }

        initBinding(R.layout.act_home_member);
        getBinding().setActivity(this);

        setupPresenter();

        setupViews();
    }
}
