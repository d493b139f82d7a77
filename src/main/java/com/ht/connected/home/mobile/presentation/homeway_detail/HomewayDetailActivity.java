/*
 * Hosts the home-way detail fragment in contentFrame and sets up its screen. On creation it fills
 * a presentation model from the launching intent's extras, hands the activity, fragment and model
 * to a new presenter, and shows the home-way label in the title bar. After that, the title follows
 * label-change events. The back button closes the screen with a slide transition, and the edit
 * button posts a label-modify event for other subscribers to handle.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.HomewayDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * @개요     홈웨이 상세 화면 fragment Container
 * @상세설명 HomewayDetailFragment, PresentationModel, Presenter를 가진다.
 */
public class HomewayDetailActivity extends BaseBindingActivity<HomewayDetailBinding> {
    /**
     * Holds the data unwrapped from the intent; the presenter is handed this same instance.
     */
    public HomewayDetailPresentationModel presentationModel;

    private void setupFragment() {
        // Reusing a fragment already in contentFrame, as after the activity is recreated, avoids
        // adding a second copy; a new fragment is added only when none is found.
        HomewayDetailFragment view = (HomewayDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (view == null) {
            view = new HomewayDetailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new HomewayDetailPresentationModel();
        }
        // Every extra is unwrapped again on each call, so the model reflects the current intent
        // rather than earlier values.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        presentationModel.setDeviceInfo(Parcels.unwrap(getIntent().getParcelableExtra("deviceInfo")));
        presentationModel.setCameraInfo(Parcels.unwrap(getIntent().getParcelableExtra("cameraInfo")));

        new HomewayDetailPresenterImpl(this, view, presentationModel);
    }

    private void showHomewayLabel() {
        // Needs setupFragment to have run first and a homewayItem extra to be present; otherwise
        // getHomewayItem() returns null here and this call throws.
        getBinding().titleView.setText(presentationModel.getHomewayItem().getLabel());
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override is applied right after super.finish() so it replaces the default
        // exit animation for this close.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment in contentFrame, which must exist at this point or
        // this call throws.
        getSupportFragmentManager().findFragmentById(R.id.contentFrame).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event) {
        // Only CHANGE_LABEL events update the title; other event types are ignored here.
        if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL) {
            getBinding().titleView.setText(event.getData());
        }
    }

    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_modify_nickname: {
                EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host the app is restarted, and onCreate returns before any binding
        // or fragment setup.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_homeway_detail);
        getBinding().setActivity(this);
        setupFragment();
        showHomewayLabel();
    }
}
