/*
 * Shows the detail screen for one IR remote. onCreate checks the server host, binds the layout and
 * unpacks the login, home, homeway and remote items from the launching intent. setupRemoteScene
 * then sets the title and places the fragment that matches the remote type into contentFrame. The
 * four items are public fields handed to whichever fragment is shown. Header clicks either close
 * the screen or post RemoteDetailEvent or DeviceActionEvent instances on the default EventBus, and
 * two main-thread subscribers update the title and the custom remote's first two buttons.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.databinding.IrRemoteDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.event.RemoteDetailEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailFragment;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class IrRemoteDetailActivity extends BaseBindingActivity<IrRemoteDetailBinding> {

    /**
     * Filled from the intent extras in onCreate before setupRemoteScene reads them; null until
     * then.
     */
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    public HomewayItem homewayItem;
    public IrRemoteItem irRemoconItem;


    /**
     * Each show method builds its fragment from the four items and puts it into contentFrame
     * through NavigationUtils.replaceFragmentNoStack.
     */
    private void showAirconFragment() {
        NavigationUtils.replaceFragmentNoStack(
                getSupportFragmentManager().beginTransaction(),
                AirconDetailFragment.newInstance(loginItem, myHomeItem, homewayItem, irRemoconItem),
                R.id.contentFrame);
    }

    private void showAirconV1Fragment() {
        NavigationUtils.replaceFragmentNoStack(
                getSupportFragmentManager().beginTransaction(),
                IrAirconV1DetailFragment.newInstance(loginItem, myHomeItem, homewayItem, irRemoconItem),
                R.id.contentFrame);
    }

    /**
     * Passes false as the fifth argument, which only the custom fragment takes.
     */
    private void showCustomFragment() {
        NavigationUtils.replaceFragmentNoStack(
                getSupportFragmentManager().beginTransaction(),
                IrCustomDetailFragment.newInstance(loginItem, myHomeItem, homewayItem, irRemoconItem, false),
                R.id.contentFrame);
    }

    private void showTvFragment() {
        NavigationUtils.replaceFragmentNoStack(
                getSupportFragmentManager().beginTransaction(),
                IrTVDetailFragment.newInstance(loginItem, myHomeItem, homewayItem, irRemoconItem),
                R.id.contentFrame);
    }

    /**
     * Needs the binding to exist and irRemoconItem to be set, so it runs only at the end of
     * onCreate.
     */
    private void setupRemoteScene() {
        // update title
        getBinding2().titleText.setText(irRemoconItem.getLabel());
        getBinding2().titleText.setTypeface(getBinding2().titleText.getTypeface(), Typeface.BOLD);

        // handle custom's first, second, third buttons visibility
        updateSceneVisibility(irRemoconItem.getIrEntity().getRemoteType());

        // show related remote type fragment
        switch (irRemoconItem.getIrEntity().getRemoteType()) {
            // The remote type must be non-null, because a string switch on null throws
            // NullPointerException; an unknown type leaves contentFrame empty.
            case "aircon":
                // Sub type 1 shows AirconDetailFragment and sub type 2 shows
                // IrAirconV1DetailFragment; any other number shows no fragment.
                int version = irRemoconItem.getIrEntity().getSubType();
                if (version == 1) {
                    showAirconFragment();
                } else if (version == 2) {
                    showAirconV1Fragment();
                }
                break;
            // Custom remotes hide the fourth button here, after updateSceneVisibility has shown
            // the first three.
            case "custom":
                // hide fourth button
                getBinding2().fourthButton.setVisibility(View.GONE);
                showCustomFragment();
                break;
            case "tv":
                showTvFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Only the exact string "custom" makes the first three buttons visible; calling equals on the
     * literal means a null type gives GONE instead of throwing. Example: "tv" gives View.GONE for
     * all three.
     */
    private void updateSceneVisibility(final String remoteType) {
        final int visibility = "custom".equals(remoteType) ? View.VISIBLE : View.GONE;
        getBinding2().firstButton.setVisibility(visibility);
        getBinding2().secondButton.setVisibility(visibility);
        getBinding2().thirdButton.setVisibility(visibility);
    }

    /**
     * The transition override comes after super.finish, so the leaving screen slides out to the
     * right while the one below stays in place.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * Only CHANGE_LABEL events replace the title; other change types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event) {
        if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL) {
            getBinding2().titleText.setText(event.getData());
        }
    }

    /**
     * Dispatches header clicks by view id; ids not listed do nothing.
     */
    public void onClicked(View view) {
        BaseEvent event = null;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_modify_nickname:
                event = new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED);
                EventBus.getDefault().post(event);
                break;
            case R.id.ib_learn:
                // Learning needs the homeway online; otherwise a short toast shows its AP name in
                // quotes instead of posting MOVE_LEARN.
                if (HomewayItemUtils.isOnline(homewayItem)) {
                    event = new RemoteDetailEvent(RemoteDetailEvent.EventType.MOVE_LEARN);
                    EventBus.getDefault().post(event);
                } else {
                    Toast.makeText(this.getApplicationContext(), "\"" + this.homewayItem.getApName() + "\" " + this.getString(R.string.iot_ir_nothing_connected_device_toast_msg), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ib_edit:
                event = new RemoteDetailEvent(RemoteDetailEvent.EventType.MOVE_EDIT);
                EventBus.getDefault().post(event);
                break;
            case R.id.ib_setting:
                event = new RemoteDetailEvent(RemoteDetailEvent.EventType.MOVE_SETTING);
                EventBus.getDefault().post(event);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host set, the app is restarted and onCreate returns before the binding or
        // any item is set up.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_ir_remote_detail);
        getBinding2().setActivity(this);

        // Each extra is unwrapped with Parceler under a fixed key, and all of them must be read
        // before setupRemoteScene uses irRemoconItem.
        this.loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        this.myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        this.homewayItem = Parcels.unwrap(getIntent().getParcelableExtra("homewayItem"));
        this.irRemoconItem = Parcels.unwrap(getIntent().getParcelableExtra("irRemoconItem"));
        setupRemoteScene();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIRCustomEvent(RemoteDetailEvent event) {
        switch ((RemoteDetailEvent.EventType) event.getType()) {
            case CUSTOM_REMOTE_EMPTY:
                // The payload must be a Boolean; the cast unboxes it, so null data throws
                // NullPointerException. Only the first two buttons follow it, and the third keeps
                // the state set by updateSceneVisibility.
                final boolean isEmpty = (boolean) event.getData();
                getBinding2().firstButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                getBinding2().secondButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
