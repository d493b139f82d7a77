/*
 * Draws one device from a DeviceGroupItem received over EventBus and routes user actions and bus
 * events to the DeviceDetailView presenter. The presenter must have called render before
 * onViewCreated, because that method reads the device id from the presenter's model. Until a group
 * item arrives, every bus handler except the two group-data handlers and the login refresh returns
 * early. setDeviceGroupItem stores the item, copies its protocol type into the model and calls
 * drawDevice. drawDevice rebuilds status, command row, child rows, seekbars, trait rows, period
 * rows and push toggle from scratch each time. The presenter calls back through drawDevice,
 * finishScreen, showMessage, openGatewayRemoveMode and the progress methods.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.databinding.FragDeviceDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.device.list.DeviceSetting;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.presentation.device_detail.event.DeviceClickEvent;
import com.ht.connected.home.mobile.presentation.device_detail.event.DeviceUpdateDataEvent;
import com.ht.connected.home.mobile.presentation.device_detail.event.GroupDateEvent;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceChildHolder;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DevicePushHolder;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceSeekbarControl;
import com.ht.connected.home.mobile.presentation.device_detail.holder.TraitItemView;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Detail screen of one device. The activity passes only the device number, so the fragment asks
 * the screen it came from for the device's group item (GET_GROUP_DATE) and draws it when the answer
 * arrives (UPDATE_GROUP_DATE). Trait controls, push toggles, period rows, rename and delete go
 * through the presenter.
 */
public class DeviceDetailFragment extends BaseBindingFragment<FragDeviceDetailBinding> implements DeviceDetailPresenter, DeviceDetailViewModel, View.OnClickListener {

    /**
     * Set by render, which the presenter calls from its constructor.
     */
    private DeviceDetailView presenter;
    /**
     * Null until the first UPDATE_GROUP_DATE answer arrives; every later answer replaces it and
     * triggers a full redraw.
     */
    private DeviceGroupItem deviceGroupItem;

    public static DeviceDetailFragment newInstance() {
        return new DeviceDetailFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setViewModel(this);
        // progressBar comes from the base class; showProgress and hideProgress check it for null,
        // so calls made before this assignment do nothing.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // The dashboard and the device list answer with their copy of the device.
        int deviceNo = presenter.getPresentationModel().getDeviceId();
        EventBus.getDefault().post(new DeviceUpdateDataEvent(DeviceUpdateDataEvent.Type.GET_GROUP_DATE, deviceNo));
        // Two requests are posted, one per event class, and each class has its own
        // UPDATE_GROUP_DATE handler below. If both get an answer, the item is set and drawn twice,
        // with the later answer winning.
        EventBus.getDefault().post(new GroupDateEvent(GroupDateEvent.GroupDateAction.GET_GROUP_DATE, deviceNo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if render was never called. Otherwise clear2 hides progress and
        // clears both the pending requests and the no-response countdown.
        if (presenter != null) {
            presenter.clear2();
        }
    }

    @Override
    public void render(DeviceDetailView presenter) {
        this.presenter = presenter;
    }

    @Override
    public DeviceGroupItem getDeviceGroupItem() {
        return deviceGroupItem;
    }

    private void setDeviceGroupItem(DeviceGroupItem item) {
        // The item must be stored before drawDevice runs, because drawDevice reads the field and
        // does nothing while it is null; the protocol type is copied into the model in between.
        deviceGroupItem = item;
        presenter.getPresentationModel().setProtocolType(item.getProtocol().getProtocolType());
        drawDevice();
    }

    /**
     * Hides the progress shown by showProgress.
     */
    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.show();
        }
    }

    @Override
    public void showMessage(String title, String message) {
        // Presenter messages, such as the no-response text and the delete-delay text, are shown
        // through the base class's titled dialog with the given title.
        showTitledLoadingDialog(title, message);
    }

    /**
     * Leaves the screen once the device is removed.
     */
    @Override
    public void finishScreen() {
        getActivity().finish();
    }

    /**
     * A connected device is removed through its homeway (exclusion), found by the gateway number.
     */
    @Override
    public void openGatewayRemoveMode(int gatewayNo) {
        HomewayItem homewayItem = HomewayItemUtils.findByHomewayNo(
                presenter.getPresentationModel().getMyHomeItem().getHomewayItemList(), gatewayNo);
        ((BaseBindingActivity) getActivity()).openDeviceModeDefault(presenter.getPresentationModel().getLoginItem(),
                presenter.getPresentationModel().getMyHomeItem(), homewayItem,
                DeviceModePresentationModel.GetewayModeType.GATEWAY_REMOVE_MODE, "");
    }

