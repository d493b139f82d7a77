/*
 * Hosts the visitor registration screen. It binds the layout, places one RegistVisitFragment in
 * the content frame, and links that fragment to a RegistVisitPresenter. The presenter's model is
 * filled from the intent's login and home items. The back press and the back button both go
 * through finish, which adds a slide-right exit animation.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.databinding.RegistVisitActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.convenience.step.VisitorStepViewModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RegistVisitActivity extends BaseBindingActivity<RegistVisitActivityBinding> {

    public RegistVisitPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty server host the app is restarted, and the method returns before any
        // binding or presenter setup.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_regist_visit);
        getBinding().setActivity(this);

        // This must run before the model is bound below, since setupPresenter creates the model
        // when it is still null.
        setupPresenter();

        applyBoldTitle();

        getBinding().setPresentationModel(presentationModel);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void setupPresenter() {
        // Reuses a fragment already in the frame, such as one restored after recreation, and adds
        // a new one only when none is found.
        RegistVisitFragment visitFragment = (RegistVisitFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (visitFragment == null) {
            visitFragment = new RegistVisitFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), visitFragment, R.id.contentFrame);
        }

        if(presentationModel == null) {
            presentationModel = new RegistVisitPresentationModel();
        }

        // Each setup refills the model from the intent extras, which are wrapped with Parceler
        // under the keys loginItem and myHomeItem.
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The presenter is not kept here; its constructor hands itself to the fragment through
        // render, and the fragment holds that reference.
        new RegistVisitPresenter(this, visitFragment, presentationModel);
    }


    private void applyBoldTitle() {
        getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNowStepEvent(VisitorStepViewModel event) {
        switch (event.getType()) {
            case STEP_VISITOR_CAPTURE:
                break;
            case STEP_VISITOR_INFO_INPUT:
                break;
            case STEP_VISIT_CAR_INPUT:
                break;
        }
    }


}
