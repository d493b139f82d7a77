/*
 * Asks for a key under a 30-second limit: showing the dialog starts a countdown that updates
 * countdownText every second and calls the listener's onTimeout when it ends. Typed text is
 * debounced and checked against a least length to enable confirm. Button clicks arrive through
 * onButtonClick. dismiss disposes every subscription, the countdown and the text stream alike.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.InputFormBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class KeyInputDialog extends BaseBindingDialog<InputFormBinding> {

    private CompositeDisposable disposables = new CompositeDisposable();
    private KeyInputListener listener;
    private InitialValueObservable<CharSequence> textChanges;
    private int maxLength;

    public KeyInputDialog(Context context) {
        super(context, R.style.CustomDialogDim);
        initView();
    }

    // Counts down from 30 once per second, then reports the timeout.
    private void startCountdown() {
        // intervalRange emits 1 through 30, the first after one second and then one per second,
        // and completes right after the last. The label therefore reads 29 after one second and 0
        // after thirty, and then the completion callback fires.
        disposables.add(
                Observable.intervalRange(1, 30, 1000, 1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .map((aLong -> aLong.intValue()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorLoggingSubscriber<Integer>() {
                            @Override
                            public void accept(Integer second) {
                                int seconds = 30 - second;
                                getBinding().countdownText.setText(String.valueOf(seconds));
                            }

                        }, new ErrorLoggingSubscriber<Throwable>() {
                            @Override
                            public void accept(Throwable t) {

                            }
                        }, () -> {
                            // Runs on the main thread after the final tick; with no listener set,
                            // the timeout passes silently and the dialog stays open.
                            onCountdownFinished();
                        })
        );
    }

    private void disableConfirm() {
        getBinding().confirmButton.setAlpha(0.3f);
        getBinding().confirmButton.setEnabled(false);
    }

    private void enableConfirm() {
        getBinding().confirmButton.setAlpha(1.0f);
        getBinding().confirmButton.setEnabled(true);
    }

    private void initView() {
        inflateLayout(R.layout.dialog_key_input);
        getBinding().setViewModel(this);
        textChanges = RxTextView.textChanges(getBinding().inputText);
        // Skipping the initial value leaves confirm disabled, as set below, until the text first
        // changes and then stays unchanged for 200 ms.
        disposables.add(
                textChanges
                        .skipInitialValue()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTextChanged)
        );
        disableConfirm();
        // Shows the full 30 before the first tick, which comes one second after show.
        getBinding().countdownText.setText(String.valueOf(30));
        getBinding().buttonLabel.setTypeface(getBinding().buttonLabel.getTypeface(), Typeface.BOLD);
    }

    private void onCountdownFinished() {
        if (listener != null) {
            listener.onTimeout();
        }
    }

    private void onTextChanged(CharSequence text) {
        updateConfirmState(text.toString());
    }

    // Enables confirm once the text reaches the required length (0 accepts any non-empty text).
    private void updateConfirmState(String text) {
        if (text == null || TextUtils.isEmpty(text)) {
            disableConfirm();
            return;
        }
        // Example with maxLength 6: a five-character key keeps confirm disabled, and a
        // six-character one enables it.
        if (maxLength == 0 || maxLength <= text.length()) {
            enableConfirm();
        } else {
            disableConfirm();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After dispose, the container cancels anything added later at once. Showing this instance
        // again therefore does not restart the countdown, and text changes no longer update
        // confirm.
        disposables.dispose();
    }

    public void hideCancelButton() {
        getBinding().cancelButton.setVisibility(View.GONE);
    }

    public void onButtonClick(View view) {
        // Ids other than the cancel and confirm buttons are ignored. Confirm passes the text on
        // without dismissing, so the countdown keeps running until dismiss is called.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onConfirm(getBinding().inputText.getText().toString());
                }
                break;
        }
    }

    public void setMaxLength(int length) {
        maxLength = length;
    }
    /**
     * Replaces any existing filters with one LengthFilter, capping what can be typed; maxLength,
     * by contrast, only sets the length that enables confirm.
     */
    public void setMaxInputLength(int maxLength) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        getBinding().inputText.setFilters(filterArray);
    }

    public void setDecimalInput() {
        getBinding().inputText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setTitle(String title) {
        getBinding().titleView.setText(title);
    }

    public void setMessage(String message) {
        getBinding().messageView.setText(message);
    }

    public void setListener(KeyInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The countdown begins when the dialog is shown, not at construction.
        super.show();
        startCountdown();
    }

    public void setLabel(String label) {
        getBinding().labelView.setText(label);
    }

    public void setButtonText(String text) {
        getBinding().buttonLabel.setText(text);
    }

    public interface KeyInputListener {
        void onConfirm(String key);

        void onTimeout();
    }
}
