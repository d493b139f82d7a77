/*
 * Shows a countdown of a caller-chosen number of seconds and calls the LoadingListener's onTimeout
 * when it runs out. initView sets the counter to the given value, the countdown itself begins in
 * show, and dismiss disposes it. A single button dismisses the dialog unless the caller installs
 * its own click handler.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ButtonTextBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoadingDialog extends BaseBindingDialog<ButtonTextBinding> {

    private LoadingListener listener;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The 30 is replaced by the constructor argument before initView reads it.
     */
    private int seconds = 30;

    public LoadingDialog(Context context, int seconds) {
        super(context, R.style.CustomDialogDim);
        this.seconds = seconds;
        initView();
    }

    // Counts down the given seconds once per second, then reports the timeout.
    private void startCountdown() {
        disposables.add(
                Observable.intervalRange(1, seconds, 1000, 1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .map((aLong -> aLong.intValue()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorLoggingSubscriber<Integer>() {
                            @Override
                            public void accept(Integer second) {
                                // With seconds 5, the ticks are 1 to 5, so the label reads 4, 3,
                                // 2, 1 and 0 at one-second steps; the completion callback follows
                                // the last tick.
                                int count = seconds - second;
                                getBinding().mTextFirst.setText(String.valueOf(count));
                            }

                        }, new ErrorLoggingSubscriber<Throwable>() {
                            @Override
                            public void accept(Throwable t) {

                            }
                        }, () -> {
                            // The timeout reaches the listener only if one is set, and the dialog
                            // itself stays open.
                            onCountdownFinished();
                        })
        );
    }

    private void initView() {
        inflateLayout(R.layout.dialog_loading);
        getBinding().setViewModel(this);
        getBinding().mTextFirst.setText(String.valueOf(seconds));
        // Passing null installs the default handler, which dismisses the dialog.
        setCancelListener(null);
        getBinding().mTextThird.setTypeface(getBinding().mTextThird.getTypeface(), Typeface.BOLD);
    }

    private void onCountdownFinished() {
        if (listener != null) {
            listener.onTimeout();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing ends the countdown. After this, the container cancels anything added later at
        // once, so a later show does not count down again.
        disposables.dispose();
    }

    public void setCancelListener(View.OnClickListener listener) {
        // null restores the dismissing default. Any other listener replaces it, so the button then
        // dismisses only if that listener does.
        if (listener == null) {
            getBinding().mButton.setOnClickListener(this::onCancelClick);
        } else {
            getBinding().mButton.setOnClickListener(listener);
        }
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        getBinding().mTextSecond.setText(message);
    }

    public void setTitle(String title) {
        getBinding().mTextThird.setText(title);
    }

    public void showCancel() {
        getBinding().mButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        startCountdown();
    }

    public interface LoadingListener {
        void onTimeout();
    }
}
