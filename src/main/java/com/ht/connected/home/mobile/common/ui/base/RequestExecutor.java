/*
 * Runs a request each time it is subscribed. A subclass builds the Observable in createObservable,
 * and subscribe executes it on the io scheduler, delivers on the Android main thread and feeds the
 * outcome to a ResponseHandler's success and error observers. The context, API facade and model
 * are kept for subclasses to build the request.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;

public abstract class RequestExecutor<T, M extends BaseModel> {

    private Context context;
    private ApiFacade dataManager;
    private M model;
    /**
     * Holds only the latest subscription; each subscribe overwrites it.
     */
    private io.reactivex.disposables.Disposable disposable;

    protected RequestExecutor(Context context, ApiFacade dataManager, M model) {
        this.context = context;
        this.dataManager = dataManager;
        this.model = model;
    }

    protected abstract io.reactivex.Observable<T> createObservable();

    /**
     * Returns the Disposable so the caller can cancel the request, for example by adding it to the
     * presenter's CompositeDisposable.
     */
    public io.reactivex.disposables.Disposable subscribe(ResponseHandler responseHandler) {
        disposable = createObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseHandler.createSuccessObserver(), responseHandler.createErrorObserver());
        return disposable;
    }

    /**
     * The name some presenters call subscribe by.
     */
    public io.reactivex.disposables.Disposable execute(ResponseHandler responseHandler) {
        return subscribe(responseHandler);
    }

    public Context getContext() {
        return context;
    }

    public Context getContext2() {
        return context;
    }

    public M getModel() {
        return model;
    }

    public ApiFacade getDataManager() {
        return dataManager;
    }
}