    /**
     * Redraws every part of the screen from the group item.
     */
    @Override
    public void drawDevice() {
        // Presenter callbacks such as showProtocol or onDeviceLoadingFinished can reach this
        // before any item has arrived; in that case nothing is drawn.
        if (deviceGroupItem == null) {
            return;
        }
        Protocol protocol = deviceGroupItem.getProtocol();
        Device device = deviceGroupItem.getDevice();

        DeviceGroupItem.showDeivceIconDetail(getBinding().imageViewIcon14, deviceGroupItem.getConnectedType(), device,
                true, deviceGroupItem.getInstalledType());
        getBinding().textViewFirst.setText(getString(deviceGroupItem.getConnectedType() == BaseCommonGroupItem.ConnectionType.CONNECTED
                ? R.string.fragment_iot_device_detail_connect : R.string.fragment_iot_device_detail_disconnect));

        // The command row uses the same binder and click routing as the list rows.
        DeviceTraitBinder.bindTraitList(getContext(), deviceGroupItem.getConnectedType(), deviceGroupItem.getInstalledType(),
                protocol, device, device.getTraits(),
                getBinding().imageButtonBack, getBinding().imageButtonFilter, getBinding().imageButtonAdd,
                getBinding().textViewSecond, getBinding().textViewThird, getBinding().textViewFourth, this);
        DeviceTraitBinder.refreshTraitViews(getBinding().imageButtonBack, getBinding().imageButtonFilter, getBinding().imageButtonAdd,
                getBinding().relativeLayoutSecond, getBinding().progressBarFirst, getBinding().progressBarSecond, getBinding().progressBarThird);

        // Each container is emptied before it is refilled. drawDevice runs again on every state
        // message and every finished loading, so without the clearing the rows would pile up as
        // duplicates.
        getBinding().layoutFirst.removeAllViews();
        int position = 0;
        for (BaseCommonChildItem childItem : deviceGroupItem.getBaseCommonChildItem()) {
            // Every child must be a DeviceChildItem or the cast throws; positions count from 0 in
            // the group item's child order.
            getBinding().layoutFirst.addView(new DeviceChildHolder(getContext(), (DeviceChildItem) childItem, position++));
        }

        getBinding().layoutEighth.removeAllViews();
        getBinding().layoutFifth.removeAllViews();
        getBinding().layoutNinth.removeAllViews();
        // isOn is worked out over all traits before any seekbar is built, so a seekbar trait
        // listed ahead of OnOff still gets the right state. Only Boolean.TRUE under "on" counts; a
        // missing key, null or the string "true" leaves it false.
        boolean isOn = false;
        for (Trait trait : device.getTraits()) {
            if ("OnOff".equals(trait.getTraitType()) && Boolean.TRUE.equals(trait.getValue().get("on"))) {
                isOn = true;
            }
        }
        for (Trait trait : device.getTraits()) {
            // Routing works as follows. Brightness, ColorSetting, SetTemperature and FanSpeed get
            // a seekbar in layoutEighth. Battery and CurrPower get one row in layoutFifth, and
            // CumulativePower gets two rows there, "amount" and "resetTime". Each PeriodPassword
            // entry gets a row in layoutNinth. Any other type gets a seekbar only when its value
            // map has an "openPercent" key.
            switch (trait.getTraitType()) {
                case "Brightness":
                case "ColorSetting":
                case "SetTemperature":
                case "FanSpeed":
                    addSeekbar(protocol, device, trait, isOn);
                    break;
                case "Battery":
                case "CurrPower":
                    getBinding().layoutFifth.addView(new TraitItemView(getContext(), deviceGroupItem, trait, ""));
                    break;
                case "CumulativePower":
                    getBinding().layoutFifth.addView(new TraitItemView(getContext(), deviceGroupItem, trait, "amount"));
                    getBinding().layoutFifth.addView(new TraitItemView(getContext(), deviceGroupItem, trait, "resetTime"));
                    break;
                case "PeriodPassword":
                    // One row per period entry, picked by its id.
                    for (HashMap<String, Object> period : trait.valueList) {
                        if (period.containsKey("id")) {
                            // The id must be stored as a Double for this cast. It is truncated to
                            // int before it becomes text: 3.0 gives "3", not "3.0", and 3.7 also
                            // gives "3". Entries without "id" get no row.
                            String id = String.valueOf((int) ((double) period.get("id")));
                            getBinding().layoutNinth.addView(new TraitItemView(getContext(), deviceGroupItem, trait, id));
                        }
                    }
                    break;
                default:
                    if (trait.getValue().containsKey("openPercent")) {
                        addSeekbar(protocol, device, trait, isOn);
                    }
                    break;
            }
        }

        // Only one push holder is ever shown, since the layout is emptied before it is added.
        getBinding().layoutSixth.removeAllViews();
        getBinding().layoutSixth.addView(new DevicePushHolder(getContext(), presenter.getPresentationModel().getMyHomeItem(),
                protocol, device, true));

        getBinding().textViewTwelfth.setText(protocol.getProtocolType());
        getBinding().textViewEleventh.setText(deviceGroupItem.getProductId());
    }

