package com.ht.connected.home.mobile.common.ui.base;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.service.ApiService;
import com.ht.connected.home.mobile.api.store.ApiStore;

/**
 * Holds the view, the model and an ApiFacade for one screen. clear and clearDisposables make the
 * same call on disposables.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel>
        implements Clearable {
    private Context context;
    private V view;
    private M model;
    private ApiFacade dataManager;
    private d.b.n.a disposables;
    private c.e.d.f_2 converter;

    public BasePresenter(Context context, V view, M model) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.dataManager = ApiFacade.getInstance(ApiService.create(), ApiStore.getInstance());
        this.disposables = new d.b.n.a();

        converter = new c.e.d.f_2();
    }

    @Override
    public void clear() {
        disposables.d();
    }

    public void clearDisposables() {
        disposables.d();
    }

    public d.b.n.a getDisposables() {
        return disposables;
    }

    public Context getContext() {
        return context;
    }

    public c.e.d.f_2 getConverter() {
        return converter;
    }

    /**
     * Named getModel2; ResponseHandler.getModel reads the model through it.
     */
    public M getModel2() {
        return model;
    }

    public ApiFacade getDataManager() {
        return dataManager;
    }

    public V getView() {
        return view;
    }
}
