/*
 * Runs the screen shown while a gateway is in add, replace, remove or learn mode. It shows a
 * pulsing search animation, step images, a progress value and text for the mode, and reacts to
 * MQTT messages that arrive as EventBus events. Setup runs in this order: newInstance packs the
 * arguments, onViewCreated calls initPresenter to unpack them into the presentation model and
 * build the presenter, then initViews starts the search and polling, builds the reusable dialogs
 * and fills the labels. After that the presenter drives the screen through the navigator methods,
 * and onMessageArrivedEvent sends each topic to a presenter call or a dialog. Each closing path
 * either finishes the activity or posts a DeviceGroupEvent to move to another step.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.DeviceModeSearchBinding;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.KeyInputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.dialog.SecurityModeDialog;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.event.StopModeEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceModeSearchFragment extends BaseBindingFragment<DeviceModeSearchBinding> implements DeviceModeSearchNavigator {
    /**
     * Set only in render. initViews and every handler use it without a null check, so render must
     * have run before initViews.
     */
    private DeviceModeSearchCallback presenter;
    /**
     * Public so that an existing model can be reused. initPresenter keeps it if it is non-null,
     * but always overwrites its fields from the arguments.
     */
    public DeviceModeSearchPresentationModel presentationModel;
    private ProgressBarLayout progressBar;
    /**
     * The dialogs are built once in initViews and reused. The isShowing checks below stop a second
     * show while one is open. Error and retry dialogs are built fresh on each call instead.
     */
    private MessageDialog exitDialog;
    private SecurityModeDialog securityModeDialog;
    private KeyInputDialog keyInputDialog;
    private InputDialog inputDialog;
    private MessageDialog errorDialog;
    private MessageDialog roomDialog;

    //=============================================================
    // 초기화
    //=============================================================

    private void initPresenter() {
        // Keeps a model that was already set, for example on a second onViewCreated, and only
        // creates one when none exists.
        if (presentationModel == null) {
            presentationModel = new DeviceModeSearchPresentationModel();
        }

        // The keys and types here must match those written by newInstance. A renamed key makes
        // Parcels.unwrap receive null for that field.
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        presentationModel.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
        presentationModel.setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
        presentationModel.setProtocolType(getArguments().getString("protocolType"));
        // The instance is not stored here. The fragment reaches it only through the presenter
        // field that render assigns.
        new DeviceModeSearchPresenter(getActivity(), this, presentationModel);
    }

    private void initViews(final View rootView, final Bundle savedInstanceState) {
        progressBar = rootView.findViewById(R.id.clayout_progress_bar);

        // Search and polling start before the dialogs below exist. A presenter callback that shows
        // a dialog must not arrive synchronously inside these calls.
        presenter.startSearch();
        startLoadingAnimation();
        presenter.startPollingTimer();
        exitDialog = new MessageDialog(getContext(), -1);
        securityModeDialog = new SecurityModeDialog(getContext());
        keyInputDialog = new KeyInputDialog(getContext());
        inputDialog = new InputDialog(getContext());
        errorDialog = new MessageDialog(getContext(), -1);
        roomDialog = new MessageDialog(getContext(), -1);
        // Both label methods switch on the mode type read from the presentation model, so
        // initPresenter must have filled it.
        setModeDescription();
        updateLabels();
    }

    //=============================================================
    // 클릭
    //=============================================================
    private void finishActivity() {
        // Null check needed because closeScreen calls this 500 ms later, when the fragment may
        // already be detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Confirm handler for the one-off error dialog. It ends the whole activity rather than only
     * this step.
     */
    private void onFinishDialogClick(MessageDialog dialog, View v) {
        getActivity().finish();
        dialog.dismiss();
    }

    /**
     * Confirm of the exit dialog. onGatewayAction is called with true here, while the
     * dialog-showing paths below call it with false.
     */
    private void onExitClick(View v) {
        presenter.onGatewayAction(true);
        exitDialog.dismiss();
    }

    /**
     * Hands control to the room-setting step over EventBus instead of finishing the activity.
     */
    private void onRoomSettingClick(View view) {
        EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_ROOM_SETTING));
        roomDialog.dismiss();
    }

    private void onChangeLabelConfirm(String text) {
        // An empty name is ignored and the input dialog stays open, so the user must type a
        // non-empty label to continue. Secure inclusion starts only after the new label is stored
        // in the model.
        if (!text.isEmpty()) {
            presenter.getPresentationModel().setChangeLabel(text);
            presenter.startSecureInclusion();
            inputDialog.dismiss();
        }
    }
    /**
     * Cancel handler of the retry dialog. Declining a retry leaves the screen entirely.
     */
    private void onRetryDismissClick(MessageDialog dialog, View v) {
        getActivity().finish();
        dialog.dismiss();
    }

    /**
     * Used by the complete dialog. Confirming a finished removal also closes the activity.
     */
    private void onErrorDismissClick(View v) {
        getActivity().finish();
        errorDialog.dismiss();
    }

    //=============================================================
    // 뷰
    //=============================================================

    public static DeviceModeSearchFragment newInstance(LoginItem loginItem,
                                                       MyHomeItem myHomeItem,
                                                       HomewayItem homewayItem,
                                                       Device replaceDevice,
                                                       DeviceModePresentationModel.GetewayModeType getewayModeType,
                                                       String protocolType
    ) {
        // Each value is wrapped with Parceler under a fixed key that initPresenter reads back. The
        // mode type travels as a Parcelable wrapper, and protocolType travels as a plain string.
        DeviceModeSearchFragment fragment = new DeviceModeSearchFragment();
        Bundle arguments = new Bundle();

        arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
        arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        arguments.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        arguments.putParcelable("replaceDevice", Parcels.wrap(replaceDevice));
        arguments.putParcelable("getewayModeType", Parcels.wrap(getewayModeType));
        arguments.putString("protocolType", protocolType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_mode_search;
    }

    @Override
    public void onDestroyView() {
        // 뷰 파기
        if (presenter != null) {
            // Stops the presenter's running work when the view is torn down. It is skipped when
            // onViewCreated returned early and no presenter was ever set.
            presenter.disposeAll();
        }
        super.onDestroyView();
    }

    @Override
    public void render(DeviceModeSearchCallback presenter) {
        // Entry point through which the presenter registers itself with the view.
        this.presenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void updateProgress(long remainTime) {
        // remainTime is inserted into the common_percent resource as its format argument.
        getBinding().labelFour.setText(getString(R.string.common_percent, remainTime));
    }

    @Override
    public void showRoomSettingDialog(int resId) {
        // Guard so that repeated presenter callbacks do not re-show an open dialog or call
        // onGatewayAction(false) again.
        if (!roomDialog.isShowing()) {
            presenter.onGatewayAction(false);
            roomDialog.setTitleVisible(false);
            roomDialog.setMessageRes(resId);
            roomDialog.setOnConfirmClickListener(v -> onRoomSettingClick(v));
            // Only the confirm button is shown, so the only way out is onRoomSettingClick.
            roomDialog.setCancelVisible(false);
            roomDialog.show();
        }
    }

    public void startLoadingAnimation() {
        // Loaded from R.anim.scale on each call and started on the loading image. Repeat behaviour
        // comes from the animation resource.
        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
        getBinding().loadingImage.startAnimation(pulse);
    }

    @Override
    public void showStep(int step) {

        // All three animations are loaded on every call, though only the one for the matching step
        // is started.
        Animation animationImage1 = AnimationUtils.loadAnimation(getContext(), R.anim.alpha);
        Animation animationImage2 = AnimationUtils.loadAnimation(getContext(), R.anim.alpha);
        Animation animationImage3 = AnimationUtils.loadAnimation(getContext(), R.anim.alpha);

        // Steps 0, 1 and 2 reveal the first, second and third images. Any other value changes
        // nothing. Images are never hidden again here, so the steps add up.
        switch (step) {
            case 0:
                getBinding().firstImage.startAnimation(animationImage1);
                getBinding().firstImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                getBinding().secondImage.startAnimation(animationImage2);
                getBinding().secondImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                getBinding().thirdImage.startAnimation(animationImage3);
                getBinding().thirdImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showChangeLabelDialog(String content) {
        // Only one rename prompt at a time. The prompt starts pre-filled with the current content.
        if (!inputDialog.isShowing()) {
            presenter.onGatewayAction(false);
            inputDialog.setTitle(getString(R.string.dialog_input_title_modity_name));
            inputDialog.setMessage(content);
            inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
            inputDialog.setText(content);
            // Not cancelable, so the dialog closes only through onChangeLabelConfirm with a
            // non-empty text.
            inputDialog.setCancelable(false);
            inputDialog.showKeyboard();
            inputDialog.setListener(text -> onChangeLabelConfirm(text));
            inputDialog.show();
        }
    }

    private void updateLabels() {
        // The mode type must be non-null here, since a switch on a null enum throws.
        switch (presenter.getPresentationModel().getGetewayModeType()) {
            // Add, replace and remove hide the content block. Only learn mode shows it, filled
            // with the DSK parts from the homeway item.
            case GATEWAY_ADD_MODE:
            case GATEWAY_REPLACE_MODE:
            case GATEWAY_REMOVE_MODE:
                getBinding().contentLayout.setVisibility(View.GONE);
                break;
            case GATEWAY_LEARN_MODE:
                getBinding().labelThree.setText(getString(R.string.fragment_device_resistration_search_dsk));
                // In learn mode the title holds the first DSK part, and labelOne and labelTwo hold
                // the middle part and the rest.
                getBinding().titleText.setText(presenter.getPresentationModel().getHomewayItem().getDskFirst());
                getBinding().labelOne.setText(presenter.getPresentationModel().getHomewayItem().getDskMiddle());
                getBinding().labelTwo.setText(presenter.getPresentationModel().getHomewayItem().getDskResiduum());
                break;
        }
    }

    /**
     * Called after a registrationS2 message that carries a CSA value. It re-shows the content
     * block even in modes where updateLabels hid it, and reuses labelOne for the CSA.
     */
    private void showCsa() {
        getBinding().contentLayout.setVisibility(View.VISIBLE);
        getBinding().labelThree.setText(getString(R.string.fragment_device_resistration_search_csa));
        getBinding().titleText.setVisibility(View.INVISIBLE);
        getBinding().labelOne.setText(presenter.getPresentationModel().getDeviceSecurityModeItem().getCsa());
    }
    private void setModeDescription() {
        switch (presenter.getPresentationModel().getGetewayModeType()) {
            case GATEWAY_ADD_MODE:
                // Sets only the description text. Modes not listed leave labelFive unchanged.
                getBinding().labelFive.setText(getResources().getString(R.string.fragment_device_resistration_search_add_content));
                break;
            case GATEWAY_REPLACE_MODE:
                getBinding().labelFive.setText(getResources().getString(R.string.fragment_device_resistration_search_replace_content));
                break;
            case GATEWAY_REMOVE_MODE:
                getBinding().labelFive.setText(getResources().getString(R.string.fragment_device_resistration_search_remove_content));
                break;
            case GATEWAY_LEARN_MODE:
                getBinding().labelFive.setText(getResources().getString(R.string.fragment_device_resistration_search_learn_content));
                break;
        }
    }

    @Override
    public void showCompleteDialog(String title, String message) {
        // Keyed on errorDialog, so a second completion message while it is open is ignored.
        if (!errorDialog.isShowing()) {
            // Also disposes the presenter's work through dismissDialogs before the result is
            // shown.
            dismissDialogs();
            // Only the "zwave" protocol sends onGatewayAction(false). Any other protocol string
            // skips it.
            switch (presenter.getPresentationModel().getProtocolType()) {
                case "zwave":
                    presenter.onGatewayAction(false);
                    break;
            }

            errorDialog.setTitleText(title);
            errorDialog.setMessage(message);
            errorDialog.setCancelVisible(false);
            errorDialog.setOnConfirmClickListener(v -> onErrorDismissClick(v));
            errorDialog.show();
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // No isShowing guard here. Each call builds a new dialog, so repeated errors stack their
        // dialogs.
        dismissDialogs();
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setCancelVisible(false);
        dialog.setOnConfirmClickListener(v -> onFinishDialogClick(dialog, v));
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void dismissDialogs() {
        exitDialog.dismiss();
        securityModeDialog.dismiss();
        keyInputDialog.dismiss();
        presenter.disposeAll();
    }
    @Override
    public void closeScreen() {
        dismissDialogs();
        // The 500 ms delay is posted on a Handler tied to the calling thread's looper, and the
        // activity closes after that delay.
        new Handler().postDelayed(() -> finishActivity(), 500);
    }

    @Override
    public void showRetryDialog() {
        // Work is disposed before the prompt. A retry posts STEP_MODE_READY, so that step, not
        // this fragment, restarts the mode.
        dismissDialogs();
        String content;

        switch (presenter.getPresentationModel().getGetewayModeType()) {
            case GATEWAY_ADD_MODE:
                content = getString(R.string.fragment_device_resistration_search_dialog_retry_add_content);
                break;
            case GATEWAY_REPLACE_MODE:
                content = getString(R.string.fragment_device_resistration_search_dialog_retry_replace_content);
                break;
            case GATEWAY_LEARN_MODE:
                content = getString(R.string.fragment_device_resistration_search_dialog_retry_learn_content);
                break;
            case GATEWAY_REMOVE_MODE:
                content = getString(R.string.fragment_device_resistration_search_dialog_retry_remove_content);
                break;
            // Any mode not listed falls back to the add-mode text.
            default:
                content = getString(R.string.fragment_device_resistration_search_dialog_retry_add_content);
                break;
        }

        MessageDialog retryDialog = new MessageDialog(getContext(), -1);
        retryDialog.setTitleVisible(false);
        retryDialog.setMessage(content);
        retryDialog.setConfirmText(getString(R.string.dialog_common_message_btn_retry));
        // Cancel ends the activity, and confirm only dismisses after posting the event, so the
        // activity stays open for the next step.
        retryDialog.setOnCancelClickListener(v -> onRetryDismissClick(retryDialog, v));
        retryDialog.setOnConfirmClickListener(v -> {
            EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_MODE_READY));
            retryDialog.dismiss();
        });
        retryDialog.show();
    }

    /**
     * Shown when a StopModeEvent with MODE_STOP arrives. Only confirm is wired, which calls
     * onGatewayAction(true).
     */
    public void showExitDialog() {
        String exitContent;
        switch (presenter.getPresentationModel().getGetewayModeType()) {
            case GATEWAY_ADD_MODE:
                exitContent = getString(R.string.fragment_device_resistration_search_dialog_exit_add);
                break;
            case GATEWAY_REPLACE_MODE:
                exitContent = getString(R.string.fragment_device_resistration_search_dialog_exit_replace);
                break;
            case GATEWAY_REMOVE_MODE:
                exitContent = getString(R.string.fragment_device_resistration_search_dialog_exit_remove);
                break;
            case GATEWAY_LEARN_MODE:
                exitContent = getString(R.string.fragment_device_resistration_search_dialog_exit_learn);
                break;
            // Fallback text matches add mode, as in showRetryDialog.
            default:
                exitContent = getString(R.string.fragment_device_resistration_search_dialog_exit_add);
                break;
        }

        exitDialog.setTitleVisible(false);
        exitDialog.setMessage(exitContent);
        exitDialog.setOnConfirmClickListener(v -> onExitClick(v));
        exitDialog.show();
    }

    public void showDskDialog() {
        // Closes a pending exit prompt so that it cannot stop the mode while the key is being
        // entered.
        exitDialog.dismiss();
        // The countdown stops for the key entry. Both the dialog's timeout and confirm restart it,
        // so each path closes what clearDisposables opened.
        presenter.clearDisposables();
        keyInputDialog.setTitle(getString(R.string.fragment_device_resistration_search_dialog_dsk_title));
        keyInputDialog.setMessage(getString(R.string.fragment_device_resistration_search_dialog_dsk_content));
        // The prompt shows the middle DSK part as its label and the rest as its button text, taken
        // from the security mode item.
        keyInputDialog.setLabel(presenter.getPresentationModel().getDeviceSecurityModeItem().getDskMiddle());
        keyInputDialog.setButtonText(presenter.getPresentationModel().getDeviceSecurityModeItem().getDskResiduum());
        keyInputDialog.setCancelable(false);
        // The user types exactly the missing 5-digit decimal block. With the cancel button hidden
        // and the dialog not cancelable, only timeout or confirm closes it.
        keyInputDialog.setMaxLength(5);
        keyInputDialog.setMaxInputLength(5);
        keyInputDialog.setDecimalInput();
        keyInputDialog.hideCancelButton();
        keyInputDialog.setListener(new KeyInputDialog.KeyInputListener() {
            @Override
            public void onTimeout() {
                presenter.startCountdown();
                keyInputDialog.dismiss();
            }

            @Override
            public void onConfirm(String dsk) {
                // The DSK must be set before startKeyVerification uses it.
                presenter.onInputDsk(dsk);
                presenter.startKeyVerification();
                presenter.startCountdown();
                keyInputDialog.dismiss();
            }
        });
        keyInputDialog.show();
    }

    public void showSecurityModeDialog() {
        // Same reason as in showDskDialog: a queued exit prompt would clash with the security
        // choice.
        exitDialog.dismiss();
        securityModeDialog.setModeItem(presenter.getPresentationModel().getDeviceSecurityModeItem());
        securityModeDialog.setListener(new SecurityModeDialog.SecurityModeListener() {
            @Override
            public void onConfirmed() {
                // Confirm only asks the presenter to check security. This listener does not
                // dismiss the dialog; closing goes through dismissDialogs.
                presenter.startSecurityCheck();
            }

            @Override
            public void onModeToggled(int selectedSecurityType, boolean isChecked) {
                // Each toggle is forwarded right away, so the presenter's item tracks every
                // change, not just the final choice.
                presenter.onSecModeToggled(selectedSecurityType, isChecked);
            }
        });
        securityModeDialog.setCancelable(false);
        securityModeDialog.show();
    }

    //=============================================================
    // 옵저버버
    //=============================================================
    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // With an empty server host the method returns before the presenter and dialogs exist.
        // Every later call that uses them relies on this branch not having been taken.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setPresenter(this);
        // Keeps the screen on while the search and countdown run.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initPresenter();
        initViews(rootView, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin modeEvent) {
        // Only REFRESH_TOKEN_LOGIN is handled. The refreshed login replaces the one taken from the
        // arguments.
        switch (modeEvent.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(modeEvent.getData());
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceSearchModeEvent(StopModeEvent modeEvent) {
        // Other StopModeEvent actions are ignored.
        if (modeEvent.getType() == StopModeEvent.Action.MODE_STOP) {
            showExitDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent event) {
        // Any incoming message first closes an open exit prompt, even before the finishing check.
        exitDialog.dismiss();
        if (getActivity().isFinishing()) {
            return;
        }
        Logger.d("DeviceModeSearchFragment onMessageArrivedEvent : topic :" + event.getTopic() + " / json " + event.getMessage());

        HomewayItem homeway = presenter.getPresentationModel().getHomewayItem();

        // Branches are checked in order and only the first match runs. A device-add topic is
        // forwarded only in add mode while the model reports the mode as enabling.
        if (MyHomeListBuilder.matchesPath(presenter.getPresentationModel().getMyHomeItem(), event.getTopic(), "/v1/device/add") && presenter.getPresentationModel().getGetewayModeType() == DeviceModePresentationModel.GetewayModeType.GATEWAY_ADD_MODE && presenter.getPresentationModel().isDeviceModeEnabling()) {
            presenter.onDeviceProtocolReceived(event.getMessage());
        } else if (MyHomeListBuilder.containsPath(presenter.getPresentationModel().getMyHomeItem(), event.getTopic(), String.format("/v1/device/%s/", presenter.getPresentationModel().getProtocolType()))) {
            if (event.getTopic().contains("/remove")) {
                showCompleteDialog(getContext().getString(R.string.dialog_delete_title), getContext().getString(R.string.dialog_delete_device_delete_complete));
            }
        } else if (HomewayItemUtils.matchesServerPath(homeway, event.getTopic(), "/v1/zwave/device/registrationS2") && presenter.getPresentationModel().getGetewayModeType() == DeviceModePresentationModel.GetewayModeType.GATEWAY_ADD_MODE && presenter.getPresentationModel().isDeviceModeEnabling()) {
            presenter.showSecurityMode(event.getMessage());
            // s2_sec opens the security mode choice and also shows the CSA when the parsed item
            // has one.
            if (event.getMessage().contains("s2_sec")) {
                showSecurityModeDialog();
                if (!TextUtils.isEmpty(presenter.getPresentationModel().getDeviceSecurityModeItem().getCsa())) {
                    showCsa();
                }
            } else if (event.getMessage().contains("s2_dsk") && presenter.getPresentationModel().getDeviceSecurityModeItem().getDskFirst().equals("XXXXX")) {
                showDskDialog();
            }
        } else if (HomewayItemUtils.matchesServerPath(homeway, event.getTopic(), "/v1/zwave/mode/add/response")) {
            // Responses and acks for add and remove are passed on with their fixed path, so the
            // presenter can tell the four cases apart.
            presenter.onResponse("/v1/zwave/mode/add/response", event.getMessage());
        } else if (HomewayItemUtils.matchesServerPath(homeway, event.getTopic(), "/v1/zwave/mode/remove/response")) {
            presenter.onResponse("/v1/zwave/mode/remove/response", event.getMessage());
        } else if (HomewayItemUtils.matchesServerPath(homeway, event.getTopic(), "/v1/zwave/mode/add/ack")) {
            presenter.onAckResponse("/v1/zwave/mode/add/ack", event.getMessage());
        } else if (HomewayItemUtils.matchesServerPath(homeway, event.getTopic(), "/v1/zwave/mode/remove/ack")) {
            presenter.onAckResponse("/v1/zwave/mode/remove/ack", event.getMessage());
        }
    }
}