    private void addSeekbar(Protocol protocol, Device device, Trait trait, boolean isOn) {
        // Only the committed value is sent, through presenter.showProtocolTrait. Values during
        // dragging reach the empty onValueChanged and are dropped. isOn is passed through
        // unchanged.
        DeviceSeekbarControl control = new DeviceSeekbarControl(getContext(), protocol, device, trait, false, isOn);
        control.setOnControlDialogListener(new DeviceSeekbarControl.OnControlChangeListener() {
            @Override
            public void onValueChanged(Device device, Trait trait, int value, int min, int max) {
            }

            @Override
            public void onValueCommitted(Protocols protocols, Trait trait) {
                presenter.showProtocolTrait(protocols, trait);
            }
        });
        getBinding().layoutEighth.addView(control);
    }

    /**
     * Command buttons carry their Protocols as the view tag, as in the list rows.
     */
    @Override
    public void onClick(View view) {
        // The tag must be a Protocols, or the cast throws. This fragment handles
        // CONTROL_DEVICE_CLICKED itself in onDeviceClickEvent, which sends the first trait of the
        // first device.
        EventBus.getDefault().post(new DeviceClickEvent(DeviceClickEvent.EventType.CONTROL_DEVICE_CLICKED, (Protocols) view.getTag()));
    }

    @Override
    public void onDetailClick(View view) {
        // buttonPrimary asks for confirmation before deleting, and buttonSecondary reloads the
        // device from the server. layoutThird opens room selection for this device's room and
        // number; onActivityResult shows the chosen room name.
        if (view == getBinding().buttonPrimary) {
            showDeleteDialog();
        } else if (view == getBinding().buttonSecondary) {
            presenter.loadDevice();
        } else if (view == getBinding().layoutThird) {
            navigateToRoomRegistForResult(presenter.getPresentationModel().getLoginItem(),
                    presenter.getPresentationModel().getMyHomeItem(), true, deviceGroupItem.getDevice().getRoomNo(),
                    deviceGroupItem.getDeviceNo(), deviceGroupItem.getProtocol().getProtocolType());
        }
    }

    /**
     * Shows or hides the protocol and product id rows.
     */
    @Override
    public boolean onDetailLongClick(View view) {
        // Both rows take the opposite of relativeLayoutSeventh's current visibility, so they
        // switch together: VISIBLE gives GONE, anything else gives VISIBLE. Returning true marks
        // the long press as handled.
        int visibility = getBinding().relativeLayoutSeventh.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        getBinding().relativeLayoutSeventh.setVisibility(visibility);
        getBinding().relativeLayoutSixth.setVisibility(visibility);
        return true;
    }

