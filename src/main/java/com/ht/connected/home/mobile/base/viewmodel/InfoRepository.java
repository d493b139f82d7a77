/*
 * Issues the SIP-configuration and visit-car requests declared by InfoApi and feeds their results
 * into handlers inherited from BaseViewModel. Each public method follows the same sequence: build
 * the Retrofit Observable, wrap it with ApiObservableKt.getObservable together with the GsonPrefs,
 * a request type and a redirect object, subscribe, and pass the Disposable to addDisposable with
 * the shared composite. Emitted responses go to handleResponse and errors go to notifyError.
 * Callers therefore see outcomes through BaseViewModel state, not through return values, because
 * every public method returns void.
 */
package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarBody;
import com.ht.connected.home.mobile.data.api.ApiObservableKt;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Calendar;

/**
 * The GsonPrefs is passed to the BaseViewModel constructor and also kept here, because every
 * getObservable call needs it.
 */
public final class InfoRepository extends BaseViewModel {
    private final InfoApi infoApi;
    /**
     * The same instance that the superclass receives. It is handed unchanged to each request
     * wrapper.
     */
    private final GsonPrefs preferenceProvider;

    public InfoRepository(InfoApi infoApi, GsonPrefs preferenceProvider) {
        super(preferenceProvider);
        Intrinsics.checkNotNullParameter(infoApi, "infoApi");
        Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
        this.infoApi = infoApi;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * siteId is boxed into the Integer query parameter, so this path never sends a null siteId.
     */
    public final void getSipConfig(int siteId) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The redirect handed to getObservable. Invoking it calls getSipConfig again with the
        // captured siteId, which builds a fresh request and a new subscription.
        final class SipConfigRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            SipConfigRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                // Goes through the public method, so each retry adds one more subscription to the
                // composite. Nothing here counts or limits retries.
                InfoRepository.this.getSipConfig(siteId);
            }
        }
        // This call passes null where the visit-car calls pass getErrorMessage().
        Disposable subscribe = ApiObservableKt.getObservable(this.infoApi.getSipConfig(Integer.valueOf(siteId)), null, null, this.preferenceProvider, ErrorApi.RequestType.REQUEST_TYPE_NONE, new SipConfigRedirect())
                .subscribe(response -> onSipConfigResponse(this, response), throwable -> onSipConfigError(this, throwable));
        // Throws if subscribe returned null. The long string is only the message used in that
        // case.
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun getSIPConfig(siteId: Int) {\n        compositeDisposable += infoApi.getSIPConfig(siteId).getObservable(null, null, preferenceProvider, redirect = {getSIPConfig(siteId)})\n            .subscribe ({ response ->\n                response(response)\n            }, {\n                error()\n            })\n    }");
        // The subscription goes to addDisposable with the composite from getCompositeDisposable,
        // and every request in this class shares that composite.
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    /**
     * Static so that the subscribe lambda can pass the repository explicitly. Each emitted
     * Response is handed unchanged to handleResponse.
     */
    private static final void onSipConfigResponse(InfoRepository infoRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        infoRepository.handleResponse(response);
    }

    /**
     * The throwable is ignored and only notifyError runs, so the cause of the failure is not
     * passed on.
     */
    private static final void onSipConfigError(InfoRepository infoRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        infoRepository.notifyError();
    }

    /**
     * carNo must be non-null. The new entry is stamped with the device's current time.
     */
    public final void postVisitCars(String carNo) {
        Intrinsics.checkNotNullParameter(carNo, "carNo");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        final class PostVisitCarsRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            PostVisitCarsRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                InfoRepository.this.postVisitCars(carNo);
            }
        }
        // In VisitCarBody(carNo, time, null, 4, null), mask 4 is binary 100, which sets only bit
        // 2. The third argument is therefore taken from VisitCarBody's own default, while carNo
        // and the epoch-millisecond timestamp from Calendar are kept.
        Disposable subscribe = ApiObservableKt.getObservable(this.infoApi.postVisitCars(new VisitCarBody(carNo, Calendar.getInstance().getTimeInMillis(), null, 4, null)), null, getErrorMessage(), this.preferenceProvider, ErrorApi.RequestType.REQUEST_TYPE_NONE, new PostVisitCarsRedirect())
                .subscribe(response -> onPostVisitCarsResponse(this, response), throwable -> onPostVisitCarsError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun postVisitCars(carNo: String) {\n        compositeDisposable += infoApi.postVisitCars(VisitCarBody(carNo, Calendar.getInstance().timeInMillis)).getObservable(null, null, preferenceProvider, redirect = {postVisitCars(carNo)})\n            .subscribe ({ response ->\n                response(response)\n            }, {\n                error()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    private static final void onPostVisitCarsResponse(InfoRepository infoRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        infoRepository.handleResponse(response);
    }

    private static final void onPostVisitCarsError(InfoRepository infoRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        infoRepository.notifyError();
    }

    /**
     * Deletes by car number alone. The bridge receives id null and mask 1, so the DELETE carries
     * only the carNo query parameter.
     */
    public final void deleteVisitCar(String carNo) {
        Intrinsics.checkNotNullParameter(carNo, "carNo");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        final class DeleteVisitCarRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            DeleteVisitCarRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                // Each retry repeats the delete with the same carNo, again without an id.
                InfoRepository.this.deleteVisitCar(carNo);
            }
        }
        // A getErrorMessage() holder is passed here, as it is for the other visit-car calls.
        Disposable subscribe = ApiObservableKt.getObservable(InfoApi.DefaultImpls.deleteVisitCar$default(this.infoApi, null, carNo, 1, null), null, getErrorMessage(), this.preferenceProvider, ErrorApi.RequestType.REQUEST_TYPE_NONE, new DeleteVisitCarRedirect())
                .subscribe(response -> onDeleteVisitCarResponse(this, response), throwable -> onDeleteVisitCarError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun deleteVisitCar(carNo: String) {\n        compositeDisposable += infoApi.deleteVisitCar(carNo = carNo).getObservable(null, _errorMessage, preferenceProvider, redirect = {deleteVisitCar(carNo = carNo)})\n            .subscribe ({ response ->\n                response(response)\n            }, {\n                error()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    private static final void onDeleteVisitCarResponse(InfoRepository infoRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        infoRepository.handleResponse(response);
    }

    private static final void onDeleteVisitCarError(InfoRepository infoRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        infoRepository.notifyError();
    }

    /**
     * pageNum and listCount are sent exactly as given; this method makes no range or sign check.
     */
    public final void getVisitCars(int pageNum, int listCount) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        final class VisitCarsRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            VisitCarsRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                // Retries ask again for the same page and page size that the first call used.
                InfoRepository.this.getVisitCars(pageNum, listCount);
            }
        }
        // The redirect captures both paging values, so a retry cannot move to another page.
        Disposable subscribe = ApiObservableKt.getObservable(this.infoApi.getVisitCars(pageNum, listCount), null, getErrorMessage(), this.preferenceProvider, ErrorApi.RequestType.REQUEST_TYPE_NONE, new VisitCarsRedirect())
                .subscribe(response -> onVisitCarsResponse(this, response), throwable -> onVisitCarsError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun getVisitCars(pageNum: Int, listCount: Int) {\n        compositeDisposable += infoApi.getVisitCars(pageNum, listCount).getObservable(null, _errorMessage, preferenceProvider, redirect = {getVisitCars(pageNum, listCount)})\n            .subscribe ({ response ->\n                response(response)\n            }, {\n                error()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    /**
     * Handles the paging result in the same way as the other calls; the VisitCarsData payload
     * stays inside the Response passed to handleResponse.
     */
    private static final void onVisitCarsResponse(InfoRepository infoRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        infoRepository.handleResponse(response);
    }

    /**
     * Errors during paging are reported through the same notifyError as every other InfoRepository
     * request.
     */
    private static final void onVisitCarsError(InfoRepository infoRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(infoRepository, "this$0");
        infoRepository.notifyError();
    }
}
