/*
 * Shows a non-cancelable progress dialog with a rate in percent and polls on a timer once shown.
 * Each tick does one of two things: if setFinished(true) was called, it reports onFinish and
 * closes; otherwise it redraws the rate and reports onProgress. If the ticks run out first, the
 * completion path reports onCancel and closes. dismiss disposes the timer, so no callback follows
 * a close.
 */
package com.ht.connected.home.mobile.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.databinding.TextPairBinding;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ProgressDialog extends BaseBindingDialog<TextPairBinding> {
    private CompositeDisposable pollingSubscription;

    private ProgressListener listener;
    private boolean finished;
    /**
     * Passed to intervalRange as the number of ticks.
     */
    private int pollPeriodMs = 100;
    /**
     * Passed to intervalRange as both the first delay and the period.
     */
    private int timeoutMs = 5000;
    private int rate = 0;

    public ProgressDialog(Context context, int rate) {
        super(context, R.style.CustomDialogDim);
        this.pollingSubscription = new CompositeDisposable();
        this.rate = rate;
        initView();
    }

    private void startPolling() {
        // With the defaults, ticks 1 to 100 fire 5000 ms apart starting 5000 ms after show. The
        // last one fires at 5000 + 99 × 5000 = 500000 ms, and completion follows it.
        pollingSubscription.add(Observable.intervalRange(1, pollPeriodMs, timeoutMs, timeoutMs, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(Long::intValue)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggingSubscriber<Integer>() {
                    @Override
                    public void accept(Integer o) {
                        // The flag is read only at ticks, so setFinished(true) takes effect up to
                        // one period later.
                        if (finished) {
                            Logger.d("storageStatus isFinish rate : " + rate);
                            if (listener != null) {
                                listener.onFinish();
                            }
                            dismiss();
                        } else {
                            Logger.d("storageStatus rate : " + rate);
                            updateRateText();
                            if (listener != null) {
                                listener.onProgress();
                            }
                        }
                    }
                }, new ErrorLoggingSubscriber<Throwable>() {
                    @Override
                    public void accept(Throwable o) {
                    }
                }, () -> onPollingFinished())
        );
    }

    private void initView() {
        inflateLayout(R.layout.dialog_rate_loading);
        getBinding().setViewModel(this);
        updateRateText();

        // Back presses and outside touches cannot close the dialog, so it ends only through a
        // tick, completion or an explicit dismiss.
        setCancelable(false);
    }

    private void onPollingFinished() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void updateRateText() {
        getBinding().title.setText("(" + rate + "%)");
    }

    public void setFinished(boolean isFinished) {
        this.finished = isFinished;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing disposes the polling, so a dismiss from inside a tick also stops later ticks.
        // The container stays usable for a later show.
        pollingSubscription.clear();
    }

    @Override
    public void show() {
        super.show();
        startPolling();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setRate(int rate) {
        // Only stores the value. The text changes at the next unfinished tick.
        this.rate = rate;
    }

    public void setLabel(String label) {
        getBinding().subtitle.setText(label);
    }

    public interface ProgressListener {
        void onFinish();

        void onProgress();

        void onCancel();
    }
}
