/*
 * Shows the installed app version and whether an update is available, and receives its presenter
 * through render. Once the view is created it bolds several labels, shows the installed version
 * name and asks the presenter to check for an update. The presenter then drives the progress bar,
 * error dialogs, store version text and update label through the VersionView methods. Tapping the
 * image five times, with each tap under two seconds after the one before, opens a dialog that can
 * store a preference flag enabling a convenience tab menu.
 */
package com.ht.connected.home.mobile.presentation.version;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.VersionBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.CommonUtils;

import com.google.gson.Gson;

/**
 * displayName: VersionFragment
 * description: VersionFragment 클래스 입니다.
 */
public class VersionFragment extends BaseBindingFragment<VersionBinding>
        implements VersionView {

    /**
     * Set by render and null until the presenter is built.
     */
    private VersionPresenter presenter;

    /**
     * 연속 클릭 시간 역역 변수입니다.
     */
    private long lastClickTime = 0;

    /**
     * 현재 클릭된 횟수입니다.
     */
    private int clickCount = 0;

    /**
     * The dialog fires only when the count equals this value exactly. Further quick taps push the
     * count past five without reopening the dialog, until a slow tap resets it.
     */
    private final int requiredClicks = 5;
    /**
     * The window is measured from the previous tap, not the first, so a steady run of taps each
     * under 2000 ms apart keeps counting.
     */
    private final int clickWindowMillis = 2 * 1000; // N초 내에 requiredClicks회 클릭해야 함

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_version;
    }

    @Override
    public void render(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    public void onUpdateClicked(View v) {
        // Opens the store listing only for the tv_update view; other ids are ignored.
        if (v.getId() == R.id.tv_update) {
            CommonUtils.openAppInStore(getContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded because render may not have been called before destruction.
        if (presenter != null)
            presenter.clear2();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideProgress() {

        // The bar stays null until initViews runs, and initViews is skipped when no server host is
        // set.
        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 서버가 선택되지 않은 경우
        if (ServerConfig.serverHost.isEmpty()) {
            // Returning here leaves the view model binding, the progress bar and the update check
            // unset.
            return;
        }

        getBinding().setViewModel(this);
        initViews(view);
    }

    @Override
    public void showError(String title, String msg) {
        showTitledLoadingDialog(title, msg);
    }

    @Override
    public void showProgress() {

        progressBar.show();
    }

    @Override
    public void setVersionName(String name) {
        getBinding().mTextFourth.setText(name);
    }

    private void countClick() {
        // Example: taps at 0, 500, 1200, 1900 and 2600 ms each follow the previous one within 2000
        // ms, so clickCount reaches 5 on the last tap. A gap of 2000 ms or more restarts the count
        // at 1.
        if (SystemClock.elapsedRealtime() - lastClickTime < clickWindowMillis) {
            clickCount++;
        } else {
            clickCount = 1; // 첫 번째 클릭
        }

        // The time is recorded after the comparison, so each window starts at the latest tap.
        lastClickTime = SystemClock.elapsedRealtime();

        if (clickCount == requiredClicks) {
            Toast.makeText(getContext(), getString(R.string.toast_request_enable_convenience), Toast.LENGTH_SHORT).show();
            showEnableConvenienceDialog();
        }
    }

    private void showEnableConvenienceDialog() {
        MessageDialog messageDialog = new MessageDialog(getContext(), -1);

        messageDialog.setTitleText(getString(R.string.dialog_title_enable_convenience));
        messageDialog.setMessage(getString(R.string.dialog_contents_enable_convenience));
        messageDialog.setPrimaryVisible(true);

        messageDialog.centerMessage();
        messageDialog.setCancelable(false);
        // The secondary button saves the flag and closes the dialog; the primary button only
        // closes it, without saving.
        messageDialog.setSecondaryListener(v -> saveConvenienceMenuEnabled(messageDialog, v));
        messageDialog.setPrimaryListener((v) -> messageDialog.dismiss());
        messageDialog.show();
    }

    @Override
    public void setUpdateEnabled(boolean enabled) {
        getBinding().mTextSixth.setEnabled(enabled);
        // When enabled, the label uses white 14sp text with the enabled string; when disabled,
        // gray 12sp text with the disabled string.
        getBinding().mTextSixth.setTextAppearance(getContext(), enabled ? R.style.TextAppearance_Text_White_14sp : R.style.TextAppearance_Text_Gray_12sp);
        getBinding().mTextSixth.setText(getString(enabled ? R.string.fragment_version_update_enabled : R.string.fragment_version_update_disabled));
    }

    private void initViews(View v) {
        // Assigns the inherited progressBar field that showProgress and hideProgress use.
        this.progressBar = (ProgressBarLayout)v.findViewById(R.id.clayout_progress_bar);

        getBinding().mTextFirst.setTypeface(getBinding().mTextFirst.getTypeface(), Typeface.BOLD);
        getBinding().mTextThird.setTypeface(getBinding().mTextThird.getTypeface(), Typeface.BOLD);
        getBinding().mTextFifth.setTypeface(getBinding().mTextFifth.getTypeface(), Typeface.BOLD);
        // Shows the locally installed version name; setVersionName later fills a separate text
        // with the store version.
        getBinding().mTextSecond.setText(CommonUtils.getAppVersionName(getContext()));

        // Relies on the presenter having already been set through render.
        presenter.checkUpdate();
        getBinding().mImage.setOnClickListener(
                v1 -> onCountButtonClicked(v1));
    }

    private void saveConvenienceMenuEnabled(MessageDialog messageDialog, View v1) {
        // Stores true under the key enable_convenience_tab_menu through a Gson-backed preference
        // helper.
        new GsonPrefs(getContext(), new Gson()).putBoolean("enable_convenience_tab_menu", true);
        messageDialog.dismiss();
    }

    private void onCountButtonClicked(View v) {
        countClick();
    }
}
