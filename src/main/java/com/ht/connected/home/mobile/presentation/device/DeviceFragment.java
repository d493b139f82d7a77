/*
 * Displays the home's devices, IR remotes and homeways in a swipe-to-refresh list and turns
 * EventBus events into presenter calls. The presenter is handed in through render() and does the
 * loading and server updates; this fragment posts DEVICE_CLICK_BLOCK when its view is set up and
 * DEVICE_CLICK_UNBLOCK when it is destroyed. Device control clicks change the values of a trait
 * taken from a copy of the event's protocols, mark a trait from the event's own data as loading,
 * and send both through presenter.updateTrait. Incoming MQTT topics are matched against the
 * current home to choose which presenter handler runs.
 */
package com.ht.connected.home.mobile.presentation.device;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.databinding.FragDeviceV1Binding;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.device.protocol.event.ControlDeviceEvent;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.dialog.DeviceControlDialog;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_detail.event.GroupDateEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeItemEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFragment extends BaseBindingFragment<FragDeviceV1Binding> implements DeviceV1Presenter, ItemActionListener.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by render(), which DevicePresenter's constructor calls; most handlers below dereference
     * it without a null check.
     */
    private DeviceV1View presenter;

    /**
     * Does nothing; initViews puts the adapter in non-edit mode.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition){}

    @Override
    public void render(DeviceV1View presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        // Null check is needed because the presenter's clear2 calls this, and progressBar is only
        // assigned in initViews, which onViewCreated can skip.
        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showDialog(final String title, final String text) {
        showTitledLoadingDialog(title, text);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once instead of waiting for the reload; refreshDevices in
        // DevicePresenter only reloads the IR remotes.
        getBinding().refreshLayout.setRefreshing(false);
        presenter.refreshDevices();
    }

    @Override
    public void onGroupRemoved(int position) {}

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // Both setup calls pass this fragment as the refresh listener and item-action callback, so
        // onRefresh, onItemMoved and onGroupRemoved receive their events.
        setupSwipeRefresh(getBinding().refreshLayout, this);
        setupRecyclerView(savedInstanceState, getBinding().recyclerView, this);
        adapter.setEditMode(false);
    }

    public static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_v1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonHolderEvent(ItemEvent event) {
        switch (event.getType()) {
            case ITEM_CLICKED:
                // Each click opens a detail screen through the host activity, which must be a
                // BaseBindingActivity or the cast fails; item types without a case are ignored.
                switch (event.getData().getItemType()) {
                    case DEVICE_ITEM:
                        DeviceGroupItem item;
                        // A child position of -1 means the group row itself was clicked; otherwise
                        // the child is converted into a group item so the detail screen always
                        // gets a DeviceGroupItem.
                        if (event.getChildPosition() != -1) {
                            BaseCommonGroupItem groupItem = event.getData();
                            BaseCommonChildItem childItem = groupItem.getBaseCommonChildItem().get(event.getChildPosition());
                            item = DeviceItemFactory.toGroupItem(childItem);
                        } else {
                            item = (DeviceGroupItem) event.getData();
                        }
                        ((BaseBindingActivity) getActivity()).openDeviceDetail(presenter.getModel().getLoginItem(),
                                presenter.getModel().getMyHomeItem(), item);
                        break;
                    case IR_REMOCON_ITEM:
                        IrRemoteItem irRemoteItem = (IrRemoteItem) event.getData();
                        // The homeway is found by the remote's gateway number in the current
                        // home's homeway list.
                        HomewayItem homewayItem = HomewayItemUtils.findByHomewayNo(presenter.getModel().getMyHomeItem().getHomewayItemList(),
                                irRemoteItem.getIrEntity().getGatewayNo());
                        ((BaseBindingActivity) getActivity()).openIrInfoDetail(presenter.getModel().getLoginItem(),
                                presenter.getModel().getMyHomeItem(), homewayItem, irRemoteItem);
                        break;
                    case HOMEWAY_ITEM:
                        HomewayItem homeway = (HomewayItem) event.getData();
                        ((BaseBindingActivity) getActivity()).openHomewayDetail(presenter.getModel().getLoginItem(), homeway,
                                presenter.getModel().getMyHomeItem(), null, null);
                        break;
                }
                break;
        }
    }

    @Override
    public void setDeviceList(List<BaseCommonGroupItem> itemList) {
        // INVISIBLE rather than GONE keeps the list's layout space when there are no items.
        getBinding().recyclerView.setVisibility(itemList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        adapter.setItemList(itemList);
    }

    @Override
    public void onDestroy() {
        // Pairs with the DEVICE_CLICK_BLOCK posted in onViewCreated.
        EventBus.getDefault().post(new MainHomeItemEvent(MainHomeItemEvent.MainHomeItemEventType.DEVICE_CLICK_UNBLOCK));
        // presenter stays null if render was never called.
        if (presenter != null)
            presenter.clear2();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceControlEvent(final ControlDeviceEvent event) {
        switch (event.getType()) {
            case CONTROL_DEVICE_CLICKED:

                // Stays null if copy() throws, which leaves uiTrait null and ends the handler at
                // the return below without refreshing the list.
                Protocols protocols = null;
                try {
                    protocols = event.getData().copy();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                Trait uiTrait = null;

                // uiTrait is the first trait of the first device of the first protocol in the
                // copy; these checks make any missing or empty level end the handler instead of
                // throwing.
                if (protocols != null && protocols.getProtocols() != null && protocols.getProtocols().size() > 0) {
                    Protocol protocol = protocols.getProtocols().get(0);
                    if (protocol != null && protocol.getDevices() != null && protocol.getDevices().size() > 0) {
                        Device device = protocol.getDevices().get(0);
                        if (device != null && device.getTraits() != null && device.getTraits().size() > 0) {
                            uiTrait = device.getTraits().get(0);
                        }
                    }
                }

                final Trait uiTrait2 = uiTrait;

                if (uiTrait2 == null)
                    return;

                // Read from event.getData() rather than the copy; this is the trait flagged as
                // loading and passed to updateTrait and the dialogs.
                Trait loadingTrait = event.getData().getProtocols().get(0).getDevices().get(0).getTraits().get(0);

                // Each case rewrites uiTrait into the trait type and values the request expects;
                // cases that return do not call updateTrait here.
                switch (uiTrait2.getTraitType()) {
                    case "open":
                        uiTrait2.setTraitType("OpenClose");
                        // The stored value is cast to Double, so the map must hold a Double here.
                        // If it is already 100, nothing is sent and only the list is redrawn; e.g.
                        // 40 becomes 100 and is sent.
                        int openPercent = ((Double) uiTrait2.getValue().get("openPercent")).intValue();
                        uiTrait2.getValue().put("openPercent", 100);
                        if (openPercent == 100) {
                            notifyDataChanged();
                            return;
                        }
                        break;
                    case "stop":
                        // Stop replaces every value with a single stop flag; open, close and stop
                        // do not set the loading flag.
                        uiTrait2.setTraitType("OpenClose");
                        uiTrait2.getValue().clear();
                        uiTrait2.getValue().put("stop", true);
                        break;
                    case "close":
                        uiTrait2.setTraitType("OpenClose");
                        // Mirror of "open": 0 is already closed so nothing is sent, any other
                        // value is set to 0 and sent.
                        openPercent = ((Double) uiTrait2.getValue().get("openPercent")).intValue();
                        uiTrait2.getValue().put("openPercent", 0);
                        if (openPercent == 0) {
                            notifyDataChanged();
                            return;
                        }
                        break;
                    case "Brightness":
                    case "ColorSetting":
                        // No request is sent here; the dialog's callback sends the chosen value
                        // through updateTrait.
                        showSettingDialog(protocols, uiTrait2, loadingTrait);
                        notifyDataChanged();
                        return;
                    case "AllOn":
                        // Both AllOn and AllOff become one AllOnOff trait whose "on" value carries
                        // the direction.
                        uiTrait2.setTraitType("AllOnOff");
                        uiTrait2.getValue().put("on", true);
                        loadingTrait.setLoading(true);
                        break;
                    case "AllOff":
                        uiTrait2.setTraitType("AllOnOff");
                        uiTrait2.getValue().put("on", false);
                        loadingTrait.setLoading(true);
                        break;
                    case "0100OnOff":
                        // Sent as a Brightness trait and without setting the loading flag; e.g.
                        // brightness 0 becomes {lastOn: true}, and 60 becomes brightness 0.
                        uiTrait2.setTraitType("Brightness");

                        int brightness = ((Double) uiTrait2.getValue().get("brightness")).intValue();

                        // Switched off: restore the last level; otherwise turn off by dimming to zero
                        if (brightness == 0) {
                            uiTrait2.getValue().clear();
                            uiTrait2.getValue().put("lastOn", true);
                        } else {
                            uiTrait2.getValue().put("brightness", 0);
                        }
                        break;

                    default:

                        // Traits without an "on" value are checked first for a position value,
                        // then for an "enabled" value.
                        if (!uiTrait2.getValue().containsKey("on")) {
                            if (uiTrait2.getValue().containsKey("openPercent")) {
                                openPercent = ((Double) uiTrait2.getValue().get("openPercent")).intValue();
                                // Any open position closes fully and a closed one opens fully;
                                // e.g. 30 becomes 0 and 0 becomes 100. A negative value is left
                                // unchanged but is still sent.
                                if (openPercent > 0) {
                                    uiTrait2.getValue().put("openPercent", 0);
                                } else if (openPercent == 0) {
                                    uiTrait2.getValue().put("openPercent", 100);
                                }
                                loadingTrait.setLoading(true);
                                break;
                            }
                            if (uiTrait2.getValue().containsKey("enabled")) {
                                // Sending waits for a 4-digit code from the dialog; submitPassword
                                // sends it.
                                showPasswordDialog(protocols, uiTrait2, loadingTrait);
                                notifyDataChanged();
                                return;
                            }
                        }
                        // Any other trait is treated as an on/off toggle
                        boolean op = ((boolean) uiTrait2.getValue().get("on"));
                        uiTrait2.getValue().put("on", !op);
                        loadingTrait.setLoading(true);
                        break;
                }

                // Sends the copied protocols holding the changed uiTrait, together with the
                // event's trait as the one whose loading state is tracked.
                presenter.updateTrait(protocols, loadingTrait);
        }
        // Runs for any event type, so the list is redrawn even when no request was sent.
        notifyDataChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceControlHolderEvent(MainHomeItemEvent event) {
        switch (event.getType()) {
            case SHOW_IR_CLICKED:
                showIrRemote((IrRemoteItem) event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDataDetailEvent(GroupDateEvent event) {
        switch (event.getType()) {
            case GET_GROUP_DATE:
                DeviceGroupItem findGroupItem = null;
                // Finds the device whose number equals the event's position value among group
                // devices and their children; a match on a group ends the search at once.
                for (BaseCommonGroupItem groupItem :  presenter.getModel().getAllDeviceItemList()) {
                    if (groupItem.getItemType() == BaseCommonGroupItem.ItemType.DEVICE_ITEM) {
                        DeviceGroupItem deviceGroupItem = (DeviceGroupItem) groupItem;
                        if (deviceGroupItem.getDeviceNo() == event.getPosition()) {
                            findGroupItem = deviceGroupItem;
                            break;
                        } else {
                            for (BaseCommonChildItem childItem : deviceGroupItem.getBaseCommonChildItem()) {
                                DeviceChildItem deviceChildItem = (DeviceChildItem) childItem;
                                if (deviceChildItem.getDeviceNo() == event.getPosition()) {
                                    // A matching child is converted so the reply always carries a
                                    // DeviceGroupItem.
                                    findGroupItem = DeviceItemFactory.toGroupItem(deviceChildItem);
                                    break;
                                }
                            }
                        }
                    }
                }
                // When no device matches, no reply is posted.
                if (findGroupItem != null)
                    EventBus.getDefault().post(new GroupDateEvent(GroupDateEvent.GroupDateAction.UPDATE_GROUP_DATE, findGroupItem));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLoadingEvent(DeviceLoadingEvent event) {
        switch (event.getType()) {
            case DEVICE_LOADING_FINISH:
                // The event's text is passed to the presenter as the id of the trait whose loading
                // state is cleared.
                presenter.onDeviceLoadingFinished(event.getText());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Later detail screens are opened with this refreshed login item.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent event) {
        com.orhanobut.logger.Logger.d("onMessageArrivedEvent : topic :" + event.getTopic()  + " / json " + event.getMessage());
        // Only the first matching topic runs. Add and refresh topics reload the IR remotes only
        // while the model's resume flag is set, and onStop clears that flag.
        if (MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(),
                event.getTopic(), "/v1/device/state")) {
            presenter.onDeviceStatusMessage(event.getMessage());
        } else if (MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(),
                event.getTopic(), "/v1/device/add") ||
            MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(),
                event.getTopic(), "/v1/device/refresh")) {
            if (presenter.getModel().isResume()) {
                presenter.loadIrRemotes();
            }
        } else if (HomewayItemUtils.anyMatchesServerPath(presenter.getModel().getMyHomeItem().getHomewayItemList(),
                event.getTopic(), "/v1/host/status")) {
            presenter.onHostStatusMessage(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_DATA:
                // Replaces the home used for topic matching, homeway lookups and the auth check.
                presenter.getModel().setMyHomeItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after creation.
        presenter.refreshDevices();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.getModel().setResume(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the server host is empty, the presenter is not bound, no block event is posted and
        // the views are not set up.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setPresenter(this);
        EventBus.getDefault().post(new MainHomeItemEvent(MainHomeItemEvent.MainHomeItemEventType.DEVICE_CLICK_BLOCK));
        initViews(view, savedInstanceState);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    private void submitPassword(Trait uiTrait, Trait loadingTrait, Protocols protocols, InputDialog dialog, String text) {
        // Every other value is dropped, so the request carries only the entered code.
        uiTrait.getValue().clear();
        uiTrait.getValue().put("password", text);

        loadingTrait.setLoading(true);
        presenter.updateTrait(protocols, loadingTrait);
        // The dialog is dismissed only after the request has been handed to the presenter.
        dialog.dismiss();

        notifyDataChanged();
    }

    private void showPasswordDialog(Protocols protocols, Trait uiTrait, Trait loadingTrait) {
        // When the check fails, no dialog is shown and nothing is sent.
        if (!HomeAuthChecker.check(getContext(), presenter.getModel().getMyHomeItem().getHomeAuth(), 1)) {
            return;
        }

        InputDialog inputDialog = new InputDialog(getContext());
        inputDialog.setTitle(getString(R.string.fragment_device_dialog_opt_title));
        inputDialog.setMessage(getString(R.string.fragment_device_dialog_opt_content));
        inputDialog.setHint(getString(R.string.fragment_device_dialog_opt_hint));
        inputDialog.setCancelable(true);
        // Input is limited to four decimal digits.
        inputDialog.setMaxInputLength(4);
        inputDialog.setMaxLength(4);
        inputDialog.setDecimalInput();
        inputDialog.setListener(text -> {
            submitPassword(uiTrait, loadingTrait, protocols, inputDialog, text);
        });
        inputDialog.show();
    }

    private void updateTrait(Protocols protocols, Trait selectedTrait) {
        presenter.updateTrait(protocols, selectedTrait);
        notifyDataChanged();
    }

    private void showIrRemote(IrRemoteItem irRemoteItem) {
        HomewayItem homewayItem = HomewayItemUtils.findByHomewayNo(presenter.getModel().getMyHomeItem().getHomewayItemList(),
                irRemoteItem.getIrEntity().getGatewayNo());
        ((BaseBindingActivity) getActivity()).openIrRemoteDetail(presenter.getModel().getLoginItem(),
                presenter.getModel().getMyHomeItem(), homewayItem, irRemoteItem);
    }

    private void showSettingDialog(Protocols protocols, Trait uiTrait, Trait loadingTrait) {
        // Builds the dialog from the first protocol and device of the copied protocols; the caller
        // has already checked that both exist.
        Protocol protocol = protocols.getProtocols().get(0);
        Device device = protocol.getDevices().get(0);
        DeviceControlDialog dialog = new DeviceControlDialog(getContext(), protocol, device, loadingTrait, false);
        switch (uiTrait.getTraitType()) {
            case "Brightness":
                dialog.setValueText(getString(R.string.automation_brightness));
                break;
            case "ColorSetting":
                dialog.setValueText(getString(R.string.automation_color_temperature));
                break;
        }
        // The dialog supplies the protocol and trait to send; updateTrait then redraws the list.
        dialog.setCallback((protocol1, trait) -> {
            updateTrait(protocol1, trait);
        });
        dialog.show();
    }
}
