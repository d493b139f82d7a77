/*
 * Runs the period editing screen: a start and end date-time plus a four-character password, with
 * the logic handed to the PeriodView received through render. render must run before
 * onViewCreated, because initView and every handler dereference periodView. RxBinding streams
 * watch the password, start date and end date text. They keep the clear icon, the placeholder
 * labels and the save button's enabled state in step with the text. Tapping a date row opens a
 * DatePickerDialog, whose result goes to periodView.onDateSelected. The PeriodPresenter methods
 * showTimePicker and setDateText let the presenter continue the flow, and the time result goes to
 * onTimeSelected. onDestroy disposes all subscriptions and clears the presenter.
 */
package com.ht.connected.home.mobile.presentation.period;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.PeriodBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.period.item.PeriodItem;
import com.ht.connected.home.mobile.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeriodFragment extends BaseBindingFragment<PeriodBinding> implements PeriodPresenter {

    /**
     * Null until render is called.
     */
    private PeriodView periodView;

    /**
     * Holds every Rx subscription made in the bind methods so onDestroy can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The three text streams are kept in fields so bindSaveEnabled can combine them; it must run
     * after bindPasswordInput and bindEndDateInput have assigned them.
     */
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> startDateText;
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> endDateText;
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> passwordText;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_period;
    }

    // <editor-fold desc="Private Methods">
    private DatePickerDialog.OnDateSetListener createDateSetListener(
            Calendar selectedCalendar, boolean isStartDate) {
        // The lambda captures the calendar and the start or end flag, so the callback knows which
        // end of the period was picked.
        return (view, year, month, dayOfMonth) -> {
            handleDateSet(selectedCalendar, isStartDate, view, year, month, dayOfMonth);
        };
    }

    private TimePickerDialog.OnTimeSetListener createTimeSetListener(Calendar selectedCalendar, boolean isStart) {
        return (view, hourOfDay, minute) -> {
            handleTimeSet(isStart, selectedCalendar, view, hourOfDay, minute);
        };
    }

    private void bindSaveEnabled() {
        // Both streams emit the current text on subscription, so the save button gets its state at
        // once. Unlike bindPasswordInput, this one does not skip that first value. Example:
        // password "1234" with any end date text gives true; "123" or "12345", or an empty end
        // date, gives false.
        disposables.add(Observable.combineLatest(passwordText, endDateText,
                (password, endDate) -> {
                    return CommonUtils.isNotEmpty(password.toString())
                            && password.length() == 4
                            && CommonUtils.isNotEmpty(endDate.toString());
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onPasswordValid));
    }

    private void bindEndDateInput() {
        endDateText = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().textTwo);

        // debounce waits 200 ms of quiet on a background scheduler, so observeOn must come before
        // any view is touched.
        disposables.add(endDateText
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEndDateChanged));
    }

    private void bindPasswordInput() {
        passwordText = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().editText);
        // skipInitialValue ignores the text present at binding time. The filter drops empty text,
        // so onPasswordChanged sees only non-empty values and the model keeps the last one.
        disposables.add(passwordText
                .skipInitialValue()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(this::validatePasswordInput)
                .subscribe(this::onPasswordChanged));
    }

    private void bindStartDateInput() {
        startDateText = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().textNine);

        disposables.add(startDateText
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onStartDateChanged));
    }

    private void initView(View view) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        // The map must be non-null; "state", "startDate" and "endDate" are read from it.
        HashMap<String, Object> periodValue = periodView.getPresentationModel().getPeriodValue();
        Logger.d("onClick valuePeriodMap initView : " + periodValue);

        // Without a "state" key, textFour and layoutFirst keep their layout visibility.
        if (periodValue.containsKey("state")) {
            String state = (String) periodValue.get("state");

            switch (state) {
                case "beginning_pw":
                case "remove_pw": // 도어락 비밀번호 삭제
                    getBinding().textFour.setVisibility(View.GONE);
                    getBinding().layoutFirst.setVisibility(View.VISIBLE);
                    break;

                default:
                    getBinding().textFour.setVisibility(View.VISIBLE);
                    getBinding().layoutFirst.setVisibility(View.GONE);
                    break;
            }

        }
        getBinding().textSix.setTypeface(getBinding().textSix.getTypeface(), Typeface.BOLD);
        getBinding().textTen.setTypeface(getBinding().textTen.getTypeface(), Typeface.BOLD);
        getBinding().textThree.setTypeface(getBinding().textThree.getTypeface(), Typeface.BOLD);

        // The streams are subscribed before the dates are filled in below, so those setText calls
        // also pass through the debounced visibility handlers.
        bindPasswordInput();
        bindStartDateInput();
        bindEndDateInput();
        bindSaveEnabled();

        if (periodValue.containsKey("startDate")) {
            String startDate = (String) periodValue.get("startDate");

            // The converted string is both shown and parsed, so the PeriodItem calendar matches
            // the displayed text.
            startDate = CommonUtils.convertDateFormat(startDate);

            getBinding().textNine.setText(startDate);
            periodView.getPresentationModel().getPeriodItem().setStartCalendar(
                    CommonUtils.parseDateTime(startDate));
            // Called directly so the visibility is right at once rather than after the 200 ms
            // debounce.
            updateStartDateVisibility();
        }

        if (periodValue.containsKey("endDate")) {
            String endDate = (String) periodValue.get("endDate");

            endDate = CommonUtils.convertDateFormat(endDate);

            getBinding().textTwo.setText(endDate);
            periodView.getPresentationModel().getPeriodItem().setEndCalendar(
                    CommonUtils.parseDateTime(endDate));
            updateEndDateVisibility();
        }
    }

    private void closeScreen() {
        getActivity().finish();
    }

    private void handleDateSet(Calendar selectedCalendar, boolean isStartDate,
                               DatePicker view, int year, int month, int dayOfMonth) {
        periodView.onDateSelected(year, month, dayOfMonth, selectedCalendar,
                isStartDate);
    }

    private void handleTimeSet(boolean isStart, Calendar selectedCalendar, TimePicker view, int hourOfDay, int minute) {

        PeriodItem periodItem = periodView.getPresentationModel().getPeriodItem();

        // The opposite end of the period is passed along: the end calendar when picking the start,
        // the start calendar when picking the end.
        Calendar otherCalendar = isStart ? periodItem.getEndCalendar() : periodItem.getStartCalendar();
        periodView.onTimeSelected(hourOfDay, minute, selectedCalendar, otherCalendar, isStart);
    }

    private void onPasswordValid(Boolean valid) {
        setSaveEnabled(valid);
    }

    private void onEndDateChanged(CharSequence charSequence) {
        updateEndDateVisibility();
    }

    /**
     * Runs on every debounced emission and hides the clear icon first; onPasswordChanged shows it
     * again for non-empty text, so for empty text it stays hidden.
     */
    private boolean validatePasswordInput(CharSequence charSequence) {
        getBinding().imageView.setVisibility(View.INVISIBLE);

        return !TextUtils.isEmpty(charSequence);
    }

    private void onPasswordChanged(CharSequence charSequence) {
        periodView.getPresentationModel().getPeriodItem().setPassword(charSequence.toString());
        updatePasswordClearVisibility(getBinding().imageView, charSequence.toString());
    }

    private void onStartDateChanged(CharSequence charSequence) {
        updateStartDateVisibility();
    }

    private void onInitConfirmed(MessageDialog dialog, View v) {
        periodView.resetPeriod();
        dialog.dismiss();
    }

    private void onNicknameConfirmed(InputDialog inputDialog, String nickname) {
        // An empty entry leaves the dialog open. A non-empty one is stored as changeLabel before
        // updateNickname runs, so the presenter can read it from the model.
        if (!nickname.isEmpty()) {
            periodView.getPresentationModel().setChangeLabel(nickname);
            periodView.updateNickname();
            inputDialog.dismiss();
        }
    }
    // </editor-fold>

    // <editor-fold desc="View">
    @Override
    public void hideProgress() {
        ProgressBarLayout progressBar = this.progressBar;
        // progressBar is assigned only in initView, which is skipped when the server host is
        // empty.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void finishAfterDelay() {
        // The Handler is tied to the calling thread's looper; the activity finishes 500 ms later.
        new Handler().postDelayed(this::closeScreen, 500L);
    }

    // </editor-fold>

    // <editor-fold desc="DataBinding">
    public void onClick(View view) {
        Calendar selectedCalendar;
        boolean isStart;
        switch (view.getId()) {
            case R.id.ll_start_time:
                // The stored calendar, or the current time when none is set yet, seeds the picker.
                // The same object is later handed to onDateSelected.
                selectedCalendar = periodView.getPresentationModel().getPeriodItem().getStartCalendar() != null
                        ? periodView.getPresentationModel().getPeriodItem().getStartCalendar() : Calendar.getInstance();
                isStart = true;
                showDatePicker(selectedCalendar, isStart);
                break;
            case R.id.ll_end_time:
                selectedCalendar = periodView.getPresentationModel().getPeriodItem().getEndCalendar() != null
                        ? periodView.getPresentationModel().getPeriodItem().getEndCalendar() : Calendar.getInstance();
                isStart = false;
                showDatePicker(selectedCalendar, isStart);
                break;
            case R.id.tv_init:
                showInitDialog();
                break;
            case R.id.tv_save:
                periodView.saveSettings();
                break;
            case R.id.iv_password_clear:
                // The resulting empty text is filtered out of the password stream, leaving the
                // clear icon hidden.
                getBinding().editText.setText("");
                break;
        }
    }

    public void setSaveEnabled(boolean enabled) {
        // A disabled save button is drawn at 30% opacity.
        getBinding().textSeven.setAlpha(enabled ? 1f : 0.3f);
        getBinding().textSeven.setEnabled(enabled);
    }
    // </editor-fold>

    @Override
    public void render(PeriodView presenter) {
        periodView = presenter;
    }

    public void showDatePicker(Calendar seletedCalendar, boolean isStartDate) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, and the listener gets the
        // month back in the same zero-based form.
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                createDateSetListener(seletedCalendar, isStartDate), seletedCalendar.get(Calendar.YEAR), seletedCalendar.get(Calendar.MONTH), seletedCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void setDateText(Calendar selectedCalendar, String dateStr, boolean isStartDate) {
        TextView dateView;
        if (isStartDate) {
            // The calendar is stored before the text is set; the text change then updates the
            // placeholder visibility through the date stream.
            periodView.getPresentationModel().getPeriodItem().setStartCalendar(selectedCalendar);
            dateView = getBinding().textNine;
        } else {
            periodView.getPresentationModel().getPeriodItem().setEndCalendar(selectedCalendar);
            dateView = getBinding().textTwo;
        }

        dateView.setText(dateStr);
    }

    public void updateEndDateVisibility() {
        // end time
        String endDate = getBinding().textTwo.getText().toString();
        // With a date, its text view is shown and textOne is hidden; without one, textOne is shown
        // instead.
        if (CommonUtils.isNotEmpty(endDate)) {
            getBinding().textTwo.setVisibility(View.VISIBLE);
            getBinding().textOne.setVisibility(View.GONE);
        } else {
            getBinding().textTwo.setVisibility(View.GONE);
            getBinding().textOne.setVisibility(View.VISIBLE);
        }
    }

    public void showInitDialog() {
        MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(getString(R.string.fragment_door_lock_detail_title));

        messageDialog.setMessage(getString(R.string.fragment_door_lock_detail_dialog_init_waning));
        messageDialog.setPrimaryVisible(true);
        messageDialog.setCancelable(true);
        messageDialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        // Only the secondary button resets the period; the dialog is dismissed after resetPeriod
        // returns.
        messageDialog.setSecondaryListener(v -> onInitConfirmed(messageDialog, v));
        messageDialog.show();
    }

    public void showNicknameDialog() {
        // old nickname
        String oldNickname = "";

        HashMap<String, Object> periodValue = periodView.getPresentationModel().getPeriodValue();

        // Without a stored nickname, the dialog's title is left as the empty default.
        if (periodValue.containsKey("nickname")) {
            oldNickname = (String) periodValue.get("nickname");
        }

        InputDialog inputDialog = new InputDialog(getContext());
        inputDialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        inputDialog.setTitle(oldNickname);
        inputDialog.setCancelable(true);
        inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));

        inputDialog.setListener(nickname -> onNicknameConfirmed(inputDialog, nickname));
        inputDialog.show();
    }

    public void updateStartDateVisibility() {
        // Start time
        String startDate = getBinding().textNine.getText().toString();
        if (CommonUtils.isNotEmpty(startDate)) {
            getBinding().textNine.setVisibility(View.VISIBLE);
            getBinding().textEight.setVisibility(View.GONE);
        } else {
            getBinding().textNine.setVisibility(View.GONE);
            getBinding().textEight.setVisibility(View.VISIBLE);
        }
    }

    public void updatePasswordClearVisibility(ImageView clear, String password) {
        // Hidden for null or empty text, shown otherwise.
        clear.setVisibility(null != password && !TextUtils.isEmpty(password)
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the text streams so no debounced emission reaches the destroyed views.
        disposables.clear();

        // Guards the case where render was never called.
        if (periodView != null) {
            periodView.clear2();
        }
    }

    // <editor-fold desc="Events">

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction type = event.getType();
        switch (type) {
            // Replaces the model's login item with the one from the token refresh; other action
            // types are ignored.
            case REFRESH_TOKEN_LOGIN:
                LoginItem loginItem = event.getData();
                periodView.getPresentationModel().setLoginItem(loginItem);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        // Posted by PeriodActivity when its nickname edit icon is clicked.
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_PERIOD_CLICKED) {
            showNicknameDialog();
        }
    }

    // </editor-fold>

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mirrors PeriodActivity's check, which restarts the app; here binding setup and initView
        // are skipped, leaving progressBar unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        // data binding
        getBinding().setViewModel(this);

        // init view
        initView(view);
    }

    @Override
    public void showTimePicker(Calendar selectedCalendar, Calendar initialCalendar, boolean isStart) {
        // The dialog opens at initialCalendar's time in 12-hour mode, while the listener writes to
        // selectedCalendar.
        TimePickerDialog dialog =
                new TimePickerDialog(getContext(), createTimeSetListener(selectedCalendar, isStart),
                        initialCalendar.get(Calendar.HOUR_OF_DAY), initialCalendar.get(Calendar.MINUTE), false);
        dialog.show();
    }
}
