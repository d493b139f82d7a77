/*
 * Collects a visit car number typed into the edit field, checks it and hands it to the presenter.
 * Text changes flow through an RxBinding stream that skips the initial value, waits for 200 ms of
 * quiet, resets the error views and save state, and drops empty text before validating. The result
 * enables or dims the save control and updates the model. Clicks from the data-bound layout clear
 * the field, ask before leaving with unsaved input, or start saving. The presenter arrives through
 * render and must be set before any text change or click reaches it.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.VisitCarReservationBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 차량 방문 신청 Fragment
 */
public class VisitCarReservationFragment extends BaseBindingFragment<VisitCarReservationBinding> implements VisitCarReservationView {

    private VisitCarReservationPresenter presenter;

    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> carNoChanges;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runs three checks and shows one error view per failing check: a space shows placeLayout, and
     * a pattern mismatch shows carLayout. A text shorter than 7 characters fails with no view
     * shown. Both layouts are hidden first so an earlier error does not linger.
     */
    private boolean validateCarNo(String text) {

        getBinding().placeLayout.setVisibility(View.GONE);
        getBinding().carLayout.setVisibility(View.GONE);

        boolean isNumeric = true;
        boolean isProperLength = true;
        boolean isProperFormat = true;

        //1. 공백 문자가 있는지 => true일 경우 에러 처리
        if (!text.contains(" ")) {
            isNumeric = true;
        } else {
            isNumeric = false;

            getBinding().placeLayout.setVisibility(View.VISIBLE);
        }

        //2. 문자 길이가 7 이상 => true일 경우 통과
        if (text.length() >= 7) {
            isProperLength = true;
        } else {
            isProperLength = false;
        }

        //3. 정규 표현식과 일치하는지 => false일 경우 에러 처리 (일반 차량 번호 체계 검사용)
        String regExp = "(([0-9]{2}[가-힣]{1}[0-9]{4}|[0-9]{3}[가-힣]{1}[0-9]{4}|[가-힣]{2}[0-9]{2}[가-힣]{1}[0-9]{4}|[가-힣]{2}[0-9]{1}[가-힣]{1}[0-9]{4}))";
        Pattern p =  Pattern.compile(regExp);
        Matcher m = p.matcher(text);

        if (m.matches()) {
            isProperFormat = true;
        } else {
            isProperFormat = false;
            getBinding().carLayout.setVisibility(View.VISIBLE);
        }

        return isNumeric && isProperLength && isProperFormat;
    }

    /**
     * Applies the shared enabled-with-alpha helper to timeText. Every change to save eligibility
     * on this screen goes through here.
     */
    private void setSaveEnabled(boolean enabled) {
        CommonUtils.setEnabledWithAlpha(getBinding().timeText, enabled);
    }

    private void observeCarNoInput() {
        //차량번호 1글자 입력 시 조건 검사 후 텍스트의 정보에 따라 버튼 동작
        carNoChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().nameEdit);
        // The subscription is kept in disposables, which onDestroy clears.
        disposables.add(carNoChanges
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(text -> filterCarNoInput(text))
                .subscribe(text -> onCarNoChanged(text)));
    }

    private void initViews(View view, Bundle savedInstanceState) {

        // progressBar is assigned only here, so it stays null when onViewCreated returns early.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        //Typeface Bold
        getBinding().carText.setTypeface(getBinding().carText.getTypeface(), Typeface.BOLD);

        observeCarNoInput();
        // Saving starts disabled until a valid number is entered.
        setSaveEnabled(false);
    }

    /**
     * Runs for every debounced emission before validation, resetting the save state, both error
     * views and the clear button. Empty text is dropped here, so erasing the field leaves
     * everything reset but never reaches onCarNoChanged or updates the model.
     */
    private boolean filterCarNoInput(CharSequence text) {
        setSaveEnabled(false);
        getBinding().carLayout.setVisibility(View.GONE);
        getBinding().placeLayout.setVisibility(View.GONE);
        getBinding().clearButton.setVisibility(View.INVISIBLE);
        return !TextUtils.isEmpty(text);
    }

    /**
     * The model is updated whether or not the number is valid, so confirmLeave sees any nonempty
     * text as unsaved input.
     */
    private void onCarNoChanged(CharSequence text) {
        boolean isAllowed = validateCarNo(text.toString());

        setSaveEnabled(isAllowed);

        presenter.updateCarNo(text.toString());
        // The clear button reappears here because only nonempty text passes the filter upstream.
        updateClearIcon(getBinding().clearButton, text.toString());
    }

    private void onLeaveConfirmed(MessageDialog dialog, View view) {
        dialog.dismiss();
        getActivity().finish();
    }

    /**
     * Leaves at once when the model holds no car number. Otherwise it shows a not-saved warning,
     * and only that dialog's secondary button dismisses it and finishes the activity.
     */
    private void confirmLeave() {

        if (!presenter.getModel().getInputCarNo().isEmpty()) {
            MessageDialog dialog = new MessageDialog(getContext(), -1);
            dialog.setContentVisible(false);
            dialog.setMessage(getString(R.string.info_visit_car_reservation_dialog_not_save));
            dialog.setPrimaryVisible(true);
            dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
            dialog.setSecondaryListener(view -> {
                onLeaveConfirmed(dialog, view);
            });
            dialog.show();
        } else {
            getActivity().finish();
        }
    }

    private void updateClearIcon(ImageView clearIcon, String text) {
        // Treats null the same as empty and hides the button with GONE, unlike the INVISIBLE used
        // in the filter step.
        clearIcon.setVisibility(text != null && !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // The empty text set here is filtered out of the change stream, so the model is
                // reset directly on the next line.
                getBinding().nameEdit.setText("");
                presenter.updateCarNo("");
                break;
            case R.id.tv_cancel:
                confirmLeave();
                break;
            case R.id.tv_save:
                // Sends whichever car number the model currently holds.
                presenter.saveReservation();
                break;
        }
    }

    @Override
    public void render(VisitCarReservationPresenter presenter) {

        // Called from the presenter's constructor; until then presenter is null, so the presenter
        // must be built before the view receives input.
        this.presenter = presenter;
    }
    /*
     * 이하 Progress Bar 및 예외 처리용
     * */

    @Override
    public void hideLoading() {

        // The null check covers the case where initViews was skipped because no server host is
        // configured.
        if (progressBar != null) {
            progressBar.hide();
        } //end if

    }

    @Override
    public void showError(String errorTitle, String errorDescription) {
        showTitledLoadingDialog(errorTitle, errorDescription);
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_visit_car_reservation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing stops the text-change subscription. The presenter is cleared only if render
        // ever ran.
        disposables.clear();
        if (presenter != null) {
            presenter.clear2();
        }
    }

    /**
     * Handled on the main thread. Only a refresh-token login replaces the model's login item;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //서버 설정 없을 시 화면 초기화 생략
        if (ServerConfig.serverHost.isEmpty() == true) {
            // When no server host is set the activity restarts the app without binding its layout,
            // so views and the text stream are left uninitialised.
            return;
        }

        //DataBinding 변수 설정
        getBinding().setPresenter(this);
        // Binding this fragment as the layout's presenter variable routes its click handlers to
        // onClicked.
        initViews(view, savedInstanceState);
    }
}
