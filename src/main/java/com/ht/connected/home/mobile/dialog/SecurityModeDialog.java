/*
 * Shows up to four security-mode rows with toggles and reports each toggle change by index to a
 * SecurityModeListener. It confirms either on the confirm button or automatically when a 10-second
 * countdown ends. Tapping a row flips its toggle, which re-enters onCheckedChanged, so row taps
 * and direct toggle taps reach the listener the same way. setModeItem fills the rows from the
 * item's mode list; show starts the countdown and dismiss clears it.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ToggleSettingsBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.DeviceSecurityModeItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SecurityModeDialog extends BaseBindingDialog<ToggleSettingsBinding> implements
        CompoundButton.OnCheckedChangeListener {

    /**
     * Paired by position with modeLabels: showModes makes row i visible and writes mode name i
     * into label i.
     */
    private LinearLayout[] modeLayouts = new LinearLayout[4];
    private TextView[] modeLabels = new TextView[4];
    private DeviceSecurityModeItem modeItem;
    private SecurityModeListener listener;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SecurityModeDialog(Context context) {
        super(context, R.style.CustomDialogDim);
        initView();
    }

    // Counts down from 10 once per second, then confirms and closes the dialog.
    private void startCountdown() {
        disposables.add(
                Observable.intervalRange(1, 10, 1000, 1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .map((aLong -> aLong.intValue()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorLoggingSubscriber<Integer>() {
                            @Override
                            public void accept(Integer second) {
                                // second runs 1 to 10, so wifiLabel reads 9 after one second and 0
                                // after ten, after which the completion callback runs.
                                int seconds = 10 - second;
                                getBinding().wifiLabel.setText(String.valueOf(seconds));
                            }

                        }, new ErrorLoggingSubscriber<Throwable>() {
                            @Override
                            public void accept(Throwable t) {

                            }
                        }, () -> {
                            onCountdownFinished();
                        })
        );
    }

    private void bindLayouts() {
        modeLayouts[0] = getBinding().pushRow;
        modeLayouts[1] = getBinding().vibrationRow;
        modeLayouts[2] = getBinding().autoRow;
        modeLayouts[3] = getBinding().soundRow;
    }

    private void bindLabels() {
        modeLabels[0] = getBinding().pushLabel;
        modeLabels[1] = getBinding().vibrationLabel;
        modeLabels[2] = getBinding().versionLabel;
        modeLabels[3] = getBinding().soundLabel;
    }

    private void bindToggles() {
        // This dialog listens to all four toggles, so onCheckedChanged handles both user taps and
        // the setChecked calls made from onClick.
        getBinding().wifiToggle.setOnCheckedChangeListener(this);
        getBinding().soundToggle.setOnCheckedChangeListener(this);
        getBinding().vibrationToggle.setOnCheckedChangeListener(this);
        getBinding().pushToggle.setOnCheckedChangeListener(this);
    }

    private void initView() {
        inflateLayout(R.layout.dialog_device_security_mode);
        getBinding().setViewModel(this);
        bindToggles();
        bindLayouts();
        bindLabels();
        // Shows the full 10 until the first tick, one second after show.
        getBinding().wifiLabel.setText(String.valueOf(10));
    }

    private void onCountdownFinished() {
        // The automatic confirm and the dismiss both happen only when a listener is set; without
        // one, the dialog stays open after the countdown.
        if (listener != null) {
            listener.onConfirmed();
            dismiss();
        }
    }

    private void showModes() {
        // Rows beyond the list's size keep their layout visibility. The list may hold at most four
        // entries, one per array slot, and modeItem must already be set.
        for (int i = 0; i < modeItem.getSecModeList().size(); i++) {
            modeLayouts[i].setVisibility(View.VISIBLE);
            modeLabels[i].setText(modeItem.getSecModeList().get(i));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing keeps the container usable, so showing this instance again starts a new
        // countdown.
        disposables.clear();
    }

    public void onClick(View view) {
        ToggleButton toggleButton;
        // Each row id flips its toggle. setChecked with a changed state fires onCheckedChanged,
        // which then reports to the listener. Unlisted ids are ignored.
        switch (view.getId()) {
            case R.id.ll_security_force:
                toggleButton = getBinding().pushToggle;
                toggleButton.setChecked(!toggleButton.isChecked());
                break;
            case R.id.ll_security_first:
                toggleButton = getBinding().wifiToggle;
                toggleButton.setChecked(!toggleButton.isChecked());
                break;
            case R.id.ll_security_second:
                toggleButton = getBinding().soundToggle;
                toggleButton.setChecked(!toggleButton.isChecked());
                break;
            case R.id.ll_security_third:
                toggleButton = getBinding().vibrationToggle;
                toggleButton.setChecked(!toggleButton.isChecked());
                break;
            case R.id.btn_confirm:
                // Unlike the countdown's end, the confirm button dismisses even when no listener
                // is set.
                if (listener != null) {
                    listener.onConfirmed();
                }
                dismiss();
                break;
        }
    }

    public void setModeItem(DeviceSecurityModeItem item) {
        // The item must be non-null, since showModes reads its list right away.
        modeItem = item;
        showModes();
    }

    public void setListener(SecurityModeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Maps each toggle id to an index from 0 to 3; -1 remains only for unknown ids, which
        // report nothing.
        int modeIndex = -1;
        switch (compoundButton.getId()) {
            case R.id.tb_security_first:
                modeIndex = 0;
                if (listener != null) {
                    listener.onModeToggled(modeIndex, checked);
                }
                break;
            case R.id.tb_security_second:
                modeIndex = 1;
                if (listener != null) {
                    listener.onModeToggled(modeIndex, checked);
                }
                break;
            case R.id.tb_security_third:
                modeIndex = 2;
                if (listener != null) {
                    listener.onModeToggled(modeIndex, checked);
                }
                break;
            case R.id.tb_security_force:
                modeIndex = 3;
                if (listener != null) {
                    listener.onModeToggled(modeIndex, checked);
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show starts a fresh ten-second countdown, which dismiss stops by clearing the
        // container.
        startCountdown();
    }

    /**
     * modeIndex is 0 to 3, as set in onCheckedChanged; onConfirmed fires on the confirm button or
     * when the countdown ends with a listener set.
     */
    public interface SecurityModeListener {

        void onModeToggled(int modeIndex, boolean checked);

        void onConfirmed();
    }
}
