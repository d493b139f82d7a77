/*
 * Builds and runs the main screen. It first checks that a server host is set and that the intent
 * carries the data it needs. It then places the main fragment, fills a MainV1PresentationModel
 * from intent extras and hands both to a new presenter. A bottom sheet that starts hidden shows
 * one IR remote detail fragment at a time, chosen by remote type. closeRemote hides the sheet and
 * removes that fragment 300 ms later. A back press is handled by the first of these that applies:
 * IPC full screen, the open remote, the history filter, and otherwise leaving the screen. IPC
 * full-screen state arrives over EventBus and is matched to this instance by hashCode().
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.MainV1Binding;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class MainV1Activity extends BaseBindingActivity<MainV1Binding> {

    /**
     * Created in setUpContent and read by onBackPressed and showRemoteDetail. It stays null when
     * onCreate returns early or takes the restartForNotification path.
     */
    public MainV1PresentationModel presentationModel;

    // Fragment
    private MainV1Fragment mainFragment;

    // Bottom Sheet 관련
    private SlideUp bottomSheet;

    // disposable
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty server host the whole app is restarted, and the return skips the rest of
        // onCreate.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        // The binding must exist before getBinding() is used here and before initBottomSheet reads
        // getBinding().bottomBar.
        initBinding(R.layout.act_main_v1);
        getBinding().setActivity(this);

        // Init 상태 확인
        if (getIntent().getParcelableExtra("myHomeItem") == null && isNotificationIntent()) {
            // setUpContent unwraps this extra, so without it nothing is built here; a notification
            // tap carries none and goes on to restartForNotification.
            NavigationUtils.restartApp(this);
            return;
        }

        // The content is built only when isNotificationIntent() returns true. Otherwise the data
        // from getNotiDataFromIntent goes to restartForNotification, and presentationModel and
        // bottomSheet are left unset.
        if (isNotificationIntent()) {
            setUpContent();
            initUi();
        } else {
            restartForNotification(getNotiDataFromIntent(getIntent()));
        }
    }

    private void setUpContent() {
        // MainFragment가 없으면 입력
        mainFragment = (MainV1Fragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = MainV1Fragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new MainV1PresentationModel();
        }
        // Each extra is unwrapped with Parceler. inviteCount falls back to 0 when the intent has
        // no such extra.
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setInviteCount(getIntent().getIntExtra("inviteCount", 0));

        // The presenter gets the fragment and the same model object but is not kept in a field, so
        // the activity holds no reference to it.
        new MainV1PresenterImpl(this, mainFragment, presentationModel);
    }

    private void initUi() {
        initBottomSheet();
    }

    /**
     * The flag emitted by the delayed Observable is ignored. The call removes whatever fragment
     * sits in contentRemote.
     */
    private void clearRemoteContent(Boolean aBoolean) {
        NavigationUtils.removeFragment(getSupportFragmentManager(), R.id.contentRemote);
    }

    /**
     * Does nothing unless bottomSheet.isVisible() holds. Needs initBottomSheet to have run first.
     */
    public void closeRemote() {
        if (bottomSheet.isVisible()) {
            bottomSheet.hide();

            // clear() disposes any removal still pending from an earlier close, so only one is
            // waiting. After hide(), the remote fragment stays attached for 300 ms and is then
            // removed on the main thread, where fragment changes must run.
            disposables.clear();
            disposables.add(
                    Observable.just(true).delay(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> clearRemoteContent(aBoolean)));
        }
    }

    @Override
    public void onBackPressed() {
        // The order decides what a back press does. IPC full screen wins over an open remote,
        // which wins over the history filter; only when none applies does the screen leave.
        if (presentationModel.isIpcFullScreen()) {
            // hashCode() is sent as the index so the same value can be matched against the index
            // checked in onIpcEvent.
            EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.BACK_IPC, hashCode()));
        } else if (bottomSheet.isVisible()) {
            closeRemote();
        } else if (presentationModel.isHistoryFilterScreen()) {
            EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.SYSTEM_BACK_KEY_FILTER));
            // The flag is reset here so the next back press falls through to the later branches.
            presentationModel.setHistoryFilterScreen(false);
        }
        else {
            super.onBackPressed();
            // After the default handling, moveTaskToBack(true) sends the whole task to the
            // background.
            moveTaskToBack(true);
        }
    }

    public void onClicked(View view) {
        if (view.getId() == R.id.btn_remote_close) {
            closeRemote();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing a pending delayed removal keeps clearRemoteContent from running after the
        // activity is destroyed.
        disposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent event) {
        switch (event.getType()) {
            case FULL_IPC:
                // FULL_IPC events carrying another instance's hashCode are ignored, and other
                // event types do nothing. The event data becomes the flag that onBackPressed
                // checks first.
                if (hashCode() == event.getIndex()) {
                    presentationModel.setIpcFullScreen(event.getData());
                }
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

    public void initBottomSheet() {
        // Receives both callbacks of the bottom sheet; neither needs handling here
        class BottomSheetCallback implements SlideUp.Listener.Visibility, SlideUp.Listener.Slide {

            @Override
            public void onVisibilityChanged(int newState) {

            }

            @Override
            public void onSlide(float slideOffset) {

            }
        }

        // With gestures off, the sheet moves only through show() and hide(). It starts HIDDEN, so
        // isVisible() is false until showRemoteDetail runs.
        bottomSheet = new SlideUpBuilder( getBinding().bottomBar)
                .withListeners(new BottomSheetCallback())
                .withStartGravity(Gravity.BOTTOM)
                .withLoggingEnabled(true)
                .withGesturesEnabled(false)
                .withStartState(SlideUp.State.HIDDEN)
                .withSlideFromOtherView(getBinding().rootLayout)
                .build();
    }

    public void showRemoteDetail(final HomewayItem homewayItem, final IrRemoteItem irRemoteItem) {

        getBinding().titleView.setText(irRemoteItem.getLabel());

        // At most one branch assigns this. For example, type "aircon" with subtype 2 picks
        // IrAirconV1DetailFragment. Any other type, or an aircon subtype other than 1 or 2, places
        // no fragment, yet the sheet is still shown with only the title changed. A null remote
        // type makes the string switch throw NullPointerException.
        final BaseBindingFragment fragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //remoteType
        switch (irRemoteItem.getIrEntity().getRemoteType()) {
            case "custom":
                // Only the custom remote gets the extra true argument.
                fragment = IrCustomDetailFragment.newInstance(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), homewayItem, irRemoteItem, true);
                NavigationUtils.replaceFragmentNoStack(transaction, fragment, R.id.contentRemote);
                break;
            case "aircon":
                switch (irRemoteItem.getIrEntity().getSubType()) {
                    case 1:
                        fragment = AirconDetailFragment.newInstance(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), homewayItem, irRemoteItem);
                        NavigationUtils.replaceFragmentNoStack(transaction, fragment, R.id.contentRemote);
                        break;

                    case 2:
                        fragment = IrAirconV1DetailFragment.newInstance(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), homewayItem, irRemoteItem);
                        NavigationUtils.replaceFragmentNoStack(transaction, fragment, R.id.contentRemote);
                        break;
                }

                break;
            case "tv":
                fragment = IrTVDetailFragment.newInstance(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), homewayItem, irRemoteItem);
                NavigationUtils.replaceFragmentNoStack(transaction, fragment, R.id.contentRemote);
                break;
        }
        bottomSheet.show();
    }
}
