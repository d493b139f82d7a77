/*
 * Screen for a single camera: it checks for a server host, binds the layout and hosts an
 * IpcDetailFragment. It fills an IpcDetailPresentationModel from five intent extras and passes the
 * activity, fragment and model to a new IpcDetailPresenterImpl. Title clicks, the back key and
 * label or full-screen changes travel as EventBus events, and events tagged with an index are
 * matched against this instance's hashCode.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.IpcDetailActivityBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class IpcDetailActivity extends BaseBindingActivity<IpcDetailActivityBinding> {

    public IpcDetailPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no server host set, the app restarts and onCreate returns before binding, so no
        // fragment or model is set up.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_ipc_detail);

        // Gives the layout access to this activity, so bound click handlers reach onClicked.
        getBinding().setActivity(this);

        // Must run before bindHomewayLabel, which reads the model filled here.
        initFragmentAndModel();

        bindHomewayLabel();
    }

    private void initFragmentAndModel() {

        // Reuses a fragment already in contentFrame, for example after recreation, instead of
        // adding a second one.
        IpcDetailFragment fragment = (IpcDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            // 创建新的
            fragment = new IpcDetailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new IpcDetailPresentationModel();
        }

        // The extras are re-read every time, even when the model already exists, so the intent's
        // values replace earlier ones.
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem((HomewayItem) Parcels.unwrap(getIntent().getParcelableExtra("mainIPCItem")));
        presentationModel.setDeviceInfo((EZDeviceInfo) Parcels.unwrap(getIntent().getParcelableExtra("deviceInfo")));
        presentationModel.setCameraInfo((EZCameraInfo) Parcels.unwrap(getIntent().getParcelableExtra("cameraInfo")));

        // The presenter instance is not stored in this class.
        new IpcDetailPresenterImpl(this, fragment, presentationModel);
    }

    private void bindHomewayLabel(){
        // Requires the mainIPCItem extra, because getLabel is called on it directly.
        getBinding().tvLabel.setText(presentationModel.getHomewayItem().getLabel());
        getBinding().tvLabel
                .setTypeface(getBinding()
                        .tvLabel.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();

        // Applied after finish() so the closing screen slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // Does not call super or finish directly; it posts BACK_IPC tagged with this instance's
        // hashCode.
        EventBus.getDefault().post(
                new IpcViewEvent(IpcViewEvent.EventType.BACK_IPC,
                                               hashCode()));
    }

    /**
     * change ipc label event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event){
        // Other ChangeLabelEvent types are ignored.
        if(event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL){
            getBinding().tvLabel.setText(event.getData());
        }
    }

    /**
     * data binding onClicked
     */
    public void onClicked(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            finish();
            break;

        case R.id.iv_modify_nickname:
            // The activity does not edit the label itself; it posts a request, and its title
            // changes only when a CHANGE_LABEL event arrives.
            EventBus.getDefault().post(
                    new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent event)
    {
        // Only FULL_IPC events tagged with this instance's hashCode apply: true hides the title
        // bar and false shows it.
        if (event.getType()
                == IpcViewEvent.EventType.FULL_IPC && hashCode() == event.getIndex())
        {
            getBinding().titleBar.setVisibility(event.getData() ? View.GONE : View.VISIBLE);
        }
    }
}
