/*
 * Hosts the camera playback screen. On creation it restarts the app when no server host is set;
 * otherwise it inflates the layout and finds or adds the playback fragment. It then fills a
 * presentation model from the launching intent's Parceler-wrapped extras, stamps the model with
 * the current time and wires a presenter to the fragment and model. The title shows the homeway
 * item's label. A back press is posted as an event rather than closing the screen, the back button
 * finishes with a slide-out animation, and a full-screen event hides or shows the control bar.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.IpcPlayBackActivityBinding;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.videogo.util.DateTimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class IpcPlayBackActivity extends BaseBindingActivity<IpcPlayBackActivityBinding> {

  public IpcPlayBackPresentationModel presentationModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a server host the screen cannot continue, so the app is restarted and the rest of
    // setup is skipped.
    if (ServerConfig.serverHost.isEmpty()) {
      NavigationUtils.restartApp(this);
      return;
    }

    initBinding(R.layout.act_ipc_play_back);
    getBinding().setActivity(this);

    initFragmentAndModel();
    bindTitle();
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.stay, R.anim.slide_right);
  }

  /**
   * super is not called, so a back press does not close the activity here; subscribers of
   * BACK_IPC_PLAY_BACK decide what happens.
   */
  @Override public void onBackPressed() {
    EventBus.getDefault().post(
            new IpcViewEvent(IpcViewEvent.EventType.BACK_IPC_PLAY_BACK));
  }

  private void initFragmentAndModel() {
    // Reusing a fragment already in contentFrame avoids adding a second one when the activity is
    // recreated.
    IpcPlayBackFragment ipcPlayBackFragment = (IpcPlayBackFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

    if (ipcPlayBackFragment == null) {
      ipcPlayBackFragment = new IpcPlayBackFragment();
      NavigationUtils.replaceFragment(getSupportFragmentManager(), ipcPlayBackFragment, R.id.contentFrame);
    }
    if (presentationModel == null) {
      presentationModel = new IpcPlayBackPresentationModel();
    }
    presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
    presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
    presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("mainIPCItem")));
    presentationModel.setDeviceInfo(Parcels.unwrap(getIntent().getParcelableExtra("deviceInfo")));
    presentationModel.setCameraInfo(Parcels.unwrap(getIntent().getParcelableExtra("cameraInfo")));
    // Starting date is now; the presenter's onDateSet replaces it when the user picks a day.
    presentationModel.setCurDate(DateTimeUtil.getNow());
    // Not stored: the presenter's constructor hands itself to the fragment through render.
    new IpcPlayBackPresenterImpl(this, ipcPlayBackFragment, presentationModel);
  }

  private void bindTitle() {
    // Relies on initFragmentAndModel having run first, since the label comes from the homeway item
    // set there.
    getBinding().titleView.setText(presentationModel.getHomewayItem().getLabel());
    getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onIpcEvent(IpcViewEvent event) {
    if (event.getType() == IpcViewEvent.EventType.FULL_IPC_PLAY_BACK) {
      // true means full screen, so the controls are hidden; false shows them again.
      getBinding().controlLayout.setVisibility(event.getData() ? View.GONE : View.VISIBLE);
    }
  }

  public void onClicked(View view) {
    if (view.getId() == R.id.btn_back) {
      finish();
    }
  }
}
