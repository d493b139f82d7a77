/*
 * Drives the detail screen for one homeway item held in the presentation model that render
 * supplies. refreshViews reads the model's homeway and home items and runs a fixed sequence of
 * updaters. Each updater sets visibility, text, enabled state or backgrounds, and later updaters
 * override rows that earlier ones showed. Clicks open confirmation dialogs whose confirm handlers
 * call presenter actions. EventBus subscribers on the main thread react to arrived messages by
 * topic, covering firmware update, reset and host status. The firmware update flow shares
 * updateProgressDialog and updateDialog across its start, cancel, failure and done handlers.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.databinding.FragHomewayDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.LoadingDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.TokenValidator;
import com.ht.connected.home.mobile.util.view.ViewUtils;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.sip_call.activities.DialogActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomewayDetailPresenter, while the object it holds and calls as presenter is a
 * HomewayDetailView. Update and dialog methods read state from presenter.getPresentationModel()
 * and send user actions back through presenter.
 */
public class HomewayDetailFragment extends BaseBindingFragment<FragHomewayDetailBinding> implements HomewayDetailPresenter {


    /**
     * Set only by render and never cleared. Every updater, click handler and subscriber
     * dereferences it without a check, so render must run before onViewCreated reaches bindViews
     * and before any event arrives.
     */
    private HomewayDetailView presenter;
    /**
     * Created by showUpdateProgressDialog when none exists or the previous one is no longer
     * showing. It is never reset to null.
     */
    private LoadingDialog updateProgressDialog;
    /**
     * Holds the latest exit-warning dialog from showUpdateExitDialog, so the exit confirm, the
     * failure listener and the /update/done handler can dismiss it. It stays null until the first
     * exit warning is shown.
     */
    private MessageDialog updateDialog;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_homeway_detail;
    }



    /**
     * When ServerConfig.serverHost is empty, the method stops after the super call. The binding
     * then gets no handler object, bindViews does not run, and the layout keeps its defaults.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        // Hands this fragment to the layout binding as its homewayDetail variable before the first
        // refresh runs.
        getBinding().setHomewayDetail(this);
        bindViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only if render supplied a presenter; clear is called before stopCountdown.
        if (presenter != null) {
            presenter.clear();
            presenter.stopCountdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // Region UI 설정


    @Override
    public void refreshViews() {
        // Order matters here, because several rows are shown by one updater and hidden by a later
        // product-specific one. For an IPC item, updateHostLayout hides linearLayout10 and
        // updateDskResiduum may show linearLayout6. updateIpcInfo then hides both, plus 19, 11 and
        // the firmware layout. updateFirmwareButtons asks presenter for the IPC timezone, and
        // updateTimezone shows linearLayout17. Moving a hide step above its matching show would
        // expose those rows.
        updateConnectedIconDetail();
        updateConnectionStatus();
        updateSipPushState();
        updateHostLayout();
        updateBackgroundByStatus();
        updateConnectedIcon();
        // textView1 first gets the shared connected label from updateConnectionStatus and then its
        // text from updateConnectionLabel. updateViewsByConnection calls the shared label helper
        // on it once more, so what is shown depends on this sequence.
        updateConnectionLabel();
        updateRoomName();
        updateSerialNumber();
        updateSsid();
        updateDskResiduum();
        updateViewsByConnection();
        updateVersionLabel();
        updateSdbView();
        updateC2cInfo();
        updateIpcInfo();
        hideWallpadViews();
        hideUnsupportedViews();
        updateFirmwareButtons();
        updateRemovableVisibility();
        updateTimezone();
        updateVisitorEvent();
    }


    /**
     * Opens an input dialog titled with the current label. Its listener goes to onLabelChanged,
     * and onTopbarEvent also reaches this method.
     */
    public void showLabelModifyDialog() {
        final InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        dialog.setTitle(presenter.getPresentationModel().getHomewayItem().getLabel());
        dialog.setCancelable(true);
        dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        dialog.setListener(label -> onLabelChanged(dialog, label));
        dialog.show();
    }


    /**
     * 홈웨이 버전을 표시한다.
     */
    private void updateVersionLabel() {
        // Only C2C changes visibility here. The other branches only set text, so textView20 keeps
        // its layout visibility for them.
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case C2C:
                // 숨긴다.
                getBinding().textView20.setVisibility(View.GONE);
                break;
            case IPC:
            case SDB:
                // 도어벨, 인터콤 버전 라벨로 바인딩한다.
                getBinding().textView20.setText(R.string.fragment_homeway_detail_viersion);
                break;
            default:
                // 홈웨이면 홈웨이 버전 라벨로 바인딩한다.
                getBinding().textView20.setText(R.string.fragment_homeway_detail_homeway_viersion);
        }
    }


    /**
     * getVisitorEvent is a nullable Boolean. Null hides the visitor row, and any value shows the
     * row with checkBox2 set to that value.
     */
    private void updateVisitorEvent() {
        final HomewayItem homewayItem = presenter.getPresentationModel().getHomewayItem();
        if (homewayItem.getVisitorEvent() != null) {
            getBinding().linearLayout18.setVisibility(View.VISIBLE);
            getBinding().checkBox2.setChecked(homewayItem.getVisitorEvent());
        } else {
            getBinding().linearLayout18.setVisibility(View.GONE);
        }
    }


    /**
     * 장치의 종류가 월패드이면 호스트 정보, 장치 연결 상태, DSK, 호스트 초기화 뷰를 숨긴다.
     */
    private void hideWallpadViews() {
        // Runs after updateHostLayout and updateDskResiduum, so for a wallpad it overrides rows
        // those two may have shown.
        if (presenter.getPresentationModel().getHomewayItem().getProductType() == HomewayItem.ProductType.WALLPAD) {
            getBinding().linearLayout10.setVisibility(View.GONE);
            getBinding().linearLayout19.setVisibility(View.GONE);

            getBinding().linearLayout6.setVisibility(View.GONE);
            getBinding().linearLayout11.setVisibility(View.GONE);
        }
    }



    /**
     * For non-C2C, non-IPC items, an updateable homeway triggers presenter.checkFirmwareUpdate.
     * Otherwise a known version is shown without the new-version label or update button, and a
     * null version hides the whole firmware version layout.
     */
    private void updateFirmwareButtons() {
        // C2C changes nothing here, since updateC2cInfo has already hidden the firmware rows
        // earlier in refreshViews. IPC only asks presenter to update the timezone, and its version
        // text comes from updateIpcInfo. For any other type, an updateable item leaves the version
        // views to presenter.checkFirmwareUpdate.
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case C2C:
                break;
            case IPC:
                presenter.updateIpcTimezone();
                break;
            default:
                if (presenter.getPresentationModel().getHomewayItem().isUpdateable()) {
                    presenter.checkFirmwareUpdate();
                } else {
                    if (presenter.getPresentationModel().getHomewayItem().getVersion() != null) {
                        getBinding().textView15.setText(presenter.getPresentationModel().getHomewayItem().getVersion()); // 펌웨어 버전 라벨 설정
                        getBinding().textView21.setVisibility(View.GONE);
                        getBinding().textView14.setVisibility(View.GONE);
                        getBinding().button.setVisibility(View.GONE);
                    } else {
                        getBinding().layout.setVisibility(View.GONE);
                    }
                }
        }
    }


    /**
     * Shows the internet-status row only when the item is DISCONNECTED and its status is DOWN,
     * REMOVED or LOST, each with its own message. CONNECTED hides the row, and any other
     * connection type returns with the row unchanged.
     */
    private void updateConnectionStatus() {
        final BaseCommonGroupItem.ConnectionType connectionType = presenter.getPresentationModel().getHomewayItem().getConnectedType();
        BaseCommonGroupItem.showLabelConnectedTextView(getBinding().textView1, connectionType, null);

        switch (connectionType) {
            case CONNECTED:
                // 인터넷 연결 뷰 상태를 감춘다.
                getBinding().linearLayout4.setVisibility(View.GONE);
                return;
            case DISCONNECTED:
                break;
            default:
                // 그외는 처리할게 없다.
                return;
        }


        switch (presenter.getPresentationModel().getHomewayItem().getStatusType()) {
            case STATUS_DOWN:
                getBinding().linearLayout4.setVisibility(View.VISIBLE);
                getBinding().textView4.setText(getString(R.string.dialog_homeway_down_content));
                break;
            case STATUS_REMOVED:
                getBinding().linearLayout4.setVisibility(View.VISIBLE);
                getBinding().textView4.setText(getString(R.string.dialog_homeway_removed_content));
                break;
            case STATUS_LOST:
                getBinding().linearLayout4.setVisibility(View.VISIBLE);
                getBinding().textView4.setText(getString(R.string.dialog_homeway_lost_content));
                break;
            default:
                // 아무것도 보여주지 않는다.
                getBinding().linearLayout4.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a string resource whose name equals the given text. getIdentifier returns 0 when no
     * such resource exists, and the name itself is then returned. For example, a device type "ABC"
     * is looked up as "abc" and shows that resource's text if one is defined, otherwise "abc".
     */
    private static String resolveStringByName(final String name, final Resources resources, final String packageName) {
        final int resId = resources.getIdentifier(name, "string", packageName);
        return resId > 0 ? resources.getString(resId) : name;
    }


    /**
     * Acts only for C2C. It fills site name, dong/ho, user id, device count and a per-type device
     * list, then hides the host, connection, firmware and DSK rows. Other product types leave
     * every view here untouched.
     */
    private void updateC2cInfo() {
        if (presenter.getPresentationModel().getHomewayItem().getProductType() == HomewayItem.ProductType.C2C) {
            getBinding().textView3.setText(presenter.getPresentationModel().getHomewayItem().getSiteName());    // 단지명
            getBinding().linearLayout2.setVisibility(View.VISIBLE);
            Logger.d("tvDanji : " + presenter.getPresentationModel().getHomewayItem().getSiteName());

            getBinding().linearLayout5.setVisibility(View.VISIBLE); // 동/호수

            StringBuffer sbDong = new StringBuffer();
            // Builds "<dong> <dong label> <ho> <ho label>" with single spaces. For dong 101 and ho
            // 1203, the text reads 101, the dong label, 1203 and then the ho label.
            sbDong.append(presenter.getPresentationModel().getHomewayItem().getDong()).append(" " + getResources().getString(R.string.c2c_dong) + " ");
            sbDong.append(presenter.getPresentationModel().getHomewayItem().getHo()).append(" " + getResources().getString(R.string.c2c_ho));

            getBinding().textView7.setText(sbDong.toString());
            Logger.d("tvDanji : " + sbDong.toString());

            getBinding().linearLayout9.setVisibility(View.VISIBLE);
            getBinding().textView13.setText(presenter.getPresentationModel().getHomewayItem().getUsername());    // id
            Logger.d("tvId : " + presenter.getPresentationModel().getHomewayItem().getUsername());

            getBinding().linearLayout1.setVisibility(View.VISIBLE);
            StringBuffer sbDevicesCount = new StringBuffer();
            // The count is followed by the devices suffix with no space. Three devices give "3"
            // plus the suffix, and an empty list gives "0" plus the suffix.
            sbDevicesCount.append(presenter.getPresentationModel().getHomewayItem().getDevices().size()).append(getResources().getString(R.string.c2c_devices));// 기기개수

            getBinding().textView6.setText(sbDevicesCount.toString());
            Logger.d("tvDevicesCount : " + sbDevicesCount.toString());

            StringBuffer sbDevices = new StringBuffer();

            // Writes one line per device entry: the resolved type name, a space, its count and the
            // suffix, then a newline. The text therefore ends with a newline, and it is empty when
            // there are no devices.
            for (int i = 0; i < presenter.getPresentationModel().getHomewayItem().getDevices().size(); i++) {
                sbDevices.append(resolveStringByName(presenter.getPresentationModel().getHomewayItem().getDevices().get(i).getDeviceType().toLowerCase(), getActivity().getResources(), getActivity().getPackageName())); // 종류
                sbDevices.append(" " + presenter.getPresentationModel().getHomewayItem().getDevices().get(i).getDeviceCount()).append(getResources().getString(R.string.c2c_devices));// 개수
                sbDevices.append("\n");
            }

            getBinding().textView5.setText(sbDevices.toString());
            Logger.d("tvDevicesContents : " + sbDevices.toString());

            // These hides run after updateHostLayout and updateDskResiduum in refreshViews, so
            // they win over anything those two showed.
            getBinding().linearLayout10.setVisibility(View.GONE); // 호스트 정보
            getBinding().linearLayout11.setVisibility(View.GONE); // 호스트 초기화
            getBinding().linearLayout19.setVisibility(View.GONE); // 장치 연결 상태
            getBinding().linearLayout16.setVisibility(View.GONE); // 펌웨어 업데이트
            getBinding().linearLayout6.setVisibility(View.GONE); // DSK
            getBinding().layout.setVisibility(View.GONE);   // 펌웨어 버전

        }
    }

    /**
     * Only CONNECTED and DISCONNECTED change imageView. Any other connection type keeps its
     * previous visibility.
     */
    private void updateConnectedIcon() {
        final BaseCommonGroupItem.ConnectionType connectionType = presenter.getPresentationModel().getHomewayItem().getConnectedType();

        switch (connectionType) {
            case CONNECTED:
                getBinding().imageView.setVisibility(View.GONE);
                break;
            case DISCONNECTED:
                getBinding().imageView.setVisibility(View.VISIBLE);
                break;
        }
    }



    /**
     * Replaces the text the shared label helper just set. CONNECTED shows the connect string,
     * except for IPC, where textView1 is hidden instead. DISCONNECTED shows the disconnect string,
     * and other connection types keep the helper's result.
     */
    private void updateConnectionLabel() {
        final BaseCommonGroupItem.ConnectionType connectionType = presenter.getPresentationModel().getHomewayItem().getConnectedType();
        BaseCommonGroupItem.showLabelConnectedTextView(getBinding().textView1, connectionType, null);
        switch (connectionType) {
            case CONNECTED:
                switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
                    case IPC:
                        getBinding().textView1.setVisibility(View.GONE);
                        break;
                    default:
                        getBinding().textView1.setText(getContext().getString(R.string.fragment_iot_device_detail_connect));
                }
                break;
            case DISCONNECTED:
                getBinding().textView1.setText(getContext().getString(R.string.fragment_iot_device_detail_disconnect));
                break;
        }
    }



    /**
     * Three gates hide the DSK row: product type SDB, C2C or UNKNOWN; a null model name; or the
     * model name "hcs-w1002". Only an item that passes all three shows the row and its parts.
     */
    private void updateDskResiduum() {
        // SDB, C2C, UNKNOWN 에서는 표시하지 않는다.
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case SDB:
            case C2C:
            case UNKNOWN:
                getBinding().linearLayout6.setVisibility(View.GONE);
                return;
        }

        // 모델명이 없으면 표시하지 않는다.
        if (presenter.getPresentationModel().getHomewayItem().getModelName() == null) {
            getBinding().linearLayout6.setVisibility(View.GONE);
            return;
        }

        switch (presenter.getPresentationModel().getHomewayItem().getModelName()) {
            case "hcs-w1002":
                getBinding().linearLayout6.setVisibility(View.GONE);
                return;
        }

        getBinding().linearLayout6.setVisibility(View.VISIBLE);

        // DSK 값이 로딩 중인 상태인지 판단한다.
        if (presenter.getPresentationModel().getHomewayItem().getDskFirst() != null && !presenter.getPresentationModel().getHomewayItem().getDskFirst().isEmpty()) {
            // A non-empty first part means the DSK is present, so the first, middle and last parts
            // are all shown.
            getBinding().textView8.setVisibility(View.VISIBLE);
            getBinding().textView10.setVisibility(View.VISIBLE);
            getBinding().textView8.setText(presenter.getPresentationModel().getHomewayItem().getDskFirst());
            getBinding().textView9.setText(presenter.getPresentationModel().getHomewayItem().getDskMiddle());
            // The middle view copies textView8's colors to undo the gray it gets while loading.
            getBinding().textView9.setTextColor(getBinding().textView8.getTextColors());
            getBinding().textView10.setText(presenter.getPresentationModel().getHomewayItem().getDskResiduum());
        } else {
            // While dskFirst is null or empty, only the middle view stays, showing the loading
            // text in gray.
            getBinding().textView8.setVisibility(View.GONE);
            getBinding().textView9.setText(getString(R.string.fragment_homeway_detail_dsk_loading));
            getBinding().textView9.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
            getBinding().textView10.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the delete row only for removable items. Its enabled state is set separately in
     * updateViewsByConnection.
     */
    private void updateRemovableVisibility() {
        if (presenter.getPresentationModel().getHomewayItem().isRemovable()) {
            getBinding().linearLayout3.setVisibility(View.VISIBLE);
        } else {
            getBinding().linearLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the host info row for HOST and IOTM only. Later updaters in refreshViews can still
     * hide it.
     */
    private void updateHostLayout() {
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case HOST:
            case IOTM:
                getBinding().linearLayout10.setVisibility(View.VISIBLE);
                break;
            default:
                getBinding().linearLayout10.setVisibility(View.GONE);
        }
    }



    /**
     * Runs after updateHostLayout and updateDskResiduum, so for IPC its hides win.
     */
    private void updateIpcInfo() {
        if (presenter.getPresentationModel().getHomewayItem().getProductType() == HomewayItem.ProductType.IPC) {
            getBinding().linearLayout10.setVisibility(View.GONE); // 호스트 정보
            getBinding().linearLayout19.setVisibility(View.GONE); // 장치 연결 상태
            getBinding().linearLayout6.setVisibility(View.GONE); // DSK
            getBinding().linearLayout11.setVisibility(View.GONE); // 호스트 초기화
            getBinding().layout.setVisibility(View.GONE); // 펌웨어 버전
            // Missing device info yields an empty version text rather than a dereference of null.
            getBinding().textView15.setText(presenter.getPresentationModel().getDeviceInfo() != null ? presenter.getPresentationModel().getDeviceInfo().getDeviceVersion() : ""); // 펌웨어 버전 값
            getBinding().textView21.setVisibility(View.GONE);
        }
    }


    /**
     * Passes both the connection and the product type to HomewayItem, which sets imageView2.
     */
    private void updateConnectedIconDetail() {
        final BaseCommonGroupItem.ConnectionType connectionType = presenter.getPresentationModel().getHomewayItem().getConnectedType();
        HomewayItem.showIconConnectedImageViewDetail(getBinding().imageView2, connectionType, presenter.getPresentationModel().getHomewayItem().getProductType());
    }

    /**
     * CONNECTED enables the host, connection, firmware button, reset, delete and linearLayout12
     * rows. DISCONNECTED disables the firmware button, reset, host info and linearLayout12, and
     * leaves the delete row as it was. Any other connection type changes nothing.
     */
    private void updateViewsByConnection() {
        final BaseCommonGroupItem.ConnectionType connectionType = presenter.getPresentationModel().getHomewayItem().getConnectedType();
        BaseCommonGroupItem.showLabelConnectedTextView(getBinding().textView1, connectionType, null);
        switch (connectionType) {
            case CONNECTED:
                ViewUtils.setViewGroupEnabled(getBinding().linearLayout10, true); // 호스트 정보
                ViewUtils.setViewGroupEnabled(getBinding().linearLayout19, true); // 장치 연결 상태
                ViewUtils.setEnabledWithAlpha(getBinding().button, true); // 펌웨어 업데이트
                ViewUtils.setViewGroupEnabled(getBinding().linearLayout11, true); // 호스트 초기화
                ViewUtils.setViewGroupEnabled(getBinding().linearLayout3, true); // 삭제
                ViewUtils.setViewGroupEnabled(getBinding().linearLayout12, true);
                break;
            case DISCONNECTED:
                // STATUS_DOWN is the only disconnected status that keeps the device-connection row
                // enabled.
                switch (presenter.getPresentationModel().getHomewayItem().getStatusType()) {
                    case STATUS_DOWN:
                        ViewUtils.setViewGroupEnabled(getBinding().linearLayout10, false); // 호스트 정보
                        ViewUtils.setViewGroupEnabled(getBinding().linearLayout19, true); // 장치 연결 상태
                        break;
                    default:
                        ViewUtils.setViewGroupEnabled(getBinding().linearLayout10, false); // 호스트 정보
                        ViewUtils.setViewGroupEnabled(getBinding().linearLayout19, false); // 장치 연결 상태
                }
                ViewUtils.setEnabledWithAlpha(getBinding().button, false); // 펌웨어 업데이트
                ViewUtils.setViewGroupEnabled(getBinding().linearLayout11, false); // 호스트 초기화

                ViewUtils.setViewGroupEnabled(getBinding().linearLayout12, false);
        }
    }

    /**
     * Shows linearLayout12 only for SDB. That case also asks presenter to load the SIP
     * registration on every refresh.
     */
    private void updateSdbView() {
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case SDB:
                getBinding().linearLayout12.setVisibility(View.VISIBLE);
                presenter.loadSipRegistration();
                break;
            default:
                getBinding().linearLayout12.setVisibility(View.GONE);
        }
    }


    /**
     * C2C hides the room row.
     */
    private void updateRoomName() {
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case C2C:
                getBinding().linearLayout14.setVisibility(View.GONE);
                return;
        }

        // Room number -1 shows the empty-room text. Otherwise the first room in the home's room
        // list with the same number supplies the label. When no room matches, textView16 keeps its
        // previous text.
        if (presenter.getPresentationModel().getHomewayItem().getRoomNo() == -1) {
            getBinding().textView16.setText(getString(R.string.room_registration_item_empty_room));
        } else {
            for (RoomItem roomItem : presenter.getPresentationModel().getMyHomeItem().getRoomList()) {
                if (roomItem.getRoomNo() == presenter.getPresentationModel().getHomewayItem().getRoomNo()) {
                    getBinding().textView16.setText(roomItem.getLabel());
                    break;
                }
            }
        }
    }

    private void updateSerialNumber() {
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case C2C:
                // 시리얼 넘버를 표시하지 않는다.
                getBinding().textView17.setVisibility(View.GONE);
                break;
            default:
                // 시리얼 넘버를 표시한다.
                getBinding().textView17.setVisibility(View.VISIBLE);
                getBinding().textView17.setText(presenter.getPresentationModel().getHomewayItem().getSerialNo());
        }
    }

    /**
     * Two flags interact here. The item's own flag decides whether its SIP push row is shown and
     * checked. The home-level flag enables linearLayout8 and chooses the backgrounds.
     */
    private void updateSipPushState() {
        final MyHomeItem myHomeItem = presenter.getPresentationModel().getMyHomeItem();
        HomewayItem homewayItem = presenter.getPresentationModel().getHomewayItem();
        Logger.d("homewayItem : " + homewayItem.toString());
        if (!homewayItem.isControllableSipPush()) {
            getBinding().relativeLayout2.setVisibility(View.GONE);
        } else {
            getBinding().relativeLayout2.setVisibility(View.VISIBLE);
            getBinding().checkBox.setChecked(homewayItem.isSipPush());
        }

        ViewUtils.setViewGroupEnabled(getBinding().linearLayout8, myHomeItem.isSipPush());


        // With the home-level flag on, backgrounds are removed (resource 0) and textView12 and the
        // divider are hidden. With it off, both rows get framed backgrounds and those two views
        // appear.
        if (myHomeItem.isSipPush()) {
            getBinding().relativeLayout2.setBackgroundResource(0);
            getBinding().linearLayout7.setBackgroundResource(0);
            getBinding().textView12.setVisibility(View.GONE);
            getBinding().divider.setVisibility(View.GONE);
        } else {
            getBinding().relativeLayout2.setBackgroundResource(R.drawable.background_homeway_detail);
            getBinding().linearLayout7.setBackgroundResource(R.drawable.background_disconnect_detail);
            getBinding().textView12.setVisibility(View.VISIBLE);
            getBinding().divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onChangeLabelEvent also replaces this SSID text directly, without a full refresh.
     */
    private void updateSsid() {
        getBinding().textView18.setText(presenter.getPresentationModel().getHomewayItem().getSsid());
    }

    /**
     * LOST and DEL_MANUAL get their own backgrounds. Every other status, including DOWN and
     * REMOVED, uses the normal detail background.
     */
    private void updateBackgroundByStatus() {
        switch (presenter.getPresentationModel().getHomewayItem().getStatusType()) {
            case STATUS_LOST:
                getBinding().relativeLayout.setBackgroundResource(R.drawable.background_homeway_lost_detail);
                break;
            case STATUS_DEL_MANUAL:
                getBinding().relativeLayout.setBackgroundResource(R.drawable.background_homeway_del_manual_detail);
                break;
            default:
                getBinding().relativeLayout.setBackgroundResource(R.drawable.background_homeway_detail);
        }
    }

    /**
     * Only IPC shows the timezone row. updateFirmwareButtons has already asked presenter to update
     * the IPC timezone earlier in the same refresh.
     */
    private void updateTimezone() {
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case IPC:
                getBinding().linearLayout17.setVisibility(View.VISIBLE);
                getBinding().textView19.setText(presenter.getPresentationModel().getHomewayItem().getTimezone());
                break;
            default:
                getBinding().linearLayout17.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Serves as a fallback for product types outside the six listed, which lose the host,
     * connection, DSK and reset rows. The six listed types return early and rely on their own
     * updaters.
     */
    private void hideUnsupportedViews() {
        switch (presenter.getPresentationModel().getHomewayItem().getProductType()) {
            case HOST:
            case IOTM:
            case IPC:
            case C2C:
            case SDB:
            case WALLPAD:
                return;
        }

        getBinding().linearLayout10.setVisibility(View.GONE); // 호스트 정보
        getBinding().linearLayout19.setVisibility(View.GONE); // 장치 연결 상태
        getBinding().linearLayout6.setVisibility(View.GONE); // DSK
        getBinding().linearLayout11.setVisibility(View.GONE); // 호스트 초기화
    }

    // EndRegion


    //region listener

    public void showDeleteDialog() {
        // TokenValidator.availableAuth checks the home's auth value, and when it returns false no
        // dialog opens.
        if (!TokenValidator.availableAuth(getContext(), presenter.getPresentationModel().getMyHomeItem().getHomeAuth(), 3)) {
            return;
        }
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_delete_title));
        dialog.setMessage(getString(R.string.dialog_delete_homeway_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        // The secondary button is the confirm action. It asks presenter to remove the homeway and
        // then dismisses the dialog.
        dialog.setSecondaryListener(v -> onDeleteConfirmed(dialog, v));
        dialog.show();
    }

    /**
     * Uses the same authority check as the delete dialog. Confirming runs presenter.resetProtocol.
     */
    public void showIotResetDialog() {
        if (!TokenValidator.availableAuth(getContext(), presenter.getPresentationModel().getMyHomeItem().getHomeAuth(), 3)) {
            return;
        }
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_reset_title_iot_device_reset));
        dialog.setMessage(getString(R.string.dialog_reset_title_iot_device_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onIotResetConfirmed(dialog, v));
        dialog.show();
    }

    private void onIotResetConfirmed(MessageDialog dialog, View view) {
        presenter.resetProtocol();
        dialog.dismiss();
    }

    /**
     * Has no authority check. Confirming runs presenter.updateZwaveNetwork and then dismisses the
     * dialog.
     */
    public void showNetworkUpdateDialog() {
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_update_network_title_update_network));
        dialog.setMessage(getString(R.string.dialog_update_network_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onNetworkUpdateConfirmed(dialog, v));
        dialog.show();
    }

    private void onNetworkUpdateConfirmed(MessageDialog dialog, View view) {
        presenter.updateZwaveNetwork();
        dialog.dismiss();
    }

    /**
     * Has no authority check. Confirming calls presenter.sendZwaveNodeInfo and then dismisses the
     * dialog.
     */
    public void showSendInfoDialog() {
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_send_info_title_send_info));
        dialog.setMessage(getString(R.string.dialog_send_info_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onSendInfoConfirmed(dialog, v));
        dialog.show();
    }

    /**
     * Starts DialogActivity in monitoring mode for this item's serial number, with the model's
     * client id. When the model holds no client id, the click does nothing.
     */
    public void startMonitoring() {
        final String serialId = presenter.getPresentationModel().getHomewayItem().getSerialNo();

        if (presenter.getPresentationModel().getClidenId() != null) {
            final Intent intent = new Intent(getContext(), DialogActivity.class);
            intent.putExtra("isMonitoring", true);
            intent.putExtra("serialId", serialId);
            intent.putExtra("clientId", presenter.getPresentationModel().getClidenId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Asks for confirmation before a firmware update. onClick reaches it only while the update
     * button is enabled.
     */
    public void showUpdateDialog() {
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_update_title_update));
        dialog.setMessage(getString(R.string.dialog_update_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onUpdateConfirmed(dialog, v));
        dialog.show();
    }

    /**
     * The progress UI is not opened here; the /update/start branch of onMessageArrivedEvent opens
     * it.
     */
    private void onUpdateConfirmed(final MessageDialog dialog, final View v) {
        presenter.updateFirmware();
        dialog.dismiss();
    }

    private void onSendInfoConfirmed(final MessageDialog dialog, final View v) {
        presenter.sendZwaveNodeInfo();
        dialog.dismiss();
    }

    /**
     * Warns about leaving a running update. The progress dialog's cancel button opens it through
     * onUpdateProgressCancel.
     */
    public void showUpdateExitDialog() {
        // Each call replaces any earlier dialog in updateDialog, so later handlers dismiss only
        // the latest one.
        updateDialog = new MessageDialog(getContext(), -1);
        updateDialog.setTitleText(getString(R.string.dialog_update_title_update));
        updateDialog.setMessage(getString(R.string.dialog_update_exit_waning_content));
        updateDialog.setPrimaryVisible(true);
        updateDialog.setCancelable(true);
        updateDialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        updateDialog.setSecondaryListener(this::onUpdateExitConfirmed);
        updateDialog.show();
    }

    /**
     * Closes both the progress and the confirmation dialog. updateProgressDialog keeps its
     * reference; showUpdateProgressDialog builds a new one once it is no longer showing.
     */
    private void onUpdateExitConfirmed(final View v) {
        if (updateProgressDialog != null) {
            updateProgressDialog.dismiss();
        }
        // updateDialog is non-null here, because this method is registered only as that dialog's
        // secondary listener.
        updateDialog.dismiss();
    }

    public void showUpdateProgressDialog(final int progress) {
        // stopCountdown runs on every call, even when the progress dialog already exists and nothing
        // new is shown.
        presenter.stopCountdown();

        // A new dialog is built only when none exists or the previous one is no longer showing.
        // Repeated /update/start messages while it is showing keep the first dialog and drop the
        // new progress value.
        if (updateProgressDialog == null || !updateProgressDialog.isShowing()) {
            updateProgressDialog = new LoadingDialog(getContext(), progress);
            updateProgressDialog.setTitle(getString(R.string.dialog_update_title_update));
            updateProgressDialog.setMessage(getString(R.string.dialog_update_start_content));
            updateProgressDialog.showCancel();
            updateProgressDialog.setCancelable(false);
            updateProgressDialog.setCancelListener(this::onUpdateProgressCancel);
            // The cancel button leads to the exit warning, and this listener sends failures to
            // onUpdateFailed.
            updateProgressDialog.setListener(this::onUpdateFailed);
            updateProgressDialog.show();
        }
    }

    private void onUpdateProgressCancel(final View v) {
        showUpdateExitDialog();
    }

    private void onDeleteConfirmed(final MessageDialog dialog, final View v) {
        presenter.removeHomeway();

        dialog.dismiss();
    }

    /**
     * An empty label is ignored and the dialog stays open. Otherwise the model takes the new label
     * before updateNickname runs, and then the dialog closes.
     */
    private void onLabelChanged(final InputDialog dialog, String label) {
        if (!label.isEmpty()) {
            presenter.setLabel(label);
            presenter.updateNickname();
            dialog.dismiss();
        }
    }





    /**
     * Enables the update button only when the model's update item reports isUpdate. textView15
     * shows the current version and textView14 the new one.
     */
    @Override
    public void updateVersionView() {
        ViewUtils.setEnabledWithAlpha(getBinding().button, presenter.getPresentationModel().getHomewayUpdateItem().isUpdate());
        getBinding().textView15.setText(presenter.getPresentationModel().getHomewayUpdateItem().getNowVersion());
        getBinding().textView14.setText(presenter.getPresentationModel().getHomewayUpdateItem().getNewVersion());
    }





    /**
     * Closes the exit warning if one was opened, closes the progress dialog, and shows a failure
     * message.
     */
    private void onUpdateFailed() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        // No null check is needed, because this method is attached only as updateProgressDialog's
        // listener.
        updateProgressDialog.dismiss();
        showMessage(getString(R.string.dialog_update_title_update),
                getString(R.string.dialog_update_failed_content));


    }


    /**
     * Sends every titled message, including update complete and update failed, to the base class's
     * titled dialog.
     */
    @Override
    public void showMessage(final String title, final String body) {

        showTitledLoadingDialog(title, body);
    }




    /**
     * progressBar is assigned in bindViews, which onViewCreated skips when the server host is
     * empty.
     */
    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void finishScreen() {
        // Skips finish when the activity is already finishing, for example after /host/hw_reset
        // has run both stopCountdown and this method.
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Unlike showProgress, this checks for null, so it can run before bindViews.
     */
    @Override
    public void hideProgress() {

        if (progressBar != null) {
            progressBar.hide();
        }
    }




    /**
     * Only stores the reference. onViewCreated draws the views from it, and onDestroy calls clear
     * and stopCountdown on it when it is set.
     */
    @Override
    public void render(final HomewayDetailView presenter) {
        this.presenter = presenter;
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.d("onActivityResult Fragment requestCode :" + requestCode);

        if (requestCode == 4) { // Room 선택 결과
            // A missing room name or room number -1 shows the empty-room
            // label, while the number is stored as received, so -1 still means no room for
            // updateRoomName.
            if (resultCode == Activity.RESULT_OK) {

                // A missing room number defaults to -1, which the check below turns into the
                // empty-room label.
                int selectRoomNo = data.getIntExtra("SELECT_ROOM_NO", -1);
                String roomName = data.getStringExtra("SELECT_ROOM_NAME");

                if (roomName == null || selectRoomNo == -1) {
                    roomName = getString(R.string.room_registration_item_empty_room);
                }

                presenter.getPresentationModel().getHomewayItem().setRoomNo(selectRoomNo);
                presenter.getPresentationModel().getHomewayItem().setRoomName(roomName);
                // Updates the model and textView16 directly, without calling refreshViews.
                getBinding().textView16.setText(roomName);
            }
        }
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(final MessageArrivedEvent event) {
        // Checks each message against this item's server paths in order, and only the first
        // matching branch runs. Topics that match none of them are ignored.
        final HomewayItem homewayItem = presenter.getPresentationModel().getHomewayItem();
        if (HomewayItemUtils.matchesServerPath(homewayItem, event.getTopic(), "/update/start")) {
            // The model's update wait time becomes the progress value given to the loading dialog.
            showUpdateProgressDialog(presenter.getPresentationModel().getUpdateWaitTime());
            // 펌웨어 업데이트 버튼을 비활성화 한다.
            ViewUtils.setEnabledWithAlpha(getBinding().button, false);
        } else if (HomewayItemUtils.matchesServerPath(homewayItem, event.getTopic(), "/update/done")) {
            if (updateDialog != null) {
                updateDialog.dismiss();
            }
            if (updateProgressDialog != null) {
                updateProgressDialog.dismiss();
            }
            showMessage(getString(R.string.dialog_update_title_update),
                    getString(R.string.dialog_update_complete_content));

            // After success, both dialogs are closed and the firmware state is checked again
            // through presenter.
            presenter.checkFirmwareUpdate();
        } else if (HomewayItemUtils.matchesServerPath(homewayItem, event.getTopic(), "/v1/zwave/device/reset/ack")) {
            // The reset ack and reset response are passed to presenter with their path string and
            // raw message.
            presenter.onResetAck("/v1/zwave/device/reset/ack", event.getMessage());
        } else if (HomewayItemUtils.matchesServerPath(homewayItem, event.getTopic(), "/host/hw_reset")) {
            // Stops the presenter's countdown before closing the screen.
            presenter.stopCountdown();
            finishScreen();
        } else if (HomewayItemUtils.matchesServerPath(homewayItem, event.getTopic(), "/v1/zwave/device/reset/response")) {
            presenter.onResetResponse("/v1/zwave/device/reset/response", event.getMessage());
        } else if (HomewayItemUtils.matchesServerPath(homewayItem, event.getTopic(), "/v1/host/status")) {
            presenter.onHostStatusMessage(event.getMessage());
        }
    }

    /**
     * Handles only an SSID change, writing the new SSID into textView18. Other change types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(final ChangeLabelEvent event) {
        if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL_SSID) {
            getBinding().textView18.setText(event.getData());
        }
    }

    /**
     * A label-modify click opens the rename dialog. Other action types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(final DeviceActionEvent event) {
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
            showLabelModifyDialog();
        }
    }

    /**
     * A refreshed login replaces the model's login item. onClick later passes that item to the
     * Wi-Fi change, device mode and room screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    /**
     * Dispatches by view id. Each branch reads presenter state at click time, so it uses the
     * latest model.
     */
    public void onClick(final View view) {


        switch (view.getId()) {
            case R.id.btn_update:
                // updateViewsByConnection, the /update/start handler and updateVersionView can
                // each disable this button, and a disabled button opens nothing.
                if (getBinding().button.isEnabled()) {
                    showUpdateDialog();
                }
                break;
            case R.id.ll_wifi_change:
                ((BaseBindingActivity) getActivity()).openHomewayWifiChange(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(),
                        presenter.getPresentationModel().getHomewayItem(), presenter.getPresentationModel().getHomewayItem().getProductType());
                break;
            case R.id.cb_sip_push:
                // A CheckBox has already toggled when its click is delivered, so presenter
                // receives the new state.
                presenter.setSipPush(((CheckBox) view).isChecked());
                break;
            case R.id.cb_visitor_noti:
                // This case has no break and falls into default, which only breaks.
                presenter.setVisitorEvent(((CheckBox) view).isChecked());
            default:
                break;

            case R.id.ll_iot_device_uninstall:
                ((BaseBindingActivity) getActivity()).openDeviceModeDefault(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(),
                        presenter.getPresentationModel().getHomewayItem(), DeviceModePresentationModel.GetewayModeType.GATEWAY_REMOVE_MODE, "");
                break;
            case R.id.ll_iot_device_reset:
                showIotResetDialog();
                break;
            case R.id.ll_room: // 방 선택 화면으로 이동
                // Passes the current room number, the homeway number and the "homeway" source
                // string to the room selection screen.
                navigateToRoomRegistForResult(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(), true, presenter.getPresentationModel().getHomewayItem().getRoomNo(), presenter.getPresentationModel().getHomewayItem().getHomewayNo(), "homeway");
                break;
            case R.id.ll_network_update:
                showNetworkUpdateDialog();
                break;
            case R.id.ll_send_info:
                showSendInfoDialog();
                break;
            case R.id.ll_delete:
                showDeleteDialog();
                break;
            case R.id.ll_monitoring:
                startMonitoring();
                break;
        }
    }

    private void bindViews(final View view) {
        // Assigned before refreshViews so that any presenter call made during the first refresh
        // already sees it. showProgress uses it without a null check.
        this.progressBar = view.findViewById(R.id.clayout_progress_bar);
        refreshViews();
    }


}
