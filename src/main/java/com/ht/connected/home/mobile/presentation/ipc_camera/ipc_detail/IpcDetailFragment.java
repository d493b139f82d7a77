/*
 * Runs the detail screen for one IPC camera. It reads the homeway, device, camera and login items
 * from the presenter's presentation model and embeds an IpcViewFragment player in fl_ipc_player.
 * It talks to that player over EventBus: button clicks post IpcViewEvent commands tagged with the
 * hosting activity's hashCode, and onIpcEvent applies state events carrying the same index back to
 * the record, talk-back and capture controls. The playback button checks the camera's storage
 * through EZGlobalSDK on worker threads, then opens playback, shows format progress or offers a
 * format. render must supply the presenter before onViewCreated runs, since view setup and the
 * dialog and storage handlers read its presentation model.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.FragIpcDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.dialog.ProgressDialog;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZStorageStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IpcDetailFragment
        extends BaseBindingFragment<FragIpcDetailBinding>
        implements IpcDetailPresenter
{
    /**
     * Source of the presentation model and target of the deleteIpc and changeLabel requests. It is
     * set only through render and is read everywhere without null checks.
     */
    private IpcDetailView presenter;
    /**
     * Assigned in initViews and null before then, which hideProgressBar guards against.
     */
    private ProgressBarLayout progressBar;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ipc_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // With no server host the method returns before the binding gets its presenter and before
        // initViews, so progressBar stays null and no player is shown. hideProgressBar relies on
        // that null check.
        if(ServerConfig.serverHost.isEmpty())
            return;

        // The presenter field must already be set through render by this point, which
        // IpcDetailPresenterImpl's constructor does. initViews and showPlayerFragment both read its
        // presentation model.
        getBinding().setPresenter(this);
        initViews(view);

        showPlayerFragment(presenter.getPresentationModel().getHomewayItem(),
                presenter.getPresentationModel().getDeviceInfo(),
                presenter.getPresentationModel().getCameraInfo(),
                IpcViewPresentationModel.IpcViewType.IPC_DETAIL,
                false);

    }

    @Override
    public void render(IpcDetailView presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String title, String message)
    {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void finishScreen()
    {
        // Closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void hideProgress()
    {
        // hideProgress is called from the storage and format worker threads, so the hide is posted
        // to the UI thread rather than touching the view directly.
        getActivity().runOnUiThread(() -> hideProgressBar());
    }

    @Override
    public void showProgress()
    {
        // Shows the progress bar as a busy indicator before the storage check and the format start
        // their threads. hideProgress hides it again.
        progressBar.show();
    }

    private void initViews(View view)
    {
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        // Falls back to an empty title when the presentation model has no device info.
        getBinding().titleText.setText(presenter.getPresentationModel().getDeviceInfo()!=null?presenter.getPresentationModel().getDeviceInfo().getDeviceVersion():"");

        // The main-camera choice is stored per home number, so each home keeps its own selected
        // homeway serial.
        String selectIPCSerialNo = AppPrefs.getSelectedIpcHomewaySerial(getContext(),
                presenter.getPresentationModel().getMyHomeItem().getMyHomeNo());
        // Only an exact serial match counts as the main camera. A different stored serial gives
        // false, and equals also returns false for a null argument.
        updateMainCameraView(presenter.getPresentationModel().getHomewayItem().getSerialNo().equals(selectIPCSerialNo));
    }


    private void hideProgressBar()
    {
        if (progressBar != null)
        {
            progressBar.hide();
        }
    }

    /**
     * Returns without any dialog when HomeAuthChecker.check fails for the home's auth value with 3
     * as its third argument.
     */
    public void showDeleteDialog() {

        if (!HomeAuthChecker.check(getContext(), presenter.getPresentationModel().getMyHomeItem().getHomeAuth(), 3))
            return;

        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_delete_title));
        dialog.setMessage(getString(R.string.dialog_delete_homeway_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);

        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        // The secondary listener is the only listener set here, so it alone leads to the delete
        // request.
        dialog.setSecondaryListener(v -> onDeleteConfirmed(dialog, v));
        dialog.show();
    }

    private void onDeleteConfirmed(MessageDialog dialog, View v)
    {
        // Confirming runs presenter.deleteIpc(), which only sends a request when the network
        // check passes.
        presenter.deleteIpc();
        dialog.dismiss();
    }

    public void onClick(View v)
    {


        // Views whose ids are not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_main_set:
                showSetMainCameraDialog();
                return;
            case R.id.delete_button:
                showDeleteDialog();
                return;
            case R.id.realplay_play_back_btn:
                checkStorageStatus();
                return;
            case R.id.realplay_video_btn: //녹화/ 녹화중지
                // The record command follows soundCheckBox: checked posts START_RECORD, unchecked
                // posts STOP_RECORD. The hosting activity's hashCode is the index, the same value
                // onIpcEvent compares to ignore events from another screen.
                if (getBinding().soundCheckBox.isChecked())
                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.START_RECORD, getActivity().hashCode()));
                else
                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STOP_RECORD, getActivity().hashCode()));
                return;
            case R.id.realplay_previously_btn: //캡쳐
                // Screenshots carry the same activity-hash index and need no checkbox state.
                EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.SCREEN_SHOT, getActivity().hashCode()));
                return;
            case R.id.realplay_talk_btn:
                // Talk-back mirrors the record case, with enableCheckBox choosing between
                // START_TALK_BACK and STOP_TALK_BACK.
                if (getBinding().enableCheckBox.isChecked()) //양방향
                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.START_TALK_BACK, getActivity().hashCode()));
                else
                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STOP_TALK_BACK, getActivity().hashCode()));

                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent event)
    {
        Logger.d("VIDEO_LEVEL getType : " + event.getType());
        // Every handled case first checks that the event index equals this activity's hashCode,
        // and each casts the event data to boolean. Event types not listed are ignored.
        switch (event.getType())
        {

            case STATE_RECORD:
                if (getActivity().hashCode() == event.getIndex())
                    getBinding().soundCheckBox.setChecked((boolean) event.getData());
                break;
            case STATE_TALK_BACK:
                if (getActivity().hashCode() == event.getIndex())
                    getBinding().enableCheckBox.setChecked((boolean) event.getData());
                break;
            case STATE_ENABLE_TALK_BACK:
                if (getActivity().hashCode() == event.getIndex())
                    getBinding().enableCheckBox.setEnabled((boolean)event.getData());
                break;
            case STATE_ENABLE:
                if (getActivity().hashCode() == event.getIndex()) {
                    // Enabling turns on capture and record only. enableCheckBox is enabled
                    // separately by STATE_ENABLE_TALK_BACK. Disabling unchecks and disables
                    // talk-back and record, and disables capture.
                    if(((boolean)event.getData())) {
                        getBinding().captureButton.setEnabled(true);
                        getBinding().soundCheckBox.setEnabled(true);
                    }else{
                        getBinding().enableCheckBox.setChecked(false);
                        getBinding().enableCheckBox.setEnabled(false);
                        getBinding().captureButton.setEnabled(false);
                        getBinding().soundCheckBox.setChecked(false);
                        getBinding().soundCheckBox.setEnabled(false);
                    }
                }
                break;



        }
    }

    public void showSetMainCameraDialog()
    {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        dialog.setMessage(getString(R.string.set_this_is_main_camera));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onMainCameraConfirmed(dialog, v));
        dialog.show();
    }

    private void onMainCameraConfirmed(MessageDialog dialog, View v)
    {
        Toast.makeText(getContext(), getString(R.string.set_as_main_camera), Toast.LENGTH_SHORT).show();
        // The main-camera view is updated at once, before the preference is written.
        updateMainCameraView(true);

        // The CHANGE_IPC event carries the previously selected serial, because it is read before
        // setSelectedIpcHomewaySerial stores this homeway's serial. Swapping these two calls would
        // send the new serial instead.
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.CHANGE_IPC,
                AppPrefs.getSelectedIpcHomewaySerial(getContext(), presenter.getPresentationModel().getMyHomeItem().getMyHomeNo())));
        AppPrefs.setSelectedIpcHomewaySerial(getContext(),
                presenter.getPresentationModel().getMyHomeItem().getMyHomeNo(),
                presenter.getPresentationModel().getHomewayItem().getSerialNo());

        dialog.dismiss();
    }

    /**
     * The main camera shows refreshButton and hides backButton; any other camera shows backButton
     * and hides refreshButton.
     */
    private void updateMainCameraView(boolean isMainCamera) {
        if(isMainCamera){
            getBinding().backButton.setVisibility(View.GONE);
            getBinding().refreshButton.setVisibility(View.VISIBLE);
        }else{
            getBinding().backButton.setVisibility(View.VISIBLE);
            getBinding().refreshButton.setVisibility(View.GONE);
        }
    }

    /**
     * The SDK call runs off the UI thread, and only the first storage entry is looked at. No
     * entries shows the checking message. Status 3 means formatting is in progress and shows its
     * rate. Status 0 with rate 0 opens playback, and anything else asks to format. Every path,
     * including BaseException, ends in hideProgress so the busy bar is hidden.
     */
    private void checkStorageStatus() {
        // Shown on the UI thread before the worker starts. Both exits of run end in hideProgress.
        showProgress();
        new Thread() {
            @Override
            public void run() {
                try {
                    Logger.d("storageStatus selectIPCSerialNo : "+presenter.getPresentationModel().getCameraInfo().getDeviceSerial());
                    List<EZStorageStatus> storageStatusList = EZGlobalSDK.getInstance().getStorageStatus(presenter.getPresentationModel().getCameraInfo().getDeviceSerial());
                    Logger.d("storageStatus storageStatusList : "+storageStatusList);
                    EZStorageStatus ezStorageStatus = null;
                    // A null list and an empty list are treated alike and leave ezStorageStatus
                    // null.
                    if (storageStatusList != null && storageStatusList.size() > 0) {
                        ezStorageStatus = storageStatusList.get(0);
                        Logger.d("storageStatus getName: " + ezStorageStatus.getName());
                        Logger.d("storageStatus getIndex: " + ezStorageStatus.getIndex());
                        Logger.d("storageStatus getStatus: " + ezStorageStatus.getStatus());
                        Logger.d("storageStatus getFormatRate: " + ezStorageStatus.getFormatRate());
                    }

                    if (null == ezStorageStatus) {
                            getActivity().runOnUiThread(() -> showCheckingStorage());
                        } else {
                        // A separate local is needed because ezStorageStatus is reassigned, so the
                        // lambdas below can only capture an effectively final copy.
                        EZStorageStatus finalStatus = ezStorageStatus;

                        // As an example, status 0 with rate 0 opens playback. Status 0 with a
                        // nonzero rate, or any status other than 0 or 3, falls to the format
                        // dialog.
                        if (3 == ezStorageStatus.getStatus()){ //포맷진행중..
                                getActivity().runOnUiThread(() -> showFormatRate(finalStatus));

                        } else if (0 == ezStorageStatus.getFormatRate() && 0 ==  ezStorageStatus.getStatus()) { // 포맷 안되있지 않고, 정상일때만 플레이시작
                            ((BaseBindingActivity)getActivity())
                                    .openIpcPlayBack(presenter.getPresentationModel().getLoginItem(),
                                            presenter.getPresentationModel().getHomewayItem(),
                                            presenter.getPresentationModel().getMyHomeItem(),
                                            presenter.getPresentationModel().getDeviceInfo(),
                                            presenter.getPresentationModel().getCameraInfo());
                        }else{ //그외..
                                getActivity().runOnUiThread(() -> showFormatNeededDialog(finalStatus));
                            }
                        }
                    // Runs right after the UI work is posted, so the bar hides whichever branch
                    // was taken.
                    hideProgress();
                } catch (BaseException e) {
                    hideProgress();
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void showCheckingStorage() {
        showLoadingDialog(getString(R.string.ipc_sdcard_check_sdcard));
    }

    /**
     * The current format rate becomes the starting rate of the progress dialog, which then polls
     * as showFormatProgress describes.
     */
    private void showFormatRate(EZStorageStatus ezStorageStatus2) {
        showFormatProgress(ezStorageStatus2.getFormatRate());
    }

    /**
     * Only the secondary listener is wired. Confirming formats the storage entry checked earlier,
     * using that entry's index.
     */
    private void showFormatNeededDialog(final EZStorageStatus storageStatus) {

        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        dialog.setMessage(getString(R.string.ipc_sdcard_need_format));
        dialog.setSecondaryListener(v -> onFormatConfirmed(storageStatus, dialog, v));
        dialog.show();
    }

    private void onFormatConfirmed(EZStorageStatus storageStatus, MessageDialog dialog, View v)
    {
        // The format starts before the dialog is dismissed.
        formatStorage2(storageStatus);
        dialog.dismiss();
    }

    /**
     * The device serial comes from the camera info, and the storage index comes from the checked
     * entry. A false result and a BaseException both end in the same format-fail message, and both
     * call hideProgress.
     */
    private void formatStorage2(EZStorageStatus ezStorageStatus) {
        showProgress();
        new Thread() {
            @Override
            public void run() {
                try {
                    boolean isSuccess = EZGlobalSDK.getInstance().formatStorage(presenter.getPresentationModel().getCameraInfo().getDeviceSerial(),
                            ezStorageStatus.getIndex());
                    Logger.d("storageStatus formatStorage isSuccess :  "+isSuccess);
                    if (isSuccess) {

                        // A successful format opens a progress dialog starting at rate 0, which
                        // then polls the storage status until it reports finished.
                        getActivity().runOnUiThread(() -> showFormatDone());
                    } else {
                        getActivity().runOnUiThread(() -> showFormatFailed());
                    }
                    hideProgress();
                } catch (BaseException e) {
                    hideProgress();
                    e.printStackTrace();
                    // The exception path shows the same failure text as a false result, posted to
                    // the UI thread after hideProgress.
                    getActivity().runOnUiThread(() -> showFormatFailedError());
                }
            }
        }.start();
    }

    /**
     * Reuses the polling progress dialog, starting from rate 0.
     */
    private void showFormatDone() {
        showFormatProgress(0);
    }

    private void showFormatFailed() {
        showLoadingDialog(getString(R.string.ipc_sdcard_format_fail));
    }

    private void showFormatFailedError() {
        showLoadingDialog(getString(R.string.ipc_sdcard_format_fail));
    }

    /**
     * rateBase is the dialog's starting rate. The listener polls storage, reports failure on
     * cancel and reports success on finish.
     */
    private void showFormatProgress(int rateBase) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity(), rateBase);
        progressDialog.setLabel(getString(R.string.ipc_sdcard_format_rate));
        progressDialog.setListener(new ProgressDialog.ProgressListener() {
            @Override
            public void onCancel() {
                showLoadingDialog(getString(R.string.ipc_sdcard_format_fail));
            }

            @Override
            public void onProgress() {
                Logger.d("storageStatus onRateGap");
                // Each onProgress call starts a new worker thread that reads the first storage
                // entry for the camera's serial.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Logger.d("storageStatus selectIPCSerialNo : "+presenter.getPresentationModel().getCameraInfo().getDeviceSerial());
                            List<EZStorageStatus> storageStatusList = EZGlobalSDK.getInstance().getStorageStatus(presenter.getPresentationModel().getCameraInfo().getDeviceSerial());
                            Logger.d("storageStatus storageStatusList : "+storageStatusList);
                            EZStorageStatus ezStorageStatus2 = null;
                            if (storageStatusList != null && storageStatusList.size() > 0) {
                                ezStorageStatus2 = storageStatusList.get(0);
                            }
                            if (null != ezStorageStatus2) {
                                // Status 0 marks the dialog finished. Any other status passes the
                                // current format rate to setRate. A null list, an empty list or a
                                // BaseException leaves the dialog unchanged for this poll.
                                if ( 0 ==  ezStorageStatus2.getStatus()){
                                    progressDialog.setFinished(true);
                                } else {
                                    Logger.d("storageStatus getFormatRate: " + ezStorageStatus2.getFormatRate());
                                    progressDialog.setRate(ezStorageStatus2.getFormatRate());
                                }

                            }
                        } catch (BaseException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

            @Override
            public void onFinish() {

                // Shown when the dialog reports it has finished, after a poll has called
                // setFinished(true).
                showLoadingDialog(getString(R.string.ipc_sdcard_format_success));
            }
        });
        progressDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event)
    {
        switch (event.getType())
        {
            case REFRESH_TOKEN_LOGIN: {
                // Replaces the stored login item, so later player and playback openings use the
                // refreshed login data.
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
            }
        }
    }

    /**
     * The dialog title shows the homeway's current label, and the hint asks for the new one.
     */
    public void showRenameDialog()
    {
        InputDialog input = new InputDialog(getContext());
        input.setMessage(getString(R.string.dialog_input_title_modity_name));
        input.setTitle(presenter.getPresentationModel().getHomewayItem().getLabel());
        input.setCancelable(true);
        input.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        input.setListener(label -> onNameEntered(input, label));
        input.show();
    }

    private void onNameEntered(InputDialog input, String label)
    {
        // An empty label leaves the dialog open and sends no request.
        if (!label.isEmpty())
        {
            // changeLabel sends the label change request on the presenter.
            presenter.changeLabel(label);
            input.dismiss();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event)
    {
        // Only LABEL_MODIFY_CLICKED opens the rename dialog; other device action types are
        // ignored.
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED)
        {
            showRenameDialog();
        }
    }

    public void showPlayerFragment(HomewayItem homewayItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo, IpcViewPresentationModel.IpcViewType ipcViewType, boolean isDummy)
    {
        // Replaces whatever is in fl_ipc_player without adding a back-stack entry. The login and
        // home items always come from the presentation model, while the other arguments come from
        // the caller.
        NavigationUtils.replaceFragmentNoStack(getChildFragmentManager().beginTransaction(),
                IpcViewFragment.newInstance(
                        presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(),
                        homewayItem,
                        deviceInfo,
                        cameraInfo,
                        ipcViewType, isDummy),
                R.id.fl_ipc_player);
    }

}
