package com.ht.connected.home.mobile.common.ui.base;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;

public abstract class RequestExecutor<T, M extends BaseModel> {

    private Context context;
    private ApiFacade dataManager;
    private M model;
    private d.b.n.b_2 disposable;

    protected RequestExecutor(Context context, ApiFacade dataManager, M model) {
        this.context = context;
        this.dataManager = dataManager;
        this.model = model;
    }

    protected abstract d.b.j_2<T> createObservable();

    /**
     * Each call builds a fresh observable and overwrites disposable, keeping only the latest. Both
     * observers come from the given handler.
     */
    public d.b.n.b_2 subscribe(ResponseHandler responseHandler) {
        disposable = createObservable()
                .n(d.b.t.a.b())
                .j(d.b.m.c.a.a())
                .l(responseHandler.createSuccessObserver(), responseHandler.createErrorObserver());
        return disposable;
    }

    public Context getContext() {
        return context;
    }

    public M getModel() {
        return model;
    }

    public ApiFacade getDataManager() {
        return dataManager;
    }
}