    private void showDeleteDialog() {
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_delete_title));
        dialog.setMessage(getString(R.string.dialog_delete_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        // Only this listener deletes; it starts deleteDevice and then dismisses. Cancelling the
        // dialog sends nothing.
        dialog.setSecondaryListener(v -> {
            presenter.deleteDevice();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showLabelModifyDialog() {
        final InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        dialog.setTitle(deviceGroupItem.getLabel());
        dialog.setCancelable(true);
        dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        dialog.setListener(label -> {
            // An empty label leaves the dialog open and sends nothing.
            if (!label.isEmpty()) {
                // setLabel must come first: it writes the name into the model that changeLabel
                // hands to ChangeLabelRequest.
                presenter.setLabel(label);
                presenter.changeLabel();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Room selection result, as on the homeway detail screen.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            String roomName = data.getStringExtra("SELECT_ROOM_NAME");
            // When the name extra is missing, or the room number is -1 (the default when that
            // extra is absent), the empty-room text is shown instead.
            if (roomName == null || data.getIntExtra("SELECT_ROOM_NO", -1) == -1) {
                roomName = getString(R.string.room_registration_item_empty_room);
            }
            getBinding().textViewThirteenth.setText(roomName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdateDataEvent(DeviceUpdateDataEvent event) {
        // Other types, such as GET_GROUP_DATE requests, are ignored here.
        if (event.getType() == DeviceUpdateDataEvent.Type.UPDATE_GROUP_DATE) {
            setDeviceGroupItem(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupDateEvent(GroupDateEvent event) {
        if (event.getType() == GroupDateEvent.GroupDateAction.UPDATE_GROUP_DATE) {
            setDeviceGroupItem(event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceClickEvent(DeviceClickEvent event) {
        // Events that arrive before the device is drawn are dropped.
        if (deviceGroupItem == null) {
            return;
        }
        switch ((DeviceClickEvent.EventType) event.getType()) {
            case CONTROL_DEVICE_CLICKED: {
                Protocols protocols = event.getData();
                // Only the first trait of the first device of the first protocol is sent, so the
                // tagged Protocols must hold at least one of each.
                Trait trait = protocols.getProtocols().get(0).getDevices().get(0).getTraits().get(0);
                presenter.showProtocolTrait(protocols, trait);
                break;
            }
            case SUB_CONTAINER_CLICKED: {
                // A period password row opens the period screen for that entry.
                Protocol protocol = event.getData().getProtocols().get(0);
                Device device = protocol.getDevices().get(0);
                ((BaseBindingActivity) getActivity()).openPeriod(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(), protocol, device, device.getTraits().get(0),
                        event.getExtras());
                break;
            }
            case PUSH_DEVICE_CHECKED: {
                CheckBox checkBox = event.getCheckBox();
                // A one-entry request is built from the box's new state. For example, checking
                // device 7 gives one setting with deviceNo 7, type "device" and push true. The
                // checkbox itself goes to the presenter along with the request.
                DeviceListRequest request = new DeviceListRequest();
                DeviceSetting setting = new DeviceSetting();
                setting.setDeviceNo(event.getDevice().getDeviceId());
                setting.setDeviceType("device");
                setting.setPush(checkBox.isChecked());
                request.getDeviceList().add(setting);
                presenter.bindDeviceCheckBox(checkBox, request, event.getDevice());
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLoadingEvent(DeviceLoadingEvent event) {
        if (deviceGroupItem != null && event.getType() == DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_FINISH) {
            // The key is forwarded as is; the presenter checks whether it names a trait of this
            // device before redrawing.
            presenter.onDeviceLoadingFinished(event.getText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent event) {
        if (deviceGroupItem == null) {
            return;
        }
        // State messages on the home's device-state path are applied through the presenter. A
        // zwave remove response from any homeway of the home goes to onModeResponse, which can end
        // the countdown and close the screen. Other topics are ignored.
        if (MyHomeListBuilder.matchesPath(presenter.getPresentationModel().getMyHomeItem(), event.getTopic(), "/v1/device/state")) {
            presenter.onDeviceStatusMessage(event.getMessage());
        } else if (HomewayItemUtils.anyMatchesServerPath(presenter.getPresentationModel().getMyHomeItem().getHomewayItemList(),
                event.getTopic(), "/v1/zwave/mode/remove/response")) {
            presenter.onModeResponse("/v1/zwave/mode/remove/response", event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        // The rename dialog reads the current label from the group item, hence the null check.
        if (deviceGroupItem != null && event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
            showLabelModifyDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        if (event.getType() == RefreshTokenLogin.RefreshTokenAction.REFRESH_TOKEN_LOGIN) {
            // Later room, period and gateway-remove screens read the login item from the model, so
            // they open with the refreshed one.
            presenter.getPresentationModel().setLoginItem(event.getData());
        }
    }
}
