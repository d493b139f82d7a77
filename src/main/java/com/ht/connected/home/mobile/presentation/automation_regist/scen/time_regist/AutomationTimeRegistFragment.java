/*
 * Lets the user set the time part of an automation condition in one of two modes: a single time of
 * day on chosen weekdays, or a start–end period on chosen weekdays with an only-once-per-day
 * option. Every edit writes straight into the TimeItem and WeekData objects held by the
 * presenter's model. After each edit the matching summary sentence is rebuilt and the save button
 * is enabled or disabled. The presenter arrives through render() and must be set before
 * onViewCreated, which builds the dialogs, picks the starting mode and only then attaches
 * listeners. Save and cancel hand the model's items to the next screen and finish the activity.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.library.week_view.WeekView;
import com.ht.connected.home.mobile.common.ui.view.library.week_view.item.WeekData;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.TimeItem;
import com.ht.connected.home.mobile.databinding.FragAutomationTimeRegistBinding;
import com.ht.connected.home.mobile.dialog.SelectDialog;
import com.ht.connected.home.mobile.dialog.WheelTimePickerDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomationTimeRegistFragment extends BaseBindingFragment<FragAutomationTimeRegistBinding> implements AutomationTimeRegistView  {
    /**
     * Index 0 holds the specific-time title and index 1 the period title. Both onTimeModeSelected
     * and the two show methods depend on that order.
     */
    private List<String> timeModeTitles = new ArrayList<>();
    private SelectDialog timeModeDialog;
    private WheelTimePickerDialog startTimeDialog;
    private WheelTimePickerDialog endTimeDialog;

    private AutomationTimeRegistPresenter presenter;

    /**
     * Turns true once 500 ms pass without another scroll event, and nothing resets it. After the
     * first pause, therefore, each scroll enables save immediately.
     */
    private boolean isScrollStopped;
    private Handler handler = new Handler();
    private Runnable scrollStopRunnable = () -> onScrollStopped();

    private void checkSameTime() {
        // Equal start and end disable save and show a guide toast; any other result enables save.
        if (presenter.isSameTime()) {
            setErrorVisible(false);
            Toast.makeText(getContext(), getString(R.string.automation_time_same_time_guide), Toast.LENGTH_SHORT).show();
        } else {
            setErrorVisible(true);
        }
    }

    private void setErrorVisible(boolean visible) {
        // Toggles the save button's enabled state together with its alpha; passing true enables
        // it.
        CommonUtils.setEnabledWithAlpha(visible ? getBinding().tvSave : getBinding().tvSave, visible);
    }

    private void setupViews(View v, Bundle savedInstanceState) {
        progressBar = v.findViewById(R.id.clayout_progress_bar);

        timeModeTitles.add(getString(R.string.automation_specific_time));
        timeModeTitles.add(getString(R.string.automation_period_of_time));
        timeModeDialog = new SelectDialog(getContext(), timeModeTitles);
        getBinding().tvOnlyOncePerADay.setText(getString(R.string.automation_only_once_per_a_day).toUpperCase());
        startTimeDialog = new WheelTimePickerDialog(getContext());
        startTimeDialog.setConfirmText(getString(R.string.automation_starting_time));
        endTimeDialog = new WheelTimePickerDialog(getContext());
        endTimeDialog.setConfirmText(getString(R.string.automation_end_time));


        // An existing condition is loaded through prepareData, and its conditionType then picks
        // the mode. A type other than the two known strings calls neither show method, so the
        // layouts keep their initial visibility.
        if (presenter.getModel().getConditionsItem() != null) {
            presenter.prepareData();
            if ("weekTime".equals(presenter.getModel().getConditionsItem().getConditionType())) {
                showSpecificTimeMode();
            } else if ("weekTimeInterval".equals(presenter.getModel().getConditionsItem().getConditionType())) {
                showPeriodOfTimeMode();
            }

        } else {
            showSpecificTimeMode();
        }

        // Runs after either show method, so save starts disabled even though showSpecificTimeMode
        // enables it. The user has to change something before saving.
        setErrorVisible(false);
    }

    private void onScrollStopped() {
        isScrollStopped = true;
    }

    private void onTimeModeSelected(int selectedIndex) {
        if (selectedIndex == 0) {
            showSpecificTimeMode();
        } else {
            showPeriodOfTimeMode();
        }
    }

    /**
     * Stores the picked time and refreshes the summary, then debounces. Until the first pause,
     * each scroll removes and reposts the runnable: scrolls 200 ms apart keep pushing it back
     * until 500 ms pass with no scroll.
     */
    private void onSpecificTimeScrolled(boolean isNextDay, int hourOf24, int minute) {
        presenter.getModel().getSpecificTimeData().setAll(isNextDay, hourOf24, minute);
        updateSpecificSummary();
        if (isScrollStopped) {
            setErrorVisible(true);
        } else {
            handler.removeCallbacks(scrollStopRunnable);
            handler.postDelayed(scrollStopRunnable, 500);
        }
    }

    private void onStartTimeSelected(TimeItem time) {
        TimeItem timeItem = presenter.getModel().getPeriodOfStartTimeData();
        // Copies into the model's existing TimeItem instead of replacing it, so the same object
        // reaches the dialog the next time it opens.
        timeItem.copyFrom(time);
        getBinding().tvStartTime.setText(timeItem.format(getContext()));

        checkSameTime();
        updatePeriodSummary();
    }

    private void onEndTimeSelected(TimeItem time) {
        TimeItem timeItem = presenter.getModel().getPeriodOfEndTimeData();
        timeItem.copyFrom(time);
        getBinding().tvEndTime.setText(timeItem.format(getContext()));
        checkSameTime();
        updatePeriodSummary();
    }

    /**
     * Changes only the model flag; checkSameTime then decides again whether save is allowed.
     */
    private void onOncePerDayChanged(CompoundButton cButton, boolean isChecked) {
        presenter.getModel().setOnlyOncePerADay(isChecked);
        checkSameTime();
    }

    private void showPeriodOfTimeMode() {
        // The mode string is the same conditionType value that setupViews tests for the period
        // layout.
        presenter.getModel().setTimeMode("weekTimeInterval");
        getBinding().tvTimeMode.setText(timeModeTitles.get(1));
        getBinding().tvStartTime.setText(presenter.getModel().getPeriodOfStartTimeData().format(getContext()));
        getBinding().tvEndTime.setText(presenter.getModel().getPeriodOfEndTimeData().format(getContext()));
        getBinding().weekViewPeriodOfTime.setWeekData( presenter.getModel().getPeriodOfTimeWeekData() );
        getBinding().cbOnlyOncePerADay.setChecked( presenter.getModel().isOnlyOncePerADay() );

        // Only one of the two layouts is visible at a time.
        getBinding().layoutSpecificTime.setVisibility( View.GONE );
        getBinding().layoutPeriodOfTime.setVisibility( View.VISIBLE );

        getBinding().cbOnlyOncePerADay.setChecked( presenter.getModel().isOnlyOncePerADay() );

        // In this mode the save state depends on comparing start and end, whereas the specific
        // mode always enables save.
        checkSameTime();
        updatePeriodSummary();
    }

    private void updatePeriodSummary() {
        String endTime = presenter.getModel().getPeriodOfEndTimeData().format( getContext() );

        // When presenter.isNextDay() is true, the next-day label is appended in parentheses after
        // the end time.
        if ( presenter.isNextDay() ) {
            endTime += ("(" + getString(R.string.automation_time_nextday) + ")");
        }

        getBinding().tvSummary.setText(
                AutomationSentence.timeIntervalSentence(
                        getContext(),
                        presenter.getModel().getPeriodOfTimeWeekData().getWeekDayText(getContext()),
                        presenter.getModel().getPeriodOfStartTimeData().format( getContext() ),
                        endTime,
                        true
                )
        );
    }

    private void showSpecificTimeMode() {
        presenter.getModel().setTimeMode("weekTime");
        getBinding().tvTimeMode.setText(timeModeTitles.get(0));
        getBinding().specificTimePicker.setTimeData(presenter.getModel().getSpecificTimeData());
        getBinding().weekViewSpecificTime.setWeekData(presenter.getModel().getSpecificTimeWeekData());

        getBinding().layoutSpecificTime.setVisibility( View.VISIBLE );
        getBinding().layoutPeriodOfTime.setVisibility( View.GONE );

        // A specific time has no same-time rule, so save is enabled outright.
        setErrorVisible(true);
        updateSpecificSummary();
    }

    private void updateSpecificSummary() {
        getBinding().tvSummary.setText(
                AutomationSentence.timeWeekSentence(
                        getContext(),
                        presenter.getModel().getSpecificTimeWeekData().getWeekDayText(getContext()),
                        presenter.getModel().getSpecificTimeData().format( getContext() ),
                        true
                )
        );
    }

    private void showWeekdayNotice() {
        Toast.makeText(getContext(), getString(R.string.automation_weekday_select_notice), Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound through setPresenter(this) in onViewCreated; ids not listed return without doing
     * anything.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time_mode:
                timeModeDialog.show();
                break;
            case R.id.ll_start_time:
                // Each dialog is primed with the model's current time before it shows, so it opens
                // on the last chosen value.
                startTimeDialog.setWheelData(presenter.getModel().getPeriodOfStartTimeData());
                startTimeDialog.show();
                break;
            case R.id.ll_end_time:
                endTimeDialog.setWheelData(presenter.getModel().getPeriodOfEndTimeData());
                endTimeDialog.show();
                break;
            case R.id.tv_save:
                // presenter.save() runs first, and the item is flagged as edited next; only then
                // is it handed to the registration screen.
                presenter.save();
                presenter.getModel().getAutomationItem().setEditValue( true );
                ((BaseBindingActivity)getActivity()).openAutomationRegist(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getAutomationItem());
                getActivity().finish();
                break;
            case R.id.tv_cancel:
                // Matches the activity's back handling: edit mode returns to registration, and
                // otherwise the condition list opens.
                if( presenter.getModel().isbEdit() ){
                    ((BaseBindingActivity)getActivity()).openAutomationRegist(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getAutomationItem());
                    getActivity().finish();
                }
                else {
                    ((BaseBindingActivity) getActivity()).openAutomationIfList(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getAutomationItem());
                    getActivity().finish();
                }
                break;
            default:
                return;
        }
    }

    /**
     * Receives the presenter. Nearly every other method dereferences it, so this has to run before
     * onViewCreated.
     */
    @Override
    public void render(AutomationTimeRegistPresenter model) {
        this.presenter = model;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_time_regist;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending scroll-stop callback so it cannot run after the view is gone, and
        // releases the picker and dialog wheels.
        handler.removeCallbacks(scrollStopRunnable);

        getBinding().specificTimePicker.release();

        if (startTimeDialog != null) {
            startTimeDialog.resetWheels();
        }
        if (endTimeDialog != null) {
            endTimeDialog.resetWheels();
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread. A refreshed login replaces the model's login item, so later
     * navigation passes the new one on; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()){
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem( event.getData() );
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors the activity, which restarts the app in this case. Returning here also avoids
        // touching the presenter and the dialogs.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setPresenter(this);
        // Views are filled in before any listener is attached, so the initial mode setup triggers
        // no callbacks such as onOncePerDayChanged.
        setupViews(view, savedInstanceState);
        timeModeDialog.setListener((selectedIndex) -> onTimeModeSelected(selectedIndex));
        getBinding().specificTimePicker.setOnTimeScrollStopListener((isNextDay, hourOf24, minute) -> onSpecificTimeScrolled(isNextDay, hourOf24, minute));
        getBinding().weekViewSpecificTime.setOnWeekViewListener(new WeekView.OnWeekViewListener() {
            @Override
            public void onOnceSelected() {
                showWeekdayNotice();
            }

            @Override
            public void onWeekDataChanged(WeekData weekData) {
                // Week edits update the model's WeekData in place, after which the specific mode
                // enables save directly.
                presenter.getModel().getSpecificTimeWeekData().setWeekData( weekData );
                updateSpecificSummary();
                setErrorVisible(true);
            }
        });
        startTimeDialog.setListener((startTime) -> onStartTimeSelected(startTime));
        endTimeDialog.setListener((endTime) -> onEndTimeSelected(endTime));
        getBinding().weekViewPeriodOfTime.setOnWeekViewListener(new WeekView.OnWeekViewListener() {
            @Override
            public void onOnceSelected() {
                showWeekdayNotice();
            }

            @Override
            public void onWeekDataChanged(WeekData weekData) {
                // The period mode checks same time again instead, so changing the week cannot
                // enable save while start equals end.
                presenter.getModel().getPeriodOfTimeWeekData().setWeekData( weekData );
                updatePeriodSummary();
                checkSameTime();
            }
        });
        getBinding().cbOnlyOncePerADay.setOnCheckedChangeListener((cButton, isChecked) -> onOncePerDayChanged(cButton, isChecked));
    }

}
