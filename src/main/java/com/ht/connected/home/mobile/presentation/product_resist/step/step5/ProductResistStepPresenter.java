/*
 * Drives the progress screen for registering a homeway or changing its wifi through a chain of
 * RxJava timers that share one count in the model and one disposables container. showCheckingState
 * starts a short step animation, a 150 ms search poll and the first server request. On the
 * registration path, a good SerialCodeCallback answer sets the count to 30 and calls
 * startProgress, whose 170 ms ticks raise it to 60. At 60 a 2.1 s result wait that fails at 100
 * runs next to a countdown that re-sends the registration or wifi-change check up to ten times.
 * cancelAll, showFailure, finishWithError and the completion delay end the flow.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.LabelChangeCallback;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.LabelChangeRequest;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.ProductResistSubmitPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.ProductResistSubmitRequest;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.ResistHomewayCallback;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.ResistSerialRequest;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.SerialCodeCallback;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.SerialCodeRequest;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.WifiChangeCallback;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.request.WifiChangeRequest;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ProductResistStepPresenter extends BasePresenter<ProductResistPresenter, ProductResistPresentationModel>
        implements ProductResistView {

    public ProductResistStepPresenter(Context context, ProductResistPresenter view, ProductResistPresentationModel model) {
        super(context, view, model);

        // Hands this presenter, as the ProductResistView implementation, to the view right after
        // construction.
        getView().render(this);
    }

    /**
     * Runs every 2.1 s after startWaitForResult, starting from the count of 60 left by onWaitTick:
     * each tick shows the count, then increments it. Tick 1 shows 60, tick 40 shows 99 and stores
     * 100, and tick 41, about 86 s in, calls finishWithError, unless cancelAll has cleared this
     * timer first.
     */
    private void onProgressTick(Long tick) {
        int count = getModel2().getCount();

        // count 가 100 에 이르면 실패 처리.
        if (count >= 100) {
            finishWithError();
        } else {
            getView().showDelay(count);
            getModel2().setCount(++count);
        }
    }

    /**
     * Any error from the result-wait timer is treated the same as reaching 100.
     */
    private void onProgressError(Throwable error) {
        finishWithError();
    }

    /**
     * Emits ticks 1 to 10, one every 8 s, each shifted 2 s by delay, so sendRegistRequest runs at
     * about 2 s, 10 s, 18 s and so on up to 74 s after the count reaches 60, well before the
     * result wait fails at about 86 s.
     */
    private void startCountdown() {
        getDisposables().
                add(Observable.intervalRange(1L, 10, 0L, 8000L, TimeUnit.MILLISECONDS)
                        .delay(2000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(tick -> onFirstTick(tick)));
    }

    /**
     * The registration path sends the provisioning request through SerialCodeRequest and hands the
     * answer to SerialCodeCallback; the wifi-change path uses ProductResistSubmitRequest with
     * ProductResistSubmitPresenter.
     */
    private void startServerRegist() {
        RequestExecutor<retrofit2.Response<AccountResult>, ProductResistPresentationModel> request;
        ResponseHandler<ProductResistPresenter, ProductResistStepPresenter, ProductResistPresentationModel, retrofit2.Response<AccountResult>> callback;

        if (getModel2().isHomewayWifiChange()) {
            // 홈웨이 와이파이 변경 시나리오가 스타트 되었다면,
            request = new ProductResistSubmitRequest(getContext(), getDataManager(), getModel2());
            callback = new ProductResistSubmitPresenter(this);
        } else {
            // 제품 등록 시나리오가 시작되었다면,
            request = new SerialCodeRequest(getContext(), getDataManager(), getModel2());
            callback = new SerialCodeCallback(this);
        }
        // The subscription joins the shared disposables, so cancelAll or a later clear also drops
        // a response still in flight.
        getDisposables().add(request.subscribe(callback));
    }

    /**
     * Ticks every 150 ms from showCheckingState, showing and raising the model's count until
     * startProgress or cancelAll clears it; if the server answer has not moved the flow on when
     * the count hits 30, the search is abandoned.
     */
    private void startShortPoll() {
        getDisposables().
                add(Observable.interval(150L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(tick -> onSearchTick(tick),
                                error -> onSearchError(error),
                                () -> onSearchTimeout())
        );
    }

    private void startWaitForResult() {
        // Clearing first disposes the 170 ms wait timer, since this is called from inside that
        // timer's own tick, so two timers never raise the count at once.
        getDisposables().clear();

        getDisposables().
                add(Observable.interval(2100, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(tick -> onProgressTick(tick),
                                error -> onProgressError(error),
                                () -> onResultTimeout())
        );
    }

    private void onDelayedComplete(Long tick) {

        if (!getModel2().isHomewayWifiChange()) {
            // 새로운 홈웨이를 등록 시나리오 일때만 아래 루틴을 실행.

            // 신규 등록된 homeway 를 뷰에 표시하고, delay 한다.
            getView().showHomeway(getModel2().getResistHomewayItem());
            getView().showDelay(100L);

            // cancelAll also stops the result wait and the countdown, so no further registration
            // checks are sent after the new homeway is shown.
            cancelAll();
        } else {
            // On the wifi-change path completion is announced through the event bus with
            // STEP_COMPLETE and a false flag.
            EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_COMPLETE, false));
        }
    }

    /**
     * Called on every countdown tick, not just the first; the tick value is ignored.
     */
    private void onFirstTick(Long tick) {
        sendRegistRequest();
    }

    /**
     * Receives 0, 1 and 2 from startCountProgress and shows each as the step count.
     */
    private void onStepProgress(Integer count) {
        getView().showCount(count);
    }

    /**
     * Only a count of exactly 30 ends the search, showing the failure dialog and returning to
     * device search without incrementing. Starting from 0, that is the 31st tick, about 4.65 s
     * after showCheckingState.
     */
    private void onSearchTick(Long tick) {
        int count = getModel2().getCount();
        if (count == 30) {
            showFailure();
            getView().showDeviceSearch();

            return;
        }
        getView().showDelay(count);
        getModel2().setCount(++count);
    }

    /**
     * Errors and completion of the search poll take the same failure path as reaching 30.
     */
    private void onSearchError(Throwable error) {
        showFailure();
        getView().showDeviceSearch();
    }

    private void onSearchTimeout() {
        showFailure();
        getView().showDeviceSearch();
    }

    /**
     * Shows the count, then increments it; SerialCodeCallback leaves it at 30, so 30 ticks of 170
     * ms, about 5.1 s, bring it to 60. On that tick 60 is shown again, the result wait and
     * countdown replace this timer, and the loading indicator is hidden.
     */
    private void onWaitTick(Long tick) {
        int count = getModel2().getCount();

        getView().showDelay(count);
        getModel2().setCount(++count);

        // 60% 부터 시작
        if (count >= 60) {
            getView().showDelay(count);

            startWaitForResult();
            startCountdown();

            getView().hideLoading();
        }
    }

    /**
     * A failure of the wait timer stops everything and sends the user back to wifi selection.
     */
    private void onWaitError(Throwable error) {
        cancelAll();
        getView().showSelectWifi();
    }

    private void onWaitTimeout() {
        cancelAll();
        getView().showSelectWifi();
    }

    private void onResultTimeout() {
        finishWithError();
    }

    /**
     * polling 모두 clear
     */
    public void cancelAll() {
        // showFailure, finishWithError, the wait-timer handlers and onDelayedComplete all run
        // this, so these view calls happen on success as well as failure.
        getView().showResistSuccess();
        getView().showConnectFailed();

        // Clearing the shared disposables ends every timer and pending request this presenter has
        // added.
        getDisposables().clear();
        getView().showRetry();
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * ui count 가 60 에 이를 때까지 진행한다.
     */
    public void startProgress() {
        // Clearing first ends the 150 ms search poll and the step animation; the search tick would
        // otherwise fail on the count of 30 that SerialCodeCallback has just set.
        getDisposables().clear();
        getDisposables().
                add(Observable.interval(170L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((tick) -> onWaitTick(tick),
                                error -> onWaitError(error),
                                () -> onWaitTimeout())
        );
    }

    @Override
    public ProductResistPresentationModel getModel() {
        // Returns the same model as getModel2, so callbacks see the state this presenter keeps.
        return getModel2();
    }

    /**
     * Called by every countdown tick and again after a token refresh in either callback. The
     * wifi-change path checks whether the gateway's wifi change went through, and the registration
     * path checks the gateway registration for the serial code. The two pairs carry different
     * response types, so the variables are declared raw.
     */
    public void sendRegistRequest() {
        RequestExecutor request;
        ResponseHandler callback;

        if (getModel2().isHomewayWifiChange()) {
            // 홈웨이 와이파이 변경 시나리오가 스타트 되었다면,
            request = new WifiChangeRequest(getContext(), getDataManager(), getModel2());
            callback = new WifiChangeCallback(this);
        } else {
            // 제품 등록 시나리오가 시작되었다면,
            request = new ResistSerialRequest(getContext(), getDataManager(), getModel2());
            callback = new ResistHomewayCallback(this);
        }

        getDisposables().add(request.subscribe(callback));
    }

    /**
     * Waits 2 s after a successful registration or wifi change before onDelayedComplete runs. The
     * countdown and result wait keep running meanwhile; if the result wait reaches 100 in those 2
     * s, finishWithError clears this timer too. Errors and completion of the timer are ignored.
     */
    public void startCompletionDelay() {
        getDisposables().
                add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(tick -> onDelayedComplete(tick),
                                error -> {
                                },
                                () -> {
                                })
        );
    }

    /**
     * Used for search and provisioning failures: everything is stopped through cancelAll before
     * the cancel dialog.
     */
    public void showFailure() {
        cancelAll();

        // 실패 다이얼로그를 보여주고
        getView().showCancelDialog();
    }

    /**
     * Used when the registration or wifi-change result fails or times out; cancelAll runs before
     * the screens change.
     */
    public void finishWithError() {
        cancelAll();

        // 등록 실패로 UX 를 전환하고, 홈웨이 이름을 입력받는다.
        getView().showHomewayChange();
        getView().showDeviceNameInput();
    }

    /**
     * Entry point of the flow: the guide is shown and the three subscriptions start together; on
     * the registration path, SerialCodeCallback's answer decides whether startProgress takes over.
     */
    @Override
    public void showCheckingState() {
        getView().showGuide();

        startCountProgress();
        startShortPoll();
        startServerRegist();
    }

    @Override
    public void changeLabel() {
        RequestExecutor<retrofit2.Response<ApiResult>, ProductResistPresentationModel> request = new LabelChangeRequest(getContext(), getDataManager(), getModel2());
        getDisposables().add(request.subscribe(new LabelChangeCallback(ProductResistStepPresenter.this)));
    }

    /**
     * Emits 0, 1 and 2 at 0, 300 and 600 ms, mapped from Long to int for onStepProgress.
     */
    public void startCountProgress() {
        getDisposables()
                .add(Observable.intervalRange(0L, 3L, 0L, 300L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(Long::intValue)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(integer -> onStepProgress(integer)));
    }
}
